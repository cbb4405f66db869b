package documents;

import androidx.lifecycle.Observer;

import app.auth.AuthResult;
import app.auth.AuthStatus;
import app.auth.BaseAuthProvider;

import com.zenrorex.zenrorex.data.db.entity.AuthResponseEntity;

import logging.Logger;

import resource.Resource;

/**
 * Kind 1: the answer to BaseAuthProvider.requestSmsCode (POST /api/auth/verification-code). Sent:
 * CODE_SENT for the phone, with the code in detail and, in handled, whether the code is to be typed
 * in (OTP) rather than taken as is; refused: INVALID_AUTH with the backend's message.
 */
public final class IdentificationDocFetchCallback implements Observer<Resource<AuthResponseEntity>> {
    public final BaseAuthProvider provider;
    public final int kind;
    public final String phone;

    public IdentificationDocFetchCallback(BaseAuthProvider provider, int kind, String phone) {
        this.provider = provider;
        this.kind = kind;
        this.phone = phone;
    }

    @Override
    public final void onChanged(Resource<AuthResponseEntity> resource) {
        if (resource.loading) {
            this.provider.stateNotifier.publishResult(new AuthResult(AuthStatus.AUTH_PROGRESS, this.phone));
        } else if (resource.success && resource.data != null) {
            Logger.info(">>> Auth verification code sent to %s", this.phone);
            AuthResult result = new AuthResult(AuthStatus.CODE_SENT, this.phone);
            result.detail = resource.data.getCode();
            result.handled = resource.data.isUseOtp();
            this.provider.stateNotifier.publishResult(result);
        } else {
            AuthResult result = new AuthResult();
            result.errorMessage = resource.message;
            Logger.warn(">>> Auth verification code refused: %s", result.errorMessage);
            this.provider.stateNotifier.publishResult(result);
        }
    }
}
