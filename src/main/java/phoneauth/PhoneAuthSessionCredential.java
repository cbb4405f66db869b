/*
 * Credential that carries a single session token. The token is written to a Parcel as field 1 of a
 * header block and read back through CREATOR.
 */
package phoneauth;

import android.os.Parcel;
import android.os.Parcelable;

import checks.ArgumentChecks;

import parcelio.ParcelWriter;

public final class PhoneAuthSessionCredential extends AuthCredential {
   public static final Parcelable.Creator<PhoneAuthSessionCredential> CREATOR = new DiscoveryResultCallback();
   public final String token;

   public PhoneAuthSessionCredential(String token) {
      // Empty or null tokens are rejected here, so duplicate can only copy a token that has
      // already passed this check.
      ArgumentChecks.checkNotEmpty(token);
      this.token = token;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int start = ParcelWriter.beginHeader(parcel, 20293);
      ParcelWriter.writeString(parcel, 1, token);
      ParcelWriter.finishHeader(parcel, start);
   }

   @Override
   public final AuthCredential duplicate() {
      return new PhoneAuthSessionCredential(this.token);
   }
}
