/*
 * Presents an ArrayStorage as a list of immutable key-value entries; keys and values are
 * interleaved in its entries array.
 */
package app.metrics;

import java.util.AbstractMap;

public final class EntrySetView extends ImmutableList {
    public final ArrayStorage table;
    public EntrySetView(ArrayStorage table) {
        this.table = table;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkIndex(index, table.size);
        // Entry 3 reads the key at slot 6 and the value at slot 7; a null key or value throws.
        int keyIndex =
                index + index;
        Object[] tableEntries = table.entries;
        Object key = tableEntries[keyIndex];
        key.getClass();
        Object value = tableEntries[keyIndex + 1];
        value.getClass();

        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return table.size;
    }
}
