package app.callbacks;

import android.app.Activity;

import androidx.lifecycle.Observer;

import app.auth.AuthResult;
import app.auth.AuthStatus;
import app.auth.BaseAuthProvider;

import com.zenrorex.zenrorex.data.db.entity.AuthResponseEntity;

import logging.Logger;

import resource.Resource;

/**
 * Kind 1: the answer to BaseAuthProvider.signInWithSmsCode (POST /api/auth/authenticate). With the
 * backend's token the provider signs in to Firebase with it; otherwise it publishes INVALID_AUTH.
 */
public final class LoginResultObserver implements Observer<Resource<AuthResponseEntity>> {
    public final BaseAuthProvider provider;
    public final String phone;
    public final Activity activity;
    public final int kind;

    public LoginResultObserver(BaseAuthProvider provider, String phone, Activity activity, int kind) {
        this.provider = provider;
        this.phone = phone;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Resource<AuthResponseEntity> resource) {
        if (resource.loading) {
            this.provider.stateNotifier.publishResult(new AuthResult(AuthStatus.AUTH_PROGRESS, this.phone));
        } else if (resource.success && resource.data != null && resource.data.getToken() != null) {
            Logger.info("signInWithSmsCode(): the backend returned a token");
            this.provider.verifyWithRecaptcha(this.activity, resource.data.getToken());
        } else {
            AuthResult result = new AuthResult();
            result.errorMessage = resource.message;
            Logger.warn("signInWithSmsCode(): INVALID AUTH. Error: %s", result.errorMessage);
            this.provider.stateNotifier.publishResult(result);
        }
    }
}
