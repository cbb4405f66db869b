/*
 * Receives the outcome of phone verification. Subclasses must handle completion and failure, while
 * code-sent does nothing and an SMS timeout only logs through the shared "PhoneAuthProvider"
 * logger.
 */
package phoneauth;

import app.installer.ValidationException;

import app.logging2.TaggedLogger;

public abstract class PhoneAuthCallbacks {
   public static final TaggedLogger logger = new TaggedLogger("PhoneAuthProvider");

   public abstract void onVerificationCompleted(PhoneAuthCredential credential);

   public abstract void onVerificationFailed(ValidationException exception);

   public void onCodeSent(String verificationId, EmptyParcelable token) {
   }

   public void onSmsTimeout(String verificationId) {
      Object[] args = new Object[0];
      logger.formatMessage("Sms auto retrieval timed-out.", args);
   }
}
