/*
 * Rebuilds a LocationAvailability from a tagged-field parcel. It reads the object header to find
 * the end position, then loops: it reads a field header and dispatches on its low 16 bits (the
 * char cast) to the matching reader. Fields are optional and may arrive in any order. Unset fields
 * keep null or 0, and unknown ids are skipped, so extra fields do not break parsing.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import feature.Feature;
import parcel.ParcelReader;

import java.util.ArrayList;

public final class LocationAvailabilityCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new LocationAvailability[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        ArrayList arrayList = null;
        LocationAvailability locationAvailability = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    str = ParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    str2 = ParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    str3 = ParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    // Field 7 nests another LocationAvailability, which is read recursively
                    // through the same CREATOR.
                    locationAvailability = ParcelReader.createParcelable(parcel, readInt, LocationAvailability.CREATOR);
                    break;
                case 8:
                    arrayList = ParcelReader.createTypedList(parcel, readInt, Feature.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // After the loop, ParcelReader.ensureAtEnd checks the parcel position against the declared
        // end.
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor order differs from the field ids: the list from field 8 comes before the
        // nested object from field 7.
        return new LocationAvailability(i, str, str2, str3, arrayList, locationAvailability);
    }
}
