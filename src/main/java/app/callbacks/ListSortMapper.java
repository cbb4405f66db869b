/*
 * Sorts a list of loan payments in place by date, newest first, and returns the same list. A null
 * or empty list is passed through untouched.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;

public final class ListSortMapper implements Function1 {
    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        java.util.List list = (java.util.List) obj;
        if (list != null && list.size() > 0) {
            java.util.Collections.sort(list, new LoanPaymentComparator(0));
        }
        return list;
    }
}
