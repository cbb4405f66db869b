/*
 * A list of choices shown by ItemListAdapter: each Item has the label the user sees and the value a pick reports.
 */
package app.items;

import java.util.ArrayList;
import java.util.List;

public final class ItemList {
    public final List<Item> items = new ArrayList<>();

    public final ItemList add(String label, Object value) {
        items.add(new Item(label, value));
        return this;
    }

    public static final class Item {
        public final String label;
        public final Object value;

        public Item(String label, Object value) {
            this.label = label;
            this.value = value;
        }
    }
}
