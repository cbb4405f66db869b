/*
 * Orders two objects using an array of selector functions, comparing each selector's Comparable
 * result in array order. If every selector ties, or the array is empty, the result is 0.
 */
package app.util.comparators;

import java.util.Comparator;

public final class SelectorComparator implements Comparator {
    public final kotlin.jvm.functions.Function1[] selectors;

    public SelectorComparator(kotlin.jvm.functions.Function1[] selectors) {
        this.selectors = selectors;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        kotlin.jvm.functions.Function1[] selectors = this.selectors;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectors, "$selectors");
        int result = 0;
        // The first selector whose values differ decides the order
        for (kotlin.jvm.functions.Function1 selector : selectors) {
            // compareValues puts null before any non-null value and treats two nulls as equal. For
            // example, with selectors age then name, ages 30 and 30 tie, so names "b" and "a"
            // decide the order and the result is positive.
            int comparison = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
            if (comparison != 0) {
                result = comparison;
                break;
            }
        }
        return result;
    }
}
