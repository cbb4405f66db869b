/*
 * Reads a StatusResult back from a parcel. Up to the end declared in the header, it takes field id
 * 1 as the Status and skips every other field, leaving status null when field 1 is absent.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

import com.google.android.gms.common.api.Status;

public final class StatusResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new StatusResult[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        Status status = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The mask keeps the low 16 bits. For example, 65537 & 65535 = 1, so that header is
            // read as field 1.
            if ((65535 & readInt) != 1) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                status = ParcelReader.createParcelable(parcel, readInt, Status.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new StatusResult(status);
    }
}
