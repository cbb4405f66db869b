package prompts;

import app.auth.AuthResult;
import app.auth.BaseAuthProvider;

import com.google.android.gms.tasks.OnFailureListener;

import logging.Logger;

/** Kind 5: sign-in with the backend's token failed; the provider publishes INVALID_AUTH with the reason. */
public final class NewPasswordHandler implements OnFailureListener {
    public final int kind;
    public final BaseAuthProvider provider;

    public NewPasswordHandler(int kind, BaseAuthProvider provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final void onFailure(Exception e) {
        Logger.warn(e, "signInWithCustomToken() failed");
        AuthResult result = new AuthResult();
        result.errorMessage = e.getMessage();
        this.provider.stateNotifier.publishResult(result);
    }
}
