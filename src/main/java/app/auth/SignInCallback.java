/*
 * Observes the pin sign-in response from the repository and maps it onto the provider's notifier.
 * A loading resource publishes AUTH_PROGRESS with the phone. A success with a token starts the
 * Firebase step through verifyWithRecaptcha. Anything else publishes a failure result.
 */
package app.auth;

import android.app.Activity;

import com.zenrorex.zenrorex.data.db.entity.AuthResponseEntity;

import androidx.lifecycle.Observer;

import logging.Logger;

import resource.Resource;

public final class SignInCallback implements Observer<Resource<AuthResponseEntity>> {
    public final BaseAuthProvider provider;
    public final String phone;
    public final Activity activity;

    public SignInCallback(BaseAuthProvider baseAuthProvider, String str, Activity activity) {
        this.provider = baseAuthProvider;
        this.phone = str;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Resource<AuthResponseEntity> value) {
        Resource<AuthResponseEntity> resource = value;
        BaseAuthProvider baseAuthProvider = this.provider;
        if (resource.loading) {
            Logger.info("NorthwindSequence(): signInWithPhoneAndPinCode() AUTH IN PROGRESS...");
            baseAuthProvider.stateNotifier.publishResult(new AuthResult(AuthStatus.AUTH_PROGRESS, this.phone));
        } else if (resource.success && resource.data != null && resource.data.getToken() != null) {
            String token = resource.data.getToken();
            Logger.warn("NorthwindSequence(): signInWithPhoneAndSMSCode() AUTH IN PROGRESS and returned with token");
            // No result is published here. The next state comes from the Firebase custom-token
            // sign-in.
            this.provider.verifyWithRecaptcha(this.activity, token);
        } else {
            String message = null;
            if (resource.error != null) {
                message = resource.error.getMessage();
            }
            Logger.warn("NorthwindSequence(): signInWithPhoneAndSMSCode() INVALID AUTH. Error: %s", message);
            AuthResult result = new AuthResult();
            result.errorMessage = message;
            baseAuthProvider.stateNotifier.publishResult(result);
        }
    }
}
