/*
 * Parcelable with no fields: writing it only opens a header block and closes it straight away, and
 * CREATOR reads the instance back.
 */
package phoneauth;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;

import parcelio.ParcelWriter;

public final class EmptyParcelable extends ParcelableBase {
   public static final Parcelable.Creator<EmptyParcelable> CREATOR = new EmptyParcelableCreator();

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      ParcelWriter.finishHeader(parcel, ParcelWriter.beginHeader(parcel, 20293));
   }
}
