package app.data.sync;

import app.callbacks.ResponseHandler;
import resource.ResourceError;
import resource.Resource;
import androidx.lifecycle.MutableLiveData;
import api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import logging.Logger;

import com.zenrorex.zenrorex.data.db.entity.AuthResponseEntity;

public final class AuthRepository {

    public final ApiClient api;

    public MutableLiveData<Resource<AuthResponseEntity>> verificationResult =
            new MutableLiveData<>();

    public MutableLiveData<Resource<AuthResponseEntity>> authResult =
            new MutableLiveData<>();

    /** The PIN sign-in's answer (set by each authenticateWithPin call). */
    public MutableLiveData<Resource<AuthResponseEntity>> authState;


    public AuthRepository(ApiClient api) {
        this.api = api;
    }



    /**
     * Requests a verification code.
     *
     * @param auth the request details
     * @return holder that receives the loading, success or error state
     */
    public MutableLiveData<Resource<AuthResponseEntity>> getVerificationCode2(final AuthResponseEntity auth) {
        Logger.debug("getVerificationCode(): Received request to get verification code...");
        final MutableLiveData<Resource<AuthResponseEntity>> result = new MutableLiveData<>();
        verificationResult = result;
        result.postValue(Resource.loading(null, false));

        api.requestVerificationCode(auth).enqueue(new Callback<AuthResponseEntity>() {
            @Override
            public final void onResponse(
                    Call<AuthResponseEntity> call,
                    Response<AuthResponseEntity> response
            ) {
                try {
                    if (response.isSuccessful()) {
                        AuthResponseEntity authResponseEntity = response.body();

                        boolean isUseOtp = authResponseEntity == null || authResponseEntity.isUseOtp();
                        String code = authResponseEntity == null ? null : authResponseEntity.getCode();

                        Logger.debug("Successfully getting verification code");
                        AuthResponseEntity authResponseEntity1 =
                                new AuthResponseEntity(response.code(), isUseOtp)
                                        .setCode(code);
                        result.postValue(Resource.success(authResponseEntity1));
                        return;

                    } else {
                        Logger.error("Error occurred while requesting verification code");
                        ResourceError apiError = ResourceError.fromErrorBody(response.errorBody());
                        result.postValue(Resource.error(null, apiError));
                    }
                } catch (Exception e) {
                    Logger.exception(e);
                    Logger.error(">>> Auth on exception: %s", e.getMessage());
                    result.postValue(Resource.error(
                            null, new ResourceError(new Exception(e).getMessage())
                    ));
                }
            }

            @Override
            public final void onFailure(Call<AuthResponseEntity> call, Throwable t) {
                Logger.failure(t, "Error requesting verification code");
                Logger.error(">>> Auth on failure: %s", t.getMessage());

                result.postValue(Resource.error(
                        null, new ResourceError(new Exception(t).getMessage())
                ));
            }
        });

        return result;
    }

    /**
     * Authenticates with the given verification details.
     *
     * @param auth the request details
     * @return holder that receives the loading, success or error state
     */

    public MutableLiveData authenticate2(final AuthResponseEntity auth) {
        Logger.debug("authenticate(): Received request to authenticate user...");
        authResult = new MutableLiveData<>();
        authResult.postValue(Resource.loading(null, false));

        api.authenticate(auth).enqueue(new ResponseHandler(6, this));

        return authResult;
    }

    /**
     * Checks a one-time code sent to a phone number (the PIN reset's OTP step): the same sign-in call with the phone
     * number and the code; the holder receives the loading, success (with the token) or error state.
     */
    public MutableLiveData<Resource<AuthResponseEntity>> verifyOtp(final AuthResponseEntity auth) {
        return authenticate2(auth);
    }
}
