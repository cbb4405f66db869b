package prompts;

import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.RequestFloatViewModel;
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

    // Kind 4: the float request form line whose phone number is the value
    public RequestFloatViewModel.RequestForm form;

    public NewPasswordHandler(int kind, RequestFloatViewModel.RequestForm form) {
        this.kind = kind;
        this.provider = null;
        this.fragment = null;
        this.form = form;
    }

    // Kind 2: the ACS agent discovery form, whose orange agent code field is the value
    public app.binding.ProfileFormBinding binding;

    public NewPasswordHandler(int kind, app.binding.ProfileFormBinding binding) {
        this.kind = kind;
        this.provider = null;
        this.fragment = null;
        this.binding = binding;
    }

    @Override
    public final Object getValue() {
        if (binding != null) {
            return String.valueOf(binding.addressInput.getText());
        }
        if (form != null) {
            return form.phoneNumber == null ? "" : form.phoneNumber; // an untouched field is empty, as the other fields read

        }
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
