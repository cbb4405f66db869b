package ui.fieldagent.form;

import java.util.LinkedHashMap;

/**
 * The options of one dropdown: label -> value, in the order added. dependentId names the dropdown that a
 * choice here fills (0 when none).
 */
public class OptionMap<T> extends LinkedHashMap<String, T> {
    public final int dependentId;

    public OptionMap() {
        this(0);
    }

    public OptionMap(int dependentId) {
        this.dependentId = dependentId;
    }
}
