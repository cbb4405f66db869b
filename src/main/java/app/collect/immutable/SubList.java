/*
 * Read-only view of a range of a c0.b_2 that maps each index onto the source by adding a fixed
 * offset, with every range and index checked through Y0_2.
 */
package app.collect.immutable;

import J0.Y0_2;

import java.util.List;

public final class SubList<E> extends y9.b_2<E> {
  public final c0.b_2 source;
  public final int offset;
  public final int size;

  public SubList(c0.b_2 source, int fromIndex, int toIndex) {
    this.source = source;
    this.offset = fromIndex;
    Y0_2.h(fromIndex, toIndex, source.e());
    this.size = toIndex - fromIndex;
  }

  @Override
  public final int e() {
    return this.size;
  }

  @Override
  public final E get(int index) {
    Y0_2.d(index, this.size);
    return (E) this.source.get(index + this.offset);
  }

  @Override
  public final List subList(int fromIndex, int toIndex) {
    Y0_2.h(fromIndex, toIndex, this.size);
    c0.b_2 immutableList = this.source;
    int offset = this.offset;
    // Offsets are added so that nested views point straight at the source: a view with offset 3
    // asked for subList(1, 4) covers source indices 4 up to 7, end exclusive.
    return new SubList<>(immutableList, fromIndex + offset, toIndex + offset);
  }
}
