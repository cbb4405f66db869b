/*
 * Turns a user property parcel into a UserPropertyParcel and writes one back out, using a
 * field-tagged layout. Reading walks headers until the end position given by the parcel header,
 * fills locals for each known field id and skips unknown ones. Fields that never appear keep their
 * defaults: zero for the int and long, null for the rest. Writing emits the header, then each
 * field with its id, then closes the header so its size is recorded.
 */
package app.event;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.RoleUtils;

import parcel.ParcelReader;

public final class UserPropertyParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is an end position, because the loop compares it against
        // dataPosition.
        int readHeader = ParcelReader.readHeader(parcel);
        String str = null;
        long j = 0L;
        String str2 = null;
        Float f = null;
        Long l = null;
        String str3 = null;
        Double d = null;
        int i = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits as the field id, so an int whose low 16 bits
            // are 5 selects the float case.
            switch ((char) readInt) {
                case 1:
                    i = ParcelReader.readIntField(parcel, readInt);
                    break;

                case 2:
                    str = ParcelReader.readString(parcel, readInt);
                    break;

                case 3:
                    j = ParcelReader.readLong(parcel, readInt);
                    break;

                case 4:
                    l = ParcelReader.readLongObject(parcel, readInt);
                    break;

                case 5:
                    int k = ParcelReader.readSize(parcel, readInt);
                    // A declared size of zero encodes a null Float rather than a value.
                    if (k == 0) {
                        f = null;
                        break;
                    }
                    // The size is checked against the 4 bytes a float needs before reading it.
                    ParcelReader.validateSize(parcel, k, 4);
                    f = Float.valueOf(parcel.readFloat());
                    break;

                case 6:
                    str2 = ParcelReader.readString(parcel, readInt);
                    break;

                case 7:
                    str3 = ParcelReader.readString(parcel, readInt);
                    break;

                case 8:
                    int n = ParcelReader.readSize(parcel, readInt);
                    if (n == 0) {
                        d = null;
                        break;
                    }
                    ParcelReader.validateSize(parcel, n, 8);
                    d = Double.valueOf(parcel.readDouble());
                    break;

                default:
                    // Unknown ids are skipped so that extra fields do not stop the rest of the
                    // parse.
                    ParcelReader.skipUnknown(parcel, readInt);
                    break;
            }
        }
        // Moves the position to the header's end, so any unread bytes inside this object do not
        // shift what follows.
        ParcelReader.skipToEnd(parcel, readHeader);
        return new UserPropertyParcel(i, str, j, l, f, str2, str3, d);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UserPropertyParcel[i];
    }

    public static void writeToParcel(UserPropertyParcel userPropertyParcel, Parcel parcel) {
        int k = RoleUtils.writeHeader(parcel, 20293);
        int i = userPropertyParcel.version;
        // Primitive fields are written with an explicit size header (4 for the int, 8 for the
        // long) and then the raw value.
        RoleUtils.writeTypedHeader(parcel, 1, 4);
        parcel.writeInt(i);
        RoleUtils.writeString(parcel, 2, userPropertyParcel.name);
        RoleUtils.writeTypedHeader(parcel, 3, 8);
        parcel.writeLong(userPropertyParcel.timestamp);
        RoleUtils.writeLong(parcel, 4, userPropertyParcel.count);
        RoleUtils.writeString(parcel, 6, userPropertyParcel.origin);
        RoleUtils.writeString(parcel, 7, userPropertyParcel.appId);
        Double d = userPropertyParcel.doubleValue;
        // A null double writes no field, so the reader leaves d as null.
        if (d != null) {
            RoleUtils.writeTypedHeader(parcel, 8, 8);
            parcel.writeDouble(d.doubleValue());
        }
        RoleUtils.finishHeader(parcel, k);
    }
}
