package app.utils;

import app.analytics.AnalyticsTracker;
import app.analytics.TrackingEvent;

import org.json.JSONObject;

/**
 * The analytics tracker the activity graph hands to each screen (the screens' tracker/analytics fields): it passes
 * every event, identity and profile update on to the application's tracker.
 */
public final class Navigator implements AnalyticsTracker {
    public final AnalyticsTracker tracker;

    public Navigator(AnalyticsTracker tracker) {
        if (tracker == null) {
            throw new NullPointerException("tracker");
        }
        this.tracker = tracker;
    }

    @Override
    public final void logEvent(TrackingEvent name, JSONObject properties) {
        tracker.logEvent(name, properties);
    }

    @Override
    public final void identify2(String profileId) {
        tracker.identify2(profileId);
    }

    @Override
    public final void updateProfile2(JSONObject properties) {
        tracker.updateProfile2(properties);
    }

    @Override
    public final void flush() {
        tracker.flush();
    }
}
