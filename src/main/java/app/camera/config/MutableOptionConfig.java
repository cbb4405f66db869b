/*
 * An OptionConfig that can be written into. insertOptional stores a value under OPTIONAL priority
 * in the shared map, creating the inner priority map on an option's first insert.
 */
package app.camera.config;

import android.util.ArrayMap;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import app.camera.config.g_2;

public final class MutableOptionConfig extends OptionConfig {
    public MutableOptionConfig(TreeMap<g_2.a_2<?>, Map<g_2.b_2, Object>> options) {
        super(options);
    }

    public final void insertOptional(CameraOption option, Object value) {
        g_2.b_2 optionPriority = g_2.b_2.OPTIONAL;
        Map<g_2.b_2, Object> priorityValueMap = this.options.get(option);
        if (priorityValueMap == null) {
            ArrayMap<g_2.b_2, Object> innerMap = new ArrayMap<>();
            this.options.put(option, innerMap);
            innerMap.put(optionPriority, value);
            return;
        }
        // Collections.min throws NoSuchElementException if an existing inner map is empty.
        Object oldValue = priorityValueMap.get((g_2.b_2) Collections.min(priorityValueMap.keySet()));
        Objects.equals(oldValue, value);
        // Replaces only the OPTIONAL entry; values at other priorities stay.
        priorityValueMap.put(optionPriority, value);
    }
}
