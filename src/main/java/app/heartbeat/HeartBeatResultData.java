/*
 * Value holder pairing a user agent with its list of date strings, with value-based equality and
 * hashing.
 */
package app.heartbeat;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResultData extends HeartBeatResult {
    public final String userAgent;
    public final ArrayList usedDates;

    /**
     * Only userAgent is null-checked; the list reference is stored as given.
     */
    public HeartBeatResultData(String userAgent, ArrayList usedDates) {
        if (userAgent == null) {
            throw new NullPointerException("Null userAgent");
        }
        this.userAgent = userAgent;
        this.usedDates = usedDates;
    }

    @Override // app.heartbeat.HeartBeatResult
    public final List<String> getUsedDates() {
        return this.usedDates;
    }

    @Override // app.heartbeat.HeartBeatResult
    public final String getUserAgent() {
        return this.userAgent;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the getters, so any HeartBeatResult with an equal agent and equal dates
        // counts as equal, whatever its class.
        if (obj instanceof HeartBeatResult) {
            HeartBeatResult heartBeatResult = (HeartBeatResult) obj;
            if (this.userAgent.equals(heartBeatResult.getUserAgent()) && this.usedDates.equals(heartBeatResult.getUsedDates())) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Uses the same two fields as equals: agent hash XOR 1000003, times 1000003, XOR the list
        // hash.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    public final String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }
}
