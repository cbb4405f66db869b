/*
 * Turns Firebase phone-verification events into AuthResults on the provider's current
 * stateNotifier. A sent code yields CODE_SENT carrying Firebase's verification id, and a failure
 * yields INVALID_AUTH with the exception's message. An instantly verified credential is signed in
 * at once, with the completion going to CallbackAdapter. The activity scopes that completion
 * listener.
 */
package app.auth;

import android.app.Activity;

import app.ui.listeners.CallbackAdapter;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

public final class PhoneCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    public final FirebaseAuthProvider provider;
    public final Activity activity;

    public PhoneCallbacks(FirebaseAuthProvider firebaseAuthProvider, Activity activity) {
        this.provider = firebaseAuthProvider;
        this.activity = activity;
    }

    @Override
    public final void onCodeAutoRetrievalTimeOut(String str) {
        // Nothing to do when auto-retrieval times out.
    }

    @Override
    public final void onCodeSent(String str, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
        this.provider.stateNotifier.publishResult(new AuthResult(AuthStatus.CODE_SENT, str));
    }

    @Override
    public final void onVerificationCompleted(PhoneAuthCredential credential) {
        this.provider.firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this.activity, new CallbackAdapter(5, this.provider));
    }

    @Override
    public final void onVerificationFailed(FirebaseException exception) {
        this.provider.stateNotifier.publishResult(new AuthResult(AuthStatus.INVALID_AUTH, exception.getMessage()));
    }
}
