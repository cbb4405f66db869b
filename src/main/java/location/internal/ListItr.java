/*
 * Bidirectional read-only cursor over an ImmutableList that reads elements by index through the
 * list's get. The cursor sits between elements. next returns the element at index and advances.
 * previous steps back and returns the element at the new index. The end bound is the size fixed at
 * construction.
 */
package location.internal;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ListItr implements ListIterator, Iterator {
    public final int end;
    public int index;
    public final ImmutableList list;

    @Override
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return index < end;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment: from index 2, next returns element 2 and leaves the index at 3.
        return elementAt(index++);
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement: from index 3, previous returns element 2 and leaves the index at 2, so a
        // following next returns that same element again.
        return elementAt(--index);
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    public ListItr(ImmutableList immutableList, int i) {
        int size = immutableList.size();
        // Accepts 0 through size inclusive, so a cursor may start at the end. A start of -1 or
        // size+1 throws IndexOutOfBoundsException.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(Preconditions.badPositionIndex("index", i, size));
        }
        this.list = immutableList;
        this.end = size;
        this.index = i;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }
}
