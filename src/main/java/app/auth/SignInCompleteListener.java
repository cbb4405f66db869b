package app.auth;

import com.zenrorex.zenrorex.data.db.entity.User;

import logging.Logger;

import phoneauth.SignInOutcome;

import tasks.CompletionListener;
import tasks.Observable2;

import verification.SignedInUser;

public final class SignInCompleteListener implements CompletionListener<SignInOutcome> {
    public final FirebaseAuthProvider provider;

    public SignInCompleteListener(FirebaseAuthProvider firebaseAuthProvider) {
        this.provider = firebaseAuthProvider;
    }

    @Override
    public final void onComplete(Observable2<SignInOutcome> task) {
        if (task.isSuccessful()) {
            SignedInUser signedInUser = task.getResult().getUser();
            Logger.info(">>> Firebase user UID: " + signedInUser.info.uid, new Object[0]);
            this.provider.stateNotifier.publishResult(new AuthResult(AuthStatus.VALID_AUTH, new User(signedInUser.info.uid, signedInUser.info.email, signedInUser.info.displayName, new String[]{signedInUser.info.phoneNumber})));
            return;
        }
        this.provider.stateNotifier.publishResult(new AuthResult());
    }
}
