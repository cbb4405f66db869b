package app.json;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Collects properties for an analytics call into one JSONObject. A null value is kept as JSON
 * null, so a tracker can be told to clear that property.
 */
public final class JsonBuilder {
    public final JSONObject json = new JSONObject();

    public static JsonBuilder create() {
        return new JsonBuilder();
    }

    public JsonBuilder put(String key, Object value) {
        try {
            json.put(key, value != null ? value : JSONObject.NULL);
        } catch (JSONException e) {
            Timber.e(e, "JsonBuilder.put(%s) failed", key);
        }
        return this;
    }
}
