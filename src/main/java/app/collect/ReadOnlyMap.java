package app.collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A map fixed at build time; entries keep the order they were put in. Put and remove throw.
 */
public final class ReadOnlyMap<K, V> extends AbstractMap<K, V> implements WorkerMap<K, V> {
    private final Map<K, V> entries;

    private ReadOnlyMap(Map<K, V> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return entries.entrySet();
    }

    @Override
    public V get(Object key) {
        return entries.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    public static final class Builder<K, V> {
        private final LinkedHashMap<K, V> entries;

        public Builder(int expectedSize) {
            if (expectedSize < 0) {
                throw new IllegalArgumentException("expectedSize cannot be negative but was: " + expectedSize);
            }
            this.entries = new LinkedHashMap<>(expectedSize < 3 ? expectedSize + 1 : expectedSize + expectedSize / 3 + 1);
        }

        public Builder<K, V> put(K key, V value) {
            if (key == null) {
                throw new NullPointerException("key");
            }
            if (value == null) {
                throw new NullPointerException("value for key: " + key);
            }
            entries.put(key, value);
            return this;
        }

        public ReadOnlyMap<K, V> build() {
            return new ReadOnlyMap<>(new LinkedHashMap<>(entries));
        }
    }
}
