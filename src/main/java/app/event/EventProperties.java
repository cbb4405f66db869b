package app.event;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The properties of one analytics event, built with put(...) and handed to the trackers as a JSONObject
 * (callers read it as properties, data or json: the same object). getInstance()/properties() is the shared
 * set that a tracker tags when an event comes without properties of its own.
 */
public final class EventProperties {
    private static EventProperties instance;

    public final JSONObject properties = new JSONObject();
    public final JSONObject data = properties;
    public final JSONObject json = properties;

    public static EventProperties create() {
        return new EventProperties();
    }

    public static synchronized EventProperties getInstance() {
        if (instance == null) {
            instance = new EventProperties();
        }
        return instance;
    }

    public static EventProperties properties() {
        return getInstance();
    }

    public final EventProperties put(String key, Object value) {
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }
}
