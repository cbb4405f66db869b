/*
 * Read-only list over the first size slots of an Object array, which is stored without copying;
 * get and copyInto never touch slots past size.
 */
package app.metrics;

public final class ImmutableObjectArray extends ImmutableList {
    public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int size;

    public ImmutableObjectArray(int size, Object[] elements) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final int copyInto(Object[] array) {
        Object[] elements = this.elements;
        int size = this.size;
        // The target must hold at least size slots, or arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(elements, 0 /* srcPos */, array, 0 /* dstPos */, size);
        return size;
    }

    @Override
    public final int endOffset() {
        return size;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkIndex(index, size);
        Object element = elements[index];
        // A null element throws NullPointerException instead of being returned.
        element.getClass();
        return element;
    }

    @Override
    public final int offset() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        // The backing array itself, which may be longer than size; only offset to endOffset is
        // valid.
        return elements;
    }
}
