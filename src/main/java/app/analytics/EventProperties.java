package app.analytics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Properties of an analytics event, built with put(...) and handed to AnalyticsTracker.logEvent.
 * getInstance() is the shared set that trackers fill when an event comes without its own
 * properties (FirebaseAnalyticsLogger tags it with location and environment).
 */
public final class EventProperties {
    private static EventProperties instance;

    public final JSONObject properties = new JSONObject();

    public static EventProperties create() {
        return new EventProperties();
    }

    public static synchronized EventProperties getInstance() {
        if (instance == null) {
            instance = new EventProperties();
        }
        return instance;
    }

    public final EventProperties put(String key, Object value) throws JSONException {
        properties.put(key, value);
        return this;
    }
}
