/*
 * Contract shared by the single trackers and CompositeAnalyticsLogger: events, user identity,
 * profile properties and flushing.
 */
package app.analytics;

import org.json.JSONObject;

public interface AnalyticsTracker {

    void logEvent(TrackingEvent name,JSONObject properties);

    /** Logs an event by name alone, with no properties. */
    default void logEvent(String name) {
        logEvent(new TrackingEvent(name, 0), null);
    }

    /** Same as logEvent(name): the callers' other name for an event with no properties. */
    default void track(String name) {
        logEvent(new TrackingEvent(name, 0), null);
    }

    /** Logs an event by name with its properties. */
    default void track(String name, JSONObject properties) {
        logEvent(new TrackingEvent(name, 0), properties);
    }

    /** Logs that a screen was shown: an event named after the screen, with no properties. */
    default void trackScreen(String screenName) {
        logEvent(new TrackingEvent(screenName, 0), null);
    }

    /** Same as trackScreen(screenName): the callers' other name for it. */
    default void logScreen(String screenName) {
        logEvent(new TrackingEvent(screenName, 0), null);
    }

    /** Same as logEvent(event, properties): the callers' other name for it. */
    default void track(TrackingEvent event, JSONObject properties) {
        logEvent(event, properties);
    }

    void identify2(String profileId);

    /** Same as identify2(profileId): the callers' other names for it. */
    default void identify(String profileId) {
        identify2(profileId);
    }

    default void setUserId(String profileId) {
        identify2(profileId);
    }

    void updateProfile2(JSONObject properties);

    /** Same as updateProfile2(properties): the callers' other name for it (e.g. the agent's uuid and name). */
    default void track(JSONObject properties) {
        updateProfile2(properties);
    }

    void flush();
}
