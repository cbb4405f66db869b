/*
 * Gives read-only sets Set-contract equality and hashing, plus a transient field for a cached list
 * view.
 */
package app.metrics;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollectionBase implements Set {
  @Override
  public final boolean equals(Object o) {
    boolean z = true;
    if (o == this) {
      return true;
    }
    if (o instanceof Set) {
      Set set = (Set) o;
      try {
        // Two sets are equal when their sizes match and this set contains every element of the
        // other. A NullPointerException or ClassCastException from containsAll makes the result
        // false.
        if (size() != set.size() || !containsAll(set)) {
          z = false;
        }
        return z;
      } catch (NullPointerException | ClassCastException ignored) {
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    Iterator iterator = iterator();
    int hashCode = 0;
    while (iterator.hasNext()) {
      Object next = iterator.next();
      int elementHash;
      if (next != null) {
        elementHash = next.hashCode();
      } else {
        elementHash = 0;
      }
      // Sums element hashes, counting null as 0, so order does not matter: {a, b} and {b, a} hash
      // alike.
      hashCode = elementHash + hashCode;
    }
    return hashCode;
  }

  public transient ImmutableList asList;
}
