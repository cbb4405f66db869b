package util;

import java.util.Map;

// Map look-ups that fall back to a default when the key is absent.
public final class MapUtils {
    private MapUtils() {
    }

    public static Object getValue(Map map, Object key, Object defaultValue) {
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    public static Object getOrDefault(Map map, Object key, Object defaultValue) {
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
}
