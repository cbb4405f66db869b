package app.util.comparators;

import java.util.Comparator;

public final class SelectorComparator implements Comparator {
    public final K9.l_2[] selectors;

    public SelectorComparator(K9.l_2[] selectors) {
        this.selectors = selectors;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        K9.l_2[] selectors = this.selectors;
        L9.m_2.f("$selectors", selectors);
        int result = 0;
        // The first selector whose values differ decides the order
        for (K9.l_2 selector : selectors) {
            int comparison = A9.b_2.f((Comparable) selector.j(first), (Comparable) selector.j(second));
            if (comparison != 0) {
                result = comparison;
                break;
            }
        }
        return result;
    }
}
