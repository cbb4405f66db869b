/*
 * Reads and writes EventParcel in a tagged-field format. Field 2 is the name, 3 the params, 4 the
 * origin and 5 the timestamp. writeEventToParcel and createFromParcel must keep these ids and
 * types in step.
 */
package app.event;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.RoleUtils;
import app.parcel.ParcelReader;

public final class EventParcelCreator implements Parcelable.Creator {
    public static void writeEventToParcel(EventParcel event, Parcel dest, int flags) {
        int begin = RoleUtils.beginObjectHeader(dest, 20293);
        RoleUtils.writeString(dest, 2, event.name);
        RoleUtils.writeParcelable(dest, 3, event.params, flags);
        RoleUtils.writeString(dest, 4, event.origin);
        // The timestamp needs an explicit header with width 8 before its raw long. The string and
        // parcelable helpers write their own headers.
        RoleUtils.writeFieldHeader(dest, 5, 8);
        dest.writeLong(event.timestamp);
        RoleUtils.finishObjectHeader(dest, begin);
    }

    public final Object[] newArray(int size) {
        return new EventParcel[size];
    }
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String name = null;
        EventParams params = null;
        String origin = null;
        long timestamp = 0L;
        // readHeader returns the offset where this object's data ends, and the loop reads tagged
        // fields until it reaches that offset.
        int begin = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < begin) {
            int param = parcel.readInt();
            // Only the low 16 bits of the field header, taken by the char cast, select the field.
            // Unknown ids are skipped, so fields added later do not break this reader.
            switch ((char) param) {
                case 2:
                    name = ParcelReader.readString(parcel, param);
                    break;

                case 3:
                    params = ParcelReader.readParcelable(parcel, param, EventParams.CREATOR);
                    break;

                case 4:
                    origin = ParcelReader.readString(parcel, param);
                    break;

                case 5:
                    timestamp = ParcelReader.readLong(parcel, param);
                    break;

                default:
                    ParcelReader.skipUnknownField(parcel, param);
                    break;

            }
        }
        // Fields missing from the parcel stay at their defaults: null for the strings and params,
        // and 0 for the timestamp.
        ParcelReader.checkEnd(parcel, begin);
        return new EventParcel(name, params, origin, timestamp);
    }
}
