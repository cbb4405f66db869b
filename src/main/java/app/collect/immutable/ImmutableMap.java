/*
 * Map whose entries() returns a MapView, which is itself a Map that can produce an inverse
 * ImmutableMap.
 */
package app.collect.immutable;

import java.util.Map;

public interface ImmutableMap<K, V> extends Map, M9.a_2 {
    MapView<K, V> entries();
    interface MapView<K, V> extends Map<K, V>, M9.d_2 {
        ImmutableMap<K, V> inverse();
    }
}
