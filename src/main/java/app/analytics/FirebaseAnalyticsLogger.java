/*
 * Sends events, user properties and user ids to Firebase Analytics. logEvent first tags the
 * properties with a location name and an environment, then copies each property into a Bundle as a
 * string and passes it on with the event's idToken. Profile properties go out one key at a time,
 * and flush does nothing.
 */
package app.analytics;

import app.event.EventProperties;
import app.location.LocationProvider;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import logging.Logger;

import java.util.Collections;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class FirebaseAnalyticsLogger implements AnalyticsTracker {

    public final FirebaseAnalytics analytics;
    public final LocationProvider locationProvider;

    public FirebaseAnalyticsLogger(
            FirebaseAnalytics analytics,
            LocationProvider locationProvider) {
        this.analytics = analytics;
        this.locationProvider = locationProvider;
    }

    @Override
    public void logEvent(TrackingEvent re, JSONObject jo) {
        try {
            // The caller's JSONObject is changed in place, so anyone who reuses it sees the added
            // keys. That includes later trackers in CompositeAnalyticsLogger.
            if(null != jo) {
                jo.put("location", this.locationProvider.getProviderName())
                        .put("environment", "release");
            } else {
                // With no properties object, the tags go to the shared EventProperties
                // instead and the Bundle stays empty.
                EventProperties sharedProperties = EventProperties.getInstance();
                sharedProperties.put("location", this.locationProvider.getProviderName());
                sharedProperties.put("environment", "release");
            }
        } catch (Exception ex) {
            Logger.error(ex);
        }

        Iterator<String> keys = jo != null ? jo.keys() : Collections.<String>emptyIterator();
        Bundle bundle = new Bundle();
        for (; keys.hasNext(); ) {
            String currentKey = keys.next();
            try {
                // A key whose value getString rejects is printed and left out; the other keys
                // still go in.
                String value = jo.getString(currentKey);
                bundle.putString(currentKey, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        analytics.logEvent(re.idToken, bundle);
    }

    @Override
    public void updateProfile2(JSONObject j) {
        Logger.info("ContosoSequence: updateProfile(%s)", j);

        // j must not be null. Each key is sent as its own C0_2 with its string value, and a key
        // that fails is skipped.
        Iterator<String> keys = j.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                String value = j.getString(key);
                analytics.setUserProperty(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void identify2(String id) {
        Logger.info("ContosoSequence: identify(%s)", id);
        analytics.setUserId(id);
    }

    @Override
    public void flush() {
        // Nothing to do.
    }
}
