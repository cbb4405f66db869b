/*
 * Abstract view of one heartbeat entry: a user agent and its dates.
 */
package app.heartbeat;

import java.util.List;

public abstract class HeartBeatResult {
    public abstract List<String> getUsedDates();

    public abstract String getUserAgent();
}
