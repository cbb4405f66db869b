/*
 * Stand-in for the unavailable library firebase-auth (com.google.firebase.auth): no registry serves it.
 * Same public names and signatures as the library; only the members the app calls. Nothing is
 * granted here on its own: a user is signed in only with a token the app's backend issued.
 */
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class PhoneAuthProvider {
    public static final String PROVIDER_ID = "phone";
    public static final String PHONE_SIGN_IN_METHOD = "phone";

    private PhoneAuthProvider() {
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /**
     * Phone-number verification needs Firebase's own servers, which this build has not got: no
     * code is sent, and the callbacks hear on the activity's thread that verification failed.
     */
    public static void verifyPhoneNumber(final PhoneAuthOptions options) {
        options.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                options.callbacks.onVerificationFailed(new FirebaseException(
                        "Phone verification of " + options.phoneNumber + " is not available; sign in through the backend"));
            }
        });
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public void onCodeAutoRetrievalTimeOut(String verificationId) {
        }
    }
}
