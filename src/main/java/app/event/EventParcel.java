/*
 * Carries one event (name, parameter set, origin and timestamp) and can be written to or read from
 * a Parcel. The wire format lives in EventParcelCreator. The second constructor copies an existing
 * event under a new timestamp.
 */
package app.event;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.Preconditions;
import app.parcel.AbstractParcelable;

public final class EventParcel extends AbstractParcelable {
    public final String name;
    public final EventParams params;
    public final String origin;
    public final long timestamp;

    public static final Parcelable.Creator<EventParcel> CREATOR = new EventParcelCreator();

    public EventParcel(String name, EventParams params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    public EventParcel(EventParcel event, long timestamp) {
        Preconditions.checkNotNull(event);
        this.name = event.name;
        // The params reference is shared with the source event, not copied.
        this.params = event.params;
        this.origin = event.origin;
        this.timestamp = timestamp;
    }

    public final String toString() {
        String paramsStr = String.valueOf(params);
        // The initial capacity of 21 equals the lengths of "origin=" (7), ",name=" (6) and
        // ",params=" (8).
        paramsStr = (new StringBuilder(21 + String.valueOf(origin).length() + String.valueOf(name).length() + String.valueOf(paramsStr).length())).append("origin=").append(origin).append(",name=").append(name).append(",params=").append(paramsStr).toString();
        return paramsStr;
    }

    public final void writeToParcel(Parcel parcel, int i)
    {
        EventParcelCreator.writeEventToParcel(this, parcel, i);
    }
}
