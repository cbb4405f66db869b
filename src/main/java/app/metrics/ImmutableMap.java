package app.metrics;

import collect.CollectionPreconditions;
import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Gives maps read-only behavior on top of an abstract get. The entry, key and value views are
 * created lazily and cached in transient fields. The view methods cast this to ArrayBackedMap and
 * build over its entries array, so they require that subclass. Mutators throw
 * UnsupportedOperationException.
 */
public abstract class ImmutableMap implements Map, Serializable {
  @Override
  public final boolean containsValue(Object value) {
    // Relies on values() returning an ImmutableList. Its contains is false for null, so
    // containsValue(null) is false.
    return ((ImmutableList) values()).contains(value);
  }

  @Override
  public final Set entrySet() {
    // The first call builds the view and stores it, and later calls return the same object.
    // Because the field is transient, a deserialized map rebuilds the view on demand.
    EntrySet entrySet = this.entrySetView;
    if (entrySet != null) {
      return entrySet;
    }
    ArrayBackedMap arrayBackedMap = (ArrayBackedMap) this;
    EntrySet entrySet2 = new EntrySet(arrayBackedMap, arrayBackedMap.entries);
    this.entrySetView = entrySet2;
    return entrySet2;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object instanceof Map) {
      // Equality is decided by the entry sets, so any Map holding the same mappings compares
      // equal.
      return entrySet().equals(((Map) object).entrySet());
    }
    return false;
  }

  @Override
  public final Object getOrDefault(Object key, Object defaultValue) {
    Object result = get(key);
    // A key whose get returns null is treated like a missing key, and both yield defaultValue.
    return result != null ? result : defaultValue;
  }

  @Override
  public final int hashCode() {
    Set entrySet = this.entrySetView;
    if (entrySet == null) {
      ArrayBackedMap arrayBackedMap = (ArrayBackedMap) this;
      // Fills the same cached field as entrySet(), so a later entrySet() call reuses this view.
      entrySet = this.entrySetView = new EntrySet(arrayBackedMap, arrayBackedMap.entries);
    }
    int hashCode = 0;
    // Sums the entry hashes as the Map contract defines, counting a null entry as 0.
    for (Object entry : entrySet) {
      hashCode += entry != null ? entry.hashCode() : 0;
    }
    return hashCode;
  }

  @Override
  public final boolean isEmpty() {
    return false;
  }

  @Override
  public final Set keySet() {
    KeySet keySet = this.keySetView;
    if (keySet != null) {
      return keySet;
    }
    ArrayBackedMap arrayBackedMap = (ArrayBackedMap) this;
    // Uses the same ValuesList type as values(), differing only in the first constructor argument,
    // and wraps it in a KeySet.
    KeySet keySet2 = new KeySet(arrayBackedMap, new ValuesList(0, arrayBackedMap.entries));
    this.keySetView = keySet2;
    return keySet2;
  }

  @Override
  @Deprecated
  public final void putAll(Map map) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final Object remove(Object obj) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final String toString() {
    boolean z = true;
    CollectionPreconditions.checkNonnegative(1, "size");
    // Starts with a capacity of 8, which grows as entries are appended. The output looks like
    // {a=1, b=2}.
    StringBuilder sb = new StringBuilder((int) Math.min(8 * 1, 1073741824));
    sb.append('{');
    for (Map.Entry entry : (Iterable<Map.Entry>) (EntrySet) entrySet()) {
      // z marks the first entry, so the ", " separator goes only between entries.
      if (z) {
        z = false;
      } else {
        sb.append(", ");
      }
      sb.append(entry.getKey());
      sb.append('=');
      sb.append(entry.getValue());
    }
    sb.append('}');
    return sb.toString();
  }

  @Override
  public final Collection values() {
    ValuesList valuesList = this.valuesView;
    if (valuesList != null) {
      return valuesList;
    }
    ArrayBackedMap arrayBackedMap = (ArrayBackedMap) this;
    ValuesList valuesList2 = new ValuesList(1, arrayBackedMap.entries);
    this.valuesView = valuesList2;
    return valuesList2;
  }

  @Override
  @Deprecated
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean containsKey(Object key) {
    // Tests the mapped value, so a key whose get returns null counts as absent.
    return get(key) != null;
  }

  @Override
  @Deprecated
  public final Object put(Object key, Object value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public abstract Object get(Object obj);

  public transient EntrySet entrySetView;

  public transient KeySet keySetView;
  public transient ValuesList valuesView;
}
