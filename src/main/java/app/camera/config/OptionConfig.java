/*
 * Maps each option to its values by priority, in a TreeMap ordered by comparator. b() lists the
 * options, c() the priorities of one option, a() one exact value, and retrieveOption the value at
 * the smallest priority. from() adapts any g_2 by copying it.
 */
package app.camera.config;

import android.util.ArrayMap;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import app.camera.config.g_2;

public class OptionConfig implements g_2 {
    public static final o6.b_2 comparator = new o6.b_2(1);
    /**
     * Kept by reference, not copied, so writes from MutableOptionConfig land here and the key
     * views below see them.
     */
    public final TreeMap<g_2.a_2<?>, Map<g_2.b_2, Object>> options;

    static {
        new TreeMap<>(comparator);
    }

    public OptionConfig(TreeMap<g_2.a_2<?>, Map<g_2.b_2, Object>> options2) {
        this.options = options2;
    }

    public static OptionConfig from(g_2 source) {
        // Only the exact class is returned as is. Subclasses such as MutableOptionConfig are
        // copied into new outer and inner maps, so later inserts into them do not reach the
        // result.
        if (OptionConfig.class.equals(source.getClass())) {
            return (OptionConfig) source;
        }
        TreeMap<g_2.a_2<?>, Map<g_2.b_2, Object>> immutableOptions = new TreeMap<>(comparator);
        for (g_2.a_2<?> option : source.b()) {
            Set<g_2.b_2> priorities = source.c(option);
            ArrayMap<g_2.b_2, Object> subMap = new ArrayMap<>();
            for (g_2.b_2 priority : priorities) {
                subMap.put(priority, source.a(option, priority));
            }
            immutableOptions.put(option, subMap);
        }
        return new OptionConfig(immutableOptions);
    }

    @Override
    public final Set<g_2.a_2<?>> b() {
        return Collections.unmodifiableSet(this.options.keySet());
    }

    @Override
    public final Set<g_2.b_2> c(g_2.a_2<?> option) {
        Map<g_2.b_2, Object> subMap = this.options.get(option);
        if (subMap == null) {
            // A missing option gives an empty set here, whereas a() and retrieveOption throw.
            return Collections.emptySet();
        }
        return Collections.unmodifiableSet(subMap.keySet());
    }

    @Override
    public final <ValueT> ValueT a(g_2.a_2<ValueT> option, g_2.b_2 valueRequirement) {
        Map<g_2.b_2, Object> subMap = this.options.get(option);
        if (subMap == null) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        } else if (subMap.containsKey(valueRequirement)) {
            // Unchecked cast: a value of the wrong type fails with ClassCastException where the
            // caller uses it.
            return (ValueT) subMap.get(valueRequirement);
        } else {
            throw new IllegalArgumentException("Option does not exist: " + option + " with priority=" + valueRequirement);
        }
    }

    public final Object retrieveOption(CameraOption option) {
        Map<g_2.b_2, Object> subMap = this.options.get(option);
        if (subMap != null) {
            // The value at the smallest priority key, by natural ordering, wins; an empty inner
            // map makes Collections.min throw.
            return subMap.get((g_2.b_2) Collections.min(subMap.keySet()));
        }
        throw new IllegalArgumentException("Option does not exist: " + option);
    }
}
