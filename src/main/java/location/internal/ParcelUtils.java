/*
 * Parcel helpers for binder transactions. enforceFullyConsumed throws BadParcelableException when
 * unread bytes remain, and the message gives their count.
 */
package location.internal;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class ParcelUtils {
    public static final int VERSION;

    public static void enforceFullyConsumed(Parcel parcel) {
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            // The capacity is the 45-character prefix plus the number of digits in the count. For
            // example, 12 unread bytes gives 47.
            StringBuilder sb = new StringBuilder(String.valueOf(dataAvail).length() + 45);
            sb.append("Parcel data not fully consumed, unread size: ");
            sb.append(dataAvail);
            throw new BadParcelableException(sb.toString());
        }
    }

    static {
        VERSION = 0;
        ParcelUtils.class.getClassLoader();
    }
}
