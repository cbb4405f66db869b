/*
 * Stand-in for the unavailable library firebase-auth (com.google.firebase.auth): no registry serves it.
 * Same public names and signatures as the library; only the members the app calls. Nothing is
 * granted here on its own: a user is signed in only with a token the app's backend issued.
 */
package com.google.firebase.auth;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

public final class PhoneAuthOptions {
    final FirebaseAuth firebaseAuth;
    final String phoneNumber;
    final long timeoutInSeconds;
    final Activity activity;
    final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

    PhoneAuthOptions(Builder builder) {
        this.firebaseAuth = builder.firebaseAuth;
        this.phoneNumber = builder.phoneNumber;
        this.timeoutInSeconds = builder.timeoutInSeconds;
        this.activity = builder.activity;
        this.callbacks = builder.callbacks;
    }

    public static Builder newBuilder(FirebaseAuth firebaseAuth) {
        if (firebaseAuth == null) {
            throw new NullPointerException("null reference");
        }
        return new Builder(firebaseAuth);
    }

    public static final class Builder {
        private final FirebaseAuth firebaseAuth;
        private String phoneNumber;
        private long timeoutInSeconds;
        private Activity activity;
        private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

        Builder(FirebaseAuth firebaseAuth) {
            this.firebaseAuth = firebaseAuth;
        }

        public Builder setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public Builder setTimeout(Long timeout, TimeUnit unit) {
            this.timeoutInSeconds = TimeUnit.SECONDS.convert(timeout, unit);
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setCallbacks(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public PhoneAuthOptions build() {
            if (callbacks == null) {
                throw new NullPointerException("You must specify callbacks on your PhoneAuthOptions. Please call #setCallbacks()");
            }
            if (activity == null) {
                throw new NullPointerException("You must specify an Activity on your PhoneAuthOptions. Please call #setActivity()");
            }
            if (timeoutInSeconds < 0L || timeoutInSeconds > 120L) {
                throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
            }
            if (phoneNumber == null || phoneNumber.isEmpty()) {
                throw new IllegalArgumentException("The given phoneNumber is empty. Please set a non-empty phone number with #setPhoneNumber()");
            }
            return new PhoneAuthOptions(this);
        }
    }
}
