/*
 * Presents a window of another ImmutableList. It stores an offset and a length and turns each
 * index into a backing-list index, and it shares the backing list's internal array.
 */
package app.metrics;

public final class ImmutableSubList extends ImmutableList {
  public final ImmutableList backingList;

  public ImmutableSubList(ImmutableList backingList, int offset, int length) {
    super();
    this.backingList = backingList;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final int endOffset() {
    // Example: a backing offset of 2, an own offset of 3 and a length of 4 give offset() 5 and
    // endOffset() 9. That is the exclusive end within the shared array.
    return this.backingList.offset() + this.offset + this.length;
  }

  @Override
  public final Object get(int index) {
    // The index is checked against this view's length, not the backing size, so index 4 on a
    // length-4 view is rejected.
    Preconditions.checkIndex(index, this.length);
    return this.backingList.get(index + this.offset);
  }

  @Override
  public final int offset() {
    return this.backingList.offset() + this.offset;
  }

  @Override
  public final Object[] internalArray() {
    return this.backingList.internalArray();
  }

  public final transient int length;
  public final transient int offset;
  @Override
  public final ImmutableList subList(int fromIndex, int toIndex) {
    Preconditions.checkRangeIndex(fromIndex, toIndex, this.length);
    // The range is shifted and handed to the backing list, so views never stack. For example,
    // subList(1, 2) on a view at offset 3 becomes backingList.subList(4, 5).
    return this.backingList.subList(fromIndex + this.offset, toIndex + this.offset);
  }

  @Override
  public final int size() {
    return this.length;
  }
}
