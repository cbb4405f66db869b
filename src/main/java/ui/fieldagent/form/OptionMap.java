package ui.fieldagent.form;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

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

    /** The map itself, under the name the dropdown listeners read it by. */
    public final HashMap<String, T> items = this;

    /** The option labels in order, as an array (the profile wizard's dropdowns and validators read them so). */
    public final String[] getLabels() {
        return keySet().toArray(new String[0]);
    }

    /** Adds an option (the profile wizard's name for put). */
    public final void add(String label, T value) {
        put(label, value);
    }

    /** Same as {@link #add}. */
    public final void addOption(String label, T value) {
        put(label, value);
    }

    /** The option labels in order, as an array (same as {@link #getLabels}). */
    public final String[] toList() {
        return getLabels();
    }

    /** The option labels in order, as an array (same as {@link #getLabels}). */
    public final String[] toArray() {
        return getLabels();
    }

    /** The value of the option labelled {@code label}, or null. */
    public final T getValue(String label) {
        return get(label);
    }

    /** Same as {@link #getValue(String)}. */
    public final T keyForLabel(String label) {
        return get(label);
    }

    /** Same as {@link #getLabel(String)}. */
    public final String labelFor(String value) {
        return getLabel(value);
    }

    /** The label of the first option whose value is {@code value} (compared as text), or null. */
    public final String getLabel(String value) {
        for (java.util.Map.Entry<String, T> entry : entrySet()) {
            if (value != null && value.equals(String.valueOf(entry.getValue()))) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** The option labels in order, for a dropdown adapter. */
    public final List<String> getItems() {
        return new ArrayList<>(keySet());
    }

    /** Options of the dependent dropdown (dependentId) for each label of this one; empty when none depends on it. */
    public final HashMap<String, OptionMap<T>> children = new HashMap<>();

    /** Labels to select on their own when the options are set (the first one is taken, if autoSelect). */
    public final List<String> defaults = new ArrayList<>();

    /** Whether setting these options selects the first default at once. */
    public boolean autoSelect = false;

    /** The option labels in order (what the dropdown shows). */
    public final String[] labels() {
        return getLabels();
    }

    /** The value of the option labelled {@code label} (its text value when one was given with the entity), or null. */
    @SuppressWarnings("unchecked")
    public final T valueFor(String label) {
        if (label != null && optionValues.containsKey(label)) {
            return (T) optionValues.get(label);
        }
        return get(label);
    }

    /** Text values of entity options (label -> the value the form stores when the label is picked). */
    public final HashMap<String, String> optionValues = new HashMap<>();

    /** Adds an entity option shown as {@code label}; picking it stores {@code value} in the form. */
    public final void add(T entity, String label, String value) {
        put(label, entity);
        optionValues.put(label, value);
    }

    /** Same as {@link #add(Object, String, String)}. */
    public final void addEntityOption(T entity, String label, String value) {
        add(entity, label, value);
    }

    /** Sub-options per label (the same map as {@link #children}: the dependent dropdown's options). */
    public final HashMap<String, OptionMap<T>> groups = children;

    /** Whether these options are a group of sub-options of another dropdown's choice. */
    public boolean expandable = false;
}
