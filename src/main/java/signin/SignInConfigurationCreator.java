/*
 * Rebuilds a sign-in configuration from a parcel by reading field headers until the object's end
 * position, keeping the string in field 2 and the options in field 5, skipping every other field,
 * then checking the end position before constructing the result.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;

import parcel.ParcelReader;

public final class SignInConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        String name = null;
        com.google.android.gms.auth.api.signin.GoogleSignInOptions options = null;
        while(parcel.dataPosition()<end){
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header.
            switch ((char) header){
                case 0x2:
                    name = ParcelReader.readString(parcel, header);
                    break;
                case 0x5:
                    options = ParcelReader.readParcelable(parcel, header, com.google.android.gms.auth.api.signin.GoogleSignInOptions.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel that carries extra
                    // fields still decodes.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // A field absent from the parcel stays null and is passed to the constructor as null.
        return new com.google.android.gms.auth.api.signin.internal.SignInConfiguration(name, options);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInConfiguration[size];
    }
}
