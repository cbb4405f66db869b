/*
 * Immutable record pairing a name with an enabled flag and the timestamp given at construction.
 */
package app.event;

public final class ParamRecord {
    public final String name;
    public final boolean enabled;
    public final long timestamp;

    public ParamRecord(long timestamp, String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
