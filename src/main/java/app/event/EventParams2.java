/*
 * Value holder for one event's name, origin and timestamp plus two flags. The short constructor
 * sets isPublic to false and expiry to 0. Only consumed is mutable, and it starts false.
 */
package app.event;

public final class EventParams2 {
    public final String name;
    public final String origin;
    public final long timestamp;
    public boolean consumed;
    public final boolean isPublic;
    public final long expiry;

    public EventParams2(String name, String origin, long timestamp, boolean isPublic, long expiry) {
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.consumed = false;
        this.isPublic = isPublic;
        this.expiry = expiry;
    }

    public EventParams2(String name, String origin, long timestamp) {
        this(name, origin, timestamp, false, 0L);
    }
}
