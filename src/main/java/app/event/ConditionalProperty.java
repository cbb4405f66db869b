/*
 * Immutable set of values for a conditional user property. writeToParcel writes it to a Parcel as
 * tagged fields, and ConditionalPropertyCreator rebuilds it through CREATOR. The creator reads
 * fields by id and passes them to the first constructor, which stores every value unchanged. The
 * second constructor is the one that normalizes input for new objects. writeToParcel and the
 * creator's switch must agree on the id and type of each field, or values are read back into the
 * wrong member.
 */
package app.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.util.RoleUtils;
import app.common.Preconditions;
import app.parcel.AbstractParcelable;

import java.util.ArrayList;
import java.util.List;

public final class ConditionalProperty extends AbstractParcelable {
    public final String appId;
    public final String origin;

    public final String name;

    public final long createdTime;
    public final String value;
    public final long triggerTime;
    public final long timeToLive;
    public final String triggerEventName;

    public final boolean active;
    public final boolean expired;
    public final String triggerEvent;
    /**
     * The first constructor sets this from the parcel. The second constructor always stores 0, yet
     * writeToParcel still emits the value as field 13.
     */
    @Deprecated
    public final long legacyTime;
    public final long timeoutTime;
    public final int count;
    public final boolean debugEvents;
    public final boolean isDefault;
    public final String timedOutEvent;
    /**
     * Boxed so that null can mean absent. writeToParcel omits field 21 when this is null, and the
     * creator then keeps its default of null.
     */
    public final Boolean enabled;
    public final long lastUpdate;
    public final List eventList;
    public final String locale;
    public final String rawValue;
    public final String tag;
    public final String label;
    public static final Parcelable.Creator<ConditionalProperty> CREATOR = new ConditionalPropertyCreator();

    /**
     * Stores all values as given, with no checks; the creator calls it after reading a parcel. Its
     * parameter order differs from the other constructor: value comes before triggerTime, and
     * createdTime follows expired. Callers must match this order exactly.
     */
    public ConditionalProperty(String appId, String origin, String name, String value, long triggerTime,
                               long timeToLive, String triggerEventName, boolean active, boolean expired,
                               long createdTime, String triggerEvent, long legacyTime,
                               long timeoutTime, int count, boolean debugEvents, boolean isDefault,
                               String timedOutEvent, Boolean enabled, long lastUpdate,
                               ArrayList eventList, String locale, String rawValue,
                               String tag, String label) {
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.createdTime = createdTime;
        this.value = value;
        this.triggerTime = triggerTime;
        this.timeToLive = timeToLive;
        this.triggerEventName = triggerEventName;
        this.active = active;
        this.expired = expired;
        this.triggerEvent = triggerEvent;
        this.legacyTime = legacyTime;
        this.timeoutTime = timeoutTime;
        this.count = count;
        this.debugEvents = debugEvents;
        this.isDefault = isDefault;
        this.timedOutEvent = timedOutEvent;
        this.enabled = enabled;
        this.lastUpdate = lastUpdate;
        this.eventList = eventList;
        this.locale = locale;
        this.rawValue = rawValue;
        this.tag = tag;
        this.label = label;
    }

    /**
     * Builds a new property. appId goes through Preconditions.checkNotEmpty first and origin is
     * normalized. legacyTime and locale are fixed here rather than taken from the caller.
     */
    public ConditionalProperty(String appId, String origin, String name, long createdTime, String value,
                               long triggerTime, long timeToLive, String triggerEventName, boolean active,
                               boolean expired, String triggerEvent, long timeoutTime, int count,
                               boolean debugEvents, boolean isDefault, String timedOutEvent,
                               Boolean enabled, long lastUpdate, List eventList,
                               String rawValue, String tag, String label) {
        Preconditions.checkNotEmpty(appId);
        this.appId = appId;
        // Both null and an empty origin are stored as null, so code that reads origin needs only a
        // null test.
        this.origin = true == TextUtils.isEmpty(origin) ? null : origin;
        this.name = name;
        this.createdTime = createdTime;
        this.value = value;
        this.triggerTime = triggerTime;
        this.timeToLive = timeToLive;
        this.triggerEventName = triggerEventName;
        this.active = active;
        this.expired = expired;
        this.triggerEvent = triggerEvent;
        this.legacyTime = 0L;
        this.timeoutTime = timeoutTime;
        this.count = count;
        this.debugEvents = debugEvents;
        this.isDefault = isDefault;
        this.timedOutEvent = timedOutEvent;
        this.enabled = enabled;
        this.lastUpdate = lastUpdate;
        this.eventList = eventList;
        this.locale = null;
        this.rawValue = rawValue;
        this.tag = tag;
        this.label = label;
    }


    /**
     * Fields go out in ascending id order between beginObjectHeader and finishObjectHeader, which
     * receives the begin value returned by the first call. Ids 1, 17 and 20 are never written. The
     * creator passes any id it does not recognize to skipUnknownField.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int begin = RoleUtils.beginObjectHeader(dest, 20293);
        RoleUtils.writeString(dest, 2, appId);
        RoleUtils.writeString(dest, 3, origin);
        RoleUtils.writeString(dest, 4, name);
        RoleUtils.writeString(dest, 5, value);
        // Each primitive field gets an explicit header whose third argument matches the byte width
        // of the value written next: 8 before writeLong and 4 before writeInt. Booleans are
        // written as the ints 1 or 0.
        RoleUtils.writeFieldHeader(dest, 6, 8);
        dest.writeLong(triggerTime);
        RoleUtils.writeFieldHeader(dest, 7, 8);
        dest.writeLong(timeToLive);
        RoleUtils.writeString(dest, 8, triggerEventName);
        RoleUtils.writeFieldHeader(dest, 9, 4);
        dest.writeInt(active ? 1 : 0);
        RoleUtils.writeFieldHeader(dest, 10, 4);
        dest.writeInt(expired ? 1 : 0);
        RoleUtils.writeFieldHeader(dest, 11, 8);
        dest.writeLong(createdTime);
        RoleUtils.writeString(dest, 12, triggerEvent);
        RoleUtils.writeFieldHeader(dest, 13, 8);
        dest.writeLong(legacyTime);
        RoleUtils.writeFieldHeader(dest, 14, 8);
        dest.writeLong(timeoutTime);
        RoleUtils.writeFieldHeader(dest, 15, 4);
        dest.writeInt(count);
        RoleUtils.writeFieldHeader(dest, 16, 4);
        dest.writeInt(debugEvents ? 1 : 0);
        RoleUtils.writeFieldHeader(dest, 18, 4);
        dest.writeInt(isDefault ? 1 : 0);
        RoleUtils.writeString(dest, 19, timedOutEvent);
        // When enabled is null, no header is written at all. This is how null stays distinct from
        // false on the way back, because the creator leaves its default of null when field 21 is
        // absent.
        if (enabled != null) {
            RoleUtils.writeFieldHeader(dest, 21, 4);
            dest.writeInt(enabled ? 1 : 0);
        }

        RoleUtils.writeFieldHeader(dest, 22, 8);
        dest.writeLong(lastUpdate);
        // eventList, locale and the last three strings go through helpers that write their own
        // headers. locale is always null for objects built by the second constructor.
        RoleUtils.writeStringList(dest, 23, eventList);
        RoleUtils.writeString(dest, 24, locale);
        RoleUtils.writeString(dest, 25, rawValue);
        RoleUtils.writeString(dest, 26, tag);
        RoleUtils.writeString(dest, 27, label);
        RoleUtils.finishObjectHeader(dest, begin);
    }
}
