/*
 * Wraps one string entry of the SharedPreferences behind Preferences. getValue() reads the entry
 * once and then caches it, while setValue() writes to storage and to the cache together.
 */
package app.event;

import android.content.SharedPreferences;

import util.ArgumentChecks;

public final class PreferenceString {
    public final String key;
    /**
     * Set on the first getValue(). After that the cached value is returned even when it is null,
     * so a missing key is looked up only once.
     */
    public boolean loaded;
    public String value;
    public final Preferences prefs;

    public PreferenceString(Preferences preferences, String key) {
        this.prefs = preferences;
        ArgumentChecks.validate(key);
        this.key = key;
    }

    public final String getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.prefs.getSharedPreferences().getString(this.key, null);
        }
        return this.value;
    }

    public final void setValue(String newValue) {
        SharedPreferences.Editor editor = this.prefs.getSharedPreferences().edit();
        editor.putString(this.key, newValue);
        // apply() commits asynchronously, so the cache is updated here to keep later getValue()
        // calls consistent without rereading storage.
        editor.apply();
        this.value = newValue;
    }
}
