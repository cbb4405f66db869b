package app.event;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The properties of one analytics event, built with put(...) and handed to the trackers as a JSONObject
 * (callers read it as properties, data or json: the same object). getInstance()/properties() is the shared
 * set that a tracker tags when an event comes without properties of its own.
 */
public final class ExchangeRateRepository {
    private static ExchangeRateRepository instance;

    public final JSONObject properties = new JSONObject();
    public final JSONObject data = properties;
    public final JSONObject json = properties;

    public static ExchangeRateRepository create() {
        return new ExchangeRateRepository();
    }

    public static synchronized ExchangeRateRepository getInstance() {
        if (instance == null) {
            instance = new ExchangeRateRepository();
        }
        return instance;
    }

    public static ExchangeRateRepository properties() {
        return getInstance();
    }

    public final ExchangeRateRepository put(String key, Object value) {
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }
}
