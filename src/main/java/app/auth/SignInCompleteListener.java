/*
 * Publishes the outcome of a Firebase credential sign-in on the FirebaseAuthProvider's notifier.
 * On success it sends VALID_AUTH with a User built from the Firebase user. On failure it sends the
 * default INVALID_AUTH result with the exception's message.
 */
package app.auth;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.zenrorex.zenrorex.data.db.entity.User;

import logging.Logger;

public final class SignInCompleteListener implements OnCompleteListener<com.google.firebase.auth.AuthResult> {
    public final FirebaseAuthProvider provider;

    public SignInCompleteListener(FirebaseAuthProvider firebaseAuthProvider) {
        this.provider = firebaseAuthProvider;
    }

    @Override
    public final void onComplete(Task<com.google.firebase.auth.AuthResult> task) {
        if (task.isSuccessful()) {
            FirebaseUser signedInUser = task.getResult().getUser();
            Logger.info(">>> Firebase user UID: " + signedInUser.getUid(), new Object[0]);
            // The User gets the Firebase uid as its id and a one-element phone array. The email,
            // display name and phone may be null when Firebase has none.
            this.provider.stateNotifier.publishResult(new AuthResult(AuthStatus.VALID_AUTH, new User(signedInUser.getUid(), signedInUser.getEmail(), signedInUser.getDisplayName(), new String[]{signedInUser.getPhoneNumber()})));
            return;
        }
        Logger.info(">>> Firebase sign-in failed: " + task.getException(), new Object[0]);
        AuthResult result = new AuthResult();
        // If the task failed without an exception, the message stays null.
        result.errorMessage = task.getException() != null ? task.getException().getMessage() : null;
        this.provider.stateNotifier.publishResult(result);
    }
}
