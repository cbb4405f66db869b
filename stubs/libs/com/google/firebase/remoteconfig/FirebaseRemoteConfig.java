/*
 * Stand-in for the unavailable library firebase-config (com.google.firebase.remoteconfig): no registry
 * serves it. Same public names and signatures as the library; only the members the app calls.
 * There is no Remote Config server here: values are the in-app defaults the app sets with
 * setDefaultsAsync(), overridden by the values a run sets in a local values file: a JSON object of
 * key to value, named by the system property firebase.remoteconfig.values. fetchAndActivate()
 * activates that file's values; without the file it fails as it would with no connection to the backend.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static final Map<String, FirebaseRemoteConfig> INSTANCES = new HashMap<>();

    /** The system property naming the local values file. */
    public static final String VALUES_FILE_PROPERTY = "firebase.remoteconfig.values";

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return instanceFor(DEFAULT_APP_NAME);
    }

    public static FirebaseRemoteConfig getInstance(FirebaseApp app) {
        return instanceFor(app.getName());
    }

    private static FirebaseRemoteConfig instanceFor(String appName) {
        synchronized (INSTANCES) {
            FirebaseRemoteConfig config = INSTANCES.get(appName);
            if (config == null) {
                config = new FirebaseRemoteConfig();
                INSTANCES.put(appName, config);
            }
            return config;
        }
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        synchronized (this) {
            this.settings = settings;
        }
        return Tasks.forResult(null);
    }

    /** Replaces the in-app defaults; values are kept as their string form, as the library does. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        synchronized (this) {
            this.defaults.clear();
            for (Map.Entry<String, Object> entry : defaults.entrySet()) {
                Object value = entry.getValue();
                this.defaults.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value) : String.valueOf(value));
            }
        }
        return Tasks.forResult(null);
    }

    /**
     * Activates the local values file's values (true when they differ from those active before); without the file,
     * no Remote Config backend is reachable, so the fetch fails and nothing is activated.
     */
    public Task<Boolean> fetchAndActivate() {
        String path = System.getProperty(VALUES_FILE_PROPERTY);
        if (path == null || !new File(path).isFile()) {
            return Tasks.forException(new FirebaseRemoteConfigException(
                    "The client had an error while calling the backend: no Remote Config server is available"));
        }
        Map<String, String> fetched = new HashMap<>();
        try {
            JsonObject values = JsonParser.parseString(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : values.entrySet()) {
                JsonElement value = entry.getValue();
                fetched.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        } catch (IOException | RuntimeException e) {
            return Tasks.forException(new FirebaseRemoteConfigException("Remote Config values file unreadable: " + e.getMessage()));
        }
        synchronized (this) {
            boolean changed = !fetched.equals(activated);
            activated.clear();
            activated.putAll(fetched);
            return Tasks.forResult(changed);
        }
    }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        final String remote = activated.get(key);
        final String value = remote != null ? remote : defaults.get(key);
        final int source = remote != null ? VALUE_SOURCE_REMOTE : value != null ? VALUE_SOURCE_DEFAULT : VALUE_SOURCE_STATIC;
        final String text = value != null ? value : DEFAULT_VALUE_FOR_STRING;
        return new FirebaseRemoteConfigValue() {
            @Override
            public String asString() {
                return text;
            }

            @Override
            public int getSource() {
                return source;
            }
        };
    }
}
