package app.auth;

import android.app.Activity;

import app.ui.listeners.CallbackAdapter;

import core.ServiceException;

import phoneauth.PhoneCredential;
import phoneauth.ResendToken;
import phoneauth.VerificationCallbacks;

public final class PhoneCallbacks extends VerificationCallbacks {
    public final FirebaseAuthProvider provider;
    public final Activity activity;

    public PhoneCallbacks(FirebaseAuthProvider firebaseAuthProvider, Activity activity) {
        this.provider = firebaseAuthProvider;
        this.activity = activity;
    }

    @Override
    public final void onCodeTimeout(String str) {
        // Nothing to do when auto-retrieval times out.
    }

    @Override
    public final void onCodeSent(String str, ResendToken forceResendingToken) {
        this.provider.stateNotifier.publishResult(new AuthResult(AuthStatus.CODE_SENT, str));
    }

    public final void onVerificationCompleted(PhoneCredential credential) {
        this.provider.firebaseAuth.f(credential).observeCompletion(this.activity, new CallbackAdapter(5, this.provider));
    }

    @Override
    public final void onVerificationFailed(ServiceException exception) {
        this.provider.stateNotifier.publishResult(new AuthResult(AuthStatus.INVALID_AUTH, exception.getMessage()));
    }
}
