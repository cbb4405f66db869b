/*
 * Read-only random-access list base. Subclasses supply size and get, and this class builds
 * equality, hashing, searching, iteration and sublists on those two. Every mutator throws
 * UnsupportedOperationException. Iterators are ListItr instances that read through get, and every
 * empty list hands out one shared iterator. Sublists are views over the parent, except at full
 * length (the list itself) or zero length (the shared EMPTY list).
 */
package location.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    /**
     * Shared iterator for empty lists. At index 0 of size 0, both hasNext and hasPrevious are
     * false, so its position can never move.
     */
    public static final ListItr emptyIterator = new ListItr(RegularImmutableList.EMPTY, 0);

    @Override // location.internal.ImmutableCollection
    @Deprecated
    public final ImmutableList asList() {
        return this;
    }

    @Override
    @Deprecated
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Generic copy through get. The target array needs at least size() slots, or the write throws.
     */
    @Override
    public void copyIntoArray(Object[] objArr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override // location.internal.ImmutableCollection
    public final ListItr immutableIterator() {
        return listIterator(0);
    }

    /**
     * Equal to any List with the same elements in the same order. Random-access lists are compared
     * by index, and other lists by walking both iterators.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                Object element = get(i);
                Object other = list.get(i);
                // Identical references match. Otherwise a null element fails, and a non-null
                // element must equal the other.
                if (element != other && (element == null || !element.equals(other))) {
                    return false;
                }
            }
            return true;
        }
        ListItr listIterator = listIterator(0);
        Iterator it = list.iterator();
        while (listIterator.hasNext()) {
            if (!it.hasNext()) {
                return false;
            }
            Object element = listIterator.next();
            Object other = it.next();
            if (element != other && (element == null || !element.equals(other))) {
                return false;
            }
        }
        // If the other list still has elements left, it is longer, so the lists are unequal.
        return !it.hasNext();
    }

    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // List-style hash: start at 1, then for each element multiply by 31 and add its hash.
            // For elements hashing to 2 and 3 the result is (1*31+2)*31+3 = 1026.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    public final int indexOf(Object obj) {
        // Null never matches, so the search returns -1 without scanning.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    @Deprecated
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * After the bounds check, a size-5 list gives these results: subList(1,3) is a SubList with
     * offset 1 and length 2, subList(0,5) returns this list itself, and subList(2,2) returns the
     * shared EMPTY list.
     */
    @Override
    public ImmutableList subList(int i, int i2) {
        Preconditions.checkPositionIndexes(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new SubList(this, i, i3);
    }

    @Override
    public final ListItr listIterator(int i) {
        int size = size();
        if (i >= 0 && i <= size) {
            // Valid starts run from 0 to size, where size means the end. For example,
            // listIterator(3) on a 3-element list starts with hasNext false. Any empty list gets
            // the shared iterator.
            return isEmpty() ? emptyIterator : new ListItr(this, i);
        }
        throw new IndexOutOfBoundsException(Preconditions.badPositionIndex("index", i, size));
    }
}
