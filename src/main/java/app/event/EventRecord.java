/*
 * Plain copy of an event that keeps its parameters as a Bundle. It converts to and from
 * EventParcel, whose parameters are wrapped in EventParams.
 */
package app.event;

import android.os.Bundle;

public final class EventRecord {
    public final String name;
    public final String origin;
    public final Bundle params;
    public final long timestamp;

    public EventRecord (long timestamp, Bundle params, String name, String origin) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.timestamp = timestamp;
    }

    public static EventRecord fromEvent(EventParcel event) {
        // event.params must be non-null, since toBundle is called on it.
        Bundle bundle = event.params.toBundle();
        long timestamp = event.timestamp;
        String origin = event.origin;
        return new EventRecord(timestamp, bundle, event.name, origin);
    }

    public final EventParcel toEvent() {
        EventParams eventParams;
        Bundle bundle;
        // Copying the Bundle means later changes to the EventParcel's parameters do not alter this
        // record's params. The copy is shallow, so mutable values inside it are still shared.
        bundle = new Bundle(params);
        eventParams = new EventParams(bundle);
        String origin = this.origin;
        long timestamp = this.timestamp;
        String name = this.name;
        EventParcel event = new EventParcel(name, eventParams, origin, timestamp);
        return event;
    }

    public final String toString() {
        // params must be non-null here, because toString is called on it directly. The capacity of
        // 21 covers the three fixed labels.
        String paramsStr = params.toString();
        paramsStr = (new StringBuilder(21 + String.valueOf(origin).length() + String.valueOf(name).length() + String.valueOf(paramsStr).length()))
                .append("origin=").append(origin).append(",name=").append(name).append(",params=").append(paramsStr).toString();
        return paramsStr;
    }
}
