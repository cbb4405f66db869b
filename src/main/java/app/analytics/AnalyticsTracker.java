/*
 * Contract shared by the single trackers and CompositeAnalyticsLogger: events, user identity,
 * profile properties and flushing.
 */
package app.analytics;

import org.json.JSONObject;

public interface AnalyticsTracker {

    void logEvent(TrackingEvent name,JSONObject properties);

    void identify2(String profileId);
    void updateProfile2(JSONObject properties);

    void flush();
}
