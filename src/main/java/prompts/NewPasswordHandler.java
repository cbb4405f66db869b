package prompts;

import app.auth.AuthResult;
import app.auth.BaseAuthProvider;

import com.google.android.gms.tasks.OnFailureListener;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyFirstLoginFragment;

import form.validation.ValueSource2;

import logging.Logger;

/**
 * Kind 5: sign-in with the backend's token failed; the provider publishes INVALID_AUTH with the reason.
 * Kind 1: the new password typed on the EzeeMoney first-login form (a form value).
 */
public final class NewPasswordHandler implements OnFailureListener, ValueSource2 {
    public final int kind;
    public final BaseAuthProvider provider;
    public final EzeeMoneyFirstLoginFragment fragment;

    public NewPasswordHandler(int kind, BaseAuthProvider provider) {
        this.kind = kind;
        this.provider = provider;
        this.fragment = null;
    }

    public NewPasswordHandler(int kind, EzeeMoneyFirstLoginFragment fragment) {
        this.kind = kind;
        this.provider = null;
        this.fragment = fragment;
    }

    @Override
    public final Object getValue() {
        return String.valueOf(this.fragment.binding.newPasswordInput.getText());
    }

    @Override
    public final void onFailure(Exception e) {
        Logger.warn(e, "signInWithCustomToken() failed");
        AuthResult result = new AuthResult();
        result.errorMessage = e.getMessage();
        this.provider.stateNotifier.publishResult(result);
    }
}
