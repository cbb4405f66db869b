/*
 * View of the range from offset to offset+length of a parent ImmutableList. It forwards reads to
 * the parent with shifted indices and copies nothing. Nested sublists resolve against the parent
 * directly, and the internal array range is the parent's start shifted by offset.
 */
package location.internal;

public final class SubList extends ImmutableList {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList parent;

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, this.length);
        // For example, with offset 2, get(1) reads parent index 3.
        return this.parent.get(i + this.offset);
    }

    @Override
    public final ImmutableList subList(int i, int i2) {
        Preconditions.checkPositionIndexes(i, i2, this.length);
        ImmutableList immutableList = this.parent;
        int i3 = this.offset;
        // Indices are translated to the parent, so views never chain. For example, with offset 2,
        // subList(1,3) becomes parent.subList(3,5).
        return immutableList.subList(i + i3, i2 + i3);
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final int internalArrayStart() {
        return this.parent.internalArrayStart() + this.offset;
    }

    @Override
    public final int internalArrayEnd() {
        return this.parent.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }

    public SubList(ImmutableList immutableList, int i, int i2) {
        this.parent = immutableList;
        this.offset = i;
        this.length = i2;
    }
}
