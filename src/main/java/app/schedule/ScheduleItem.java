package app.schedule;

import org.joda.time.DateTime;

/** An item due at a point in time; lists of them are ordered by time, then by key. */
public interface ScheduleItem {
    DateTime getTime();

    String getKey();
}
