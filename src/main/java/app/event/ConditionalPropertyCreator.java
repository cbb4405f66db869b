package app.event;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import java.util.ArrayList;

public final class ConditionalPropertyCreator implements Parcelable.Creator
{

    public ConditionalPropertyCreator()
    {
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new ConditionalProperty[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String appId;
        String origin;
        String name;
        long createdTime;
        String value;
        long triggerTime;
        long timeToLive;
        String triggerEventName;
        boolean active;
        boolean expired;
        String triggerEvent;
        long legacyTime;
        long timeoutTime;
        int count;
        boolean debugEvents;
        boolean isDefault;
        String timedOutEvent;
        Boolean enabled;
        long lastUpdate;
        ArrayList eventList;
        String locale;
        String rawValue;
        String tag;
        String label;
        appId = null;
        origin = null;
        name = null;
        createdTime = 0xffffffff80000000L;
        value = null;
        triggerTime = 0L;
        timeToLive = 0L;
        triggerEventName = null;
        active = true;
        expired = false;
        triggerEvent = null;
        legacyTime = 0L;
        timeoutTime = 0L;
        count = 0;
        debugEvents = true;
        isDefault = false;
        timedOutEvent = null;
        enabled = null;
        lastUpdate = 0L;
        eventList = null;
        locale = null;
        rawValue = "";
        tag = "";
        label = null;
        int i = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < i) {
            int param = parcel.readInt();
            switch ((char) param) {
                case 2:
                    appId = ParcelReader.readString(parcel, param);
                    break;
                case 3:
                    origin = ParcelReader.readString(parcel, param);
                    break;
                case '\u0004':
                    name = ParcelReader.readString(parcel, param);
                    break;
                case '\u0005':
                    value = ParcelReader.readString(parcel, param);
                    break;
                case '\u0006':
                    triggerTime = ParcelReader.readLong(parcel, param);
                    break;
                case '\u0007':
                    timeToLive = ParcelReader.readLong(parcel, param);
                    break;
                case '\b':
                    triggerEventName = ParcelReader.readString(parcel, param);
                    break;
                case '\t':
                    active = ParcelReader.readBoolean(parcel, param);
                    break;
                case '\n':
                    expired = ParcelReader.readBoolean(parcel, param);
                    break;
                case '\u000B':
                    createdTime = ParcelReader.readLong(parcel, param);
                    break;
                case '\f':
                    triggerEvent = ParcelReader.readString(parcel, param);
                    break;
                case '\r':
                    legacyTime = ParcelReader.readLong(parcel, param);
                    break;
                case '\u000E':
                    timeoutTime = ParcelReader.readLong(parcel, param);
                    break;
                case '\u000F':
                    count = ParcelReader.readInt(parcel, param);
                    break;
                case '\u0010':
                    debugEvents = ParcelReader.readBoolean(parcel, param);
                    break;
                case '\u0012':
                    isDefault = ParcelReader.readBoolean(parcel, param);
                    break;
                case '\u0013':
                    timedOutEvent = ParcelReader.readString(parcel, param);
                    break;
                case '\u0015':
                    int readSize = ParcelReader.readFieldSize(parcel, param);
                    if (readSize == 0) {
                        enabled = null;
                    } else {
                        ParcelReader.checkFieldSize(parcel, readSize, 4);
                        enabled = parcel.readInt() != 0;
                    }
                    break;
                case '\u0016':
                    lastUpdate = ParcelReader.readLong(parcel, param);
                    break;
                case '\u0017':
                    eventList = ParcelReader.readStringList(parcel, param);
                    break;
                case '\u0018':
                    locale = ParcelReader.readString(parcel, param);
                    break;
                case '\u0019':
                    rawValue = ParcelReader.readString(parcel, param);
                    break;
                case '\u001a':
                    tag = ParcelReader.readString(parcel, param);
                    break;
                case '\u001b':
                    label = ParcelReader.readString(parcel, param);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, param);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, i);
        return new ConditionalProperty(appId, origin, name, value, triggerTime, timeToLive,
                triggerEventName, active, expired, createdTime, triggerEvent, legacyTime,
                timeoutTime, count, debugEvents, isDefault, timedOutEvent, enabled, lastUpdate,
                eventList, locale, rawValue, tag, label);
    }

}
