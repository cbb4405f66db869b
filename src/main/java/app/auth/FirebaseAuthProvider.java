/*
 * Signs in with Firebase phone authentication directly, without the app backend. requestSmsCode
 * starts Firebase verification, and PhoneCallbacks publishes code-sent, failure or instant sign-in
 * results to stateNotifier. signInWithSmsCode turns the phone and code into a credential and lets
 * SignInCompleteListener publish the outcome. The fields have no constructor that sets them, so
 * whoever creates the object must assign all three before any call.
 */
package app.auth;

import android.app.Activity;

import app.zenrorex.menu.MultiActionHandler;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

import logging.Logger;

public final class FirebaseAuthProvider implements AuthProvider {
    public FirebaseAuth firebaseAuth;
    public AuthStateNotifier stateNotifier;
    public LogoutEvents authStorage;

    @Override
    public final LogoutEvents getStorage() {
        return this.authStorage;
    }

    @Override
    public final void signInWithSmsCode(Activity activity, String str, String str2) {
        // The phone number is used as the verification id.
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(str, str2);
        this.firebaseAuth.signInWithCredential(credential).addOnCompleteListener(activity, new SignInCompleteListener(this));
    }

    @Override
    public final void verifyPhoneNumber(Activity activity, String phone) {
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(phone, "123456");
        this.firebaseAuth.signInWithCredential(credential).addOnCompleteListener(activity, new MultiActionHandler(4, this));
    }

    @Override
    public final String extractSmsCode(String message) {
        if (message != null && !message.isEmpty()) {
            // Takes the first six characters as the code. A non-empty message shorter than six
            // characters makes substring throw, and null or "" returns null.
            return message.substring(0, 6);
        }
        return null;
    }

    @Override
    public final void signInWithPinCode(String str, String str2, String str3, Activity activity) {
    }

    @Override
    public final AuthStateNotifier requestSmsCode(Activity activity, String phone) {
        Logger.info(">>> Auth firebase authenticating phone: %s", phone);
        FirebaseAuth firebaseAuth = this.firebaseAuth;
        TimeUnit unit = TimeUnit.SECONDS;
        // Converting 0 seconds to seconds gives 0, so the verification timeout is zero seconds.
        long timeout = unit.convert(0L, unit);
        PhoneCallbacks callbacks = new PhoneCallbacks(this, activity);
        PhoneAuthOptions options = PhoneAuthOptions.newBuilder(firebaseAuth).setPhoneNumber(phone).setTimeout(timeout, unit)
                .setActivity(activity).setCallbacks(callbacks).build();
        PhoneAuthProvider.verifyPhoneNumber(options);
        // Unlike BaseAuthProvider, this returns the existing notifier instead of a new one.
        // Results from this request and from earlier ones share one observer list.
        return stateNotifier;
    }
}
