/*
 * Gives indexed collections read-only List behavior. Subclasses supply size and get, and this
 * class derives lookup, iteration, equality, hashing and sub-list views from them. Every mutator
 * throws UnsupportedOperationException.
 */
package app.metrics;

import base.Equivalence;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollectionBase implements List, RandomAccess {
  /**
   * One shared iterator over the empty array at position 0. listIterator returns it for every
   * empty list instead of allocating a new one.
   */
  public static final AccountsQueryCallable EMPTY_ITERATOR = new AccountsQueryCallable(
      ImmutableObjectArray.EMPTY, 0);

  @Override
  public final boolean contains(Object o) {
    // Uses the same null rule as indexOf, so contains(null) is false.
    int index = indexOf(o);
    return index >= 0;
  }

  @Override
  public int copyInto(Object[] target) {
    int size = size();
    for (int i = 0; i < size; i++) {
      // The target needs room for size() elements starting at index 0; otherwise the first write
      // past its end throws.
      target[i] = get(i);
    }
    return size;
  }

  @Override
  @Deprecated
  public final void add(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean addAll(int index, Collection collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final int indexOf(Object o) {
    int i = -1;
    // A null argument is never searched for because elements are compared with o.equals, so
    // indexOf(null) is -1 even if a null element were present.
    if (o == null) {
      return -1;
    }
    int n = size();
    int i2 = 0;
    while (true) {
      if (i2 >= n) {
        break;
      } else if (o.equals(get(i2))) {
        i = i2;
        break;
      } else {
        i2++;
      }
    }
    return i;
  }

  @Override
  public final Iterator iterator() {
    return listIterator(0);
  }

  @Override
  public final int lastIndexOf(Object o) {
    int i = -1;
    if (o == null) {
      return -1;
    }
    int n = size();
    // Scans from the end so the last match wins. For [a, b, a], lastIndexOf(a) is 2 while
    // indexOf(a) is 0.
    int i2 = n - 1;
    while (true) {
      if (i2 < 0) {
        break;
      } else if (o.equals(get(i2))) {
        i = i2;
        break;
      } else {
        i2--;
      }
    }
    return i;
  }

  @Override
  public final ListIterator listIterator() {
    return listIterator(0);
  }

  @Override
  @Deprecated
  public final Object remove(int index) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final Object set(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof List)) {
      return false;
    }
    List that = (List) object;
    int size = size();
    // Sizes are compared first, so the loops below only have to decide element equality.
    if (size != that.size()) {
      return false;
    }
    // A list without RandomAccess can be slow to index, so both lists are walked with iterators
    // instead.
    if (!(that instanceof RandomAccess)) {
      AccountsQueryCallable thisIter = listIterator(0);
      Iterator thatIter = that.iterator();
      while (thisIter.hasNext()) {
        if (!thatIter.hasNext() || !Equivalence.equal(thisIter.next(), thatIter.next())) {
          return false;
        }
      }
      if (thatIter.hasNext()) {
        return false;
      }
      return true;
    }
    for (int i = 0; i < size; i++) {
      if (!Equivalence.equal(get(i), that.get(i))) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hashCode = 1;
    int n = size();
    for (int i = 0; i < n; i++) {
      // Follows the List hash formula. For element hashes 5 and 7: (31 + 5) * 31 + 7 = 1123. A
      // null element throws here.
      hashCode = (hashCode * 31) + get(i).hashCode();
    }
    return hashCode;
  }

  @Override
  public ImmutableList subList(int fromIndex, int toIndex) {
    Preconditions.checkRangeIndex(fromIndex, toIndex, size());
    int length = toIndex - fromIndex;
    // A full range returns this list, and an empty range returns the shared empty list. On size 5,
    // for example, subList(1, 3) becomes a view with offset 1 and length 2.
    if (length == size()) {
      return this;
    }
    if (length == 0) {
      return ImmutableObjectArray.EMPTY;
    }
    return new ImmutableSubList(this, fromIndex, length);
  }

  @Override
  public final AccountsQueryCallable listIterator(int index) {
    int size = size();
    // The index may equal size, which places the cursor after the last element.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(Preconditions.badIndexMessage("index", index, size));
    } else if (isEmpty()) {
      // An empty list passes the check above only with index 0, which matches the shared
      // iterator's position.
      return EMPTY_ITERATOR;
    } else {
      return new AccountsQueryCallable(this, index);
    }
  }
}
