/*
 * Fans every tracker call out to a list of trackers in list order, so one event reaches several
 * analytics back ends.
 */
package app.analytics;

import java.util.List;

import org.json.JSONObject;

public final class CompositeAnalyticsLogger implements AnalyticsTracker {

    public final List<AnalyticsTracker> loggers;

    public CompositeAnalyticsLogger(List<AnalyticsTracker> loggers) {
        this.loggers = loggers;
    }

    @Override
    public void logEvent(TrackingEvent name, JSONObject properties) {
        for (AnalyticsTracker logger : loggers) {
            // Every tracker gets the same properties object, so a change one makes is visible to
            // the next. An exception from one tracker stops the rest.
            logger.logEvent(name, properties);
        }
    }

    @Override
    public void identify2(String profileId) {
        for (AnalyticsTracker logger : loggers) {
            logger.identify2(profileId);
        }
    }

    @Override
    public void updateProfile2(JSONObject properties) {
        for (AnalyticsTracker logger : loggers) {
            logger.updateProfile2(properties);
        }
    }

    @Override
    public void flush() {
        for (AnalyticsTracker logger : loggers) {
            logger.flush();
        }
    }
}
