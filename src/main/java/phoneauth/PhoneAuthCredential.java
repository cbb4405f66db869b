/*
 * Holds a phone sign-in credential in one of four accepted shapes, and the constructor rejects any
 * other combination. The shapes are a verification ID with a code, session info with a temporary
 * proof, or a session-based credential with exactly one of session info or enrollment ID.
 * Instances are written to a Parcel as numbered fields inside one header block, and CREATOR reads
 * them back. clone and duplicate both rebuild a field-for-field copy through the same checked
 * constructor.
 */
package phoneauth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import checks.ArgumentChecks;

import parcelio.ParcelWriter;

public final class PhoneAuthCredential extends AuthCredential implements Cloneable {
   public static final Parcelable.Creator<PhoneAuthCredential> CREATOR = new PhoneAuthCredentialCreator();
   /**
    * The only non-final field, so copies take whatever value it holds when they are made.
    */
   public boolean instantVerification;
   public final String temporaryProof;
   public final String enrollmentId;
   public final String verificationId;
   public final String verificationCode;
   public final boolean isSessionBased;
   public final String sessionInfo;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // 20293 is the object header id
      int start = ParcelWriter.beginHeader(parcel, 20293);
      ParcelWriter.writeString(parcel, 1, verificationId);
      ParcelWriter.writeString(parcel, 2, verificationCode);
      // Booleans have no typed writer here, so a field header is written first and the value
      // follows as an int, 1 for true and 0 for false.
      ParcelWriter.writeHeader(parcel, 3, 4);
      parcel.writeInt(isSessionBased ? 1 : 0);
      ParcelWriter.writeString(parcel, 4, sessionInfo);
      ParcelWriter.writeHeader(parcel, 5, 4);
      parcel.writeInt(instantVerification ? 1 : 0);
      ParcelWriter.writeString(parcel, 6, temporaryProof);
      ParcelWriter.writeString(parcel, 7, enrollmentId);
      ParcelWriter.finishHeader(parcel, start);
   }

   public PhoneAuthCredential(String verificationId, String verificationCode, boolean isSessionBased, String sessionInfo, boolean instantVerification, String temporaryProof, String enrollmentId) {
      // For example, isSessionBased true with sessionInfo set and no enrollmentId passes the
      // check. With both sessionInfo and enrollmentId set it fails unless a verification ID and
      // code, or a temporary proof, are also present.
      ArgumentChecks.checkArgument("Cannot create PhoneAuthCredential without either verificationProof, sessionInfo, temporary proof, or enrollment ID.",
            isSessionBased && !TextUtils.isEmpty(sessionInfo) && TextUtils.isEmpty(enrollmentId)
            || isSessionBased && TextUtils.isEmpty(sessionInfo) && !TextUtils.isEmpty(enrollmentId)
            || !TextUtils.isEmpty(verificationId) && !TextUtils.isEmpty(verificationCode)
            || !TextUtils.isEmpty(sessionInfo) && !TextUtils.isEmpty(temporaryProof));
      this.verificationId = verificationId;
      this.verificationCode = verificationCode;
      this.isSessionBased = isSessionBased;
      this.sessionInfo = sessionInfo;
      this.instantVerification = instantVerification;
      this.temporaryProof = temporaryProof;
      this.enrollmentId = enrollmentId;
   }

   public static PhoneAuthCredential fromVerificationIdAndCode(String verificationId, String verificationCode) {
      // The SMS-code form: not session based, instantVerification true and every session field
      // null, so both arguments must be non-empty to pass the check.
      return new PhoneAuthCredential(verificationId, verificationCode, false, (String)null, true, (String)null, (String)null);
   }

   @Override
   public final Object clone() {
      return new PhoneAuthCredential(verificationId, verificationCode, isSessionBased, sessionInfo, instantVerification, temporaryProof, enrollmentId);
   }

   @Override
   public final AuthCredential duplicate() {
      return new PhoneAuthCredential(verificationId, verificationCode, isSessionBased, sessionInfo, instantVerification, temporaryProof, enrollmentId);
   }
}
