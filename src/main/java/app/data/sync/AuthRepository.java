package app.data.sync;

import app.callbacks.ResponseHandler;
import app.common.ApiError;
import resource.Resource;
import app.livedata.LiveDataHolder;
import api.ApiClient;
import app.network.http.ApiCall;
import app.network.http.ApiCallback;
import app.network.http.ApiResponse;
import app.util.Logger;

import com.zenrorex.zenrorex.data.db.entity.AuthResponseEntity;

public final class AuthRepository {

    public final ApiClient api;

    public LiveDataHolder<Resource<AuthResponseEntity>> verificationResult =
            new LiveDataHolder<>();

    public LiveDataHolder<Resource<AuthResponseEntity>> authResult =
            new LiveDataHolder<>();


    public AuthRepository(ApiClient api) {
        this.api = api;
    }



    /**
     * Requests a verification code.
     *
     * @param auth the request details
     * @return holder that receives the loading, success or error state
     */
    public LiveDataHolder<Resource<AuthResponseEntity>> getVerificationCode2(final AuthResponseEntity auth) {
        Logger.debug("getVerificationCode(): Received request to get verification code...");
        verificationResult = new LiveDataHolder<>();
        verificationResult.postValue(Resource.loading(null, false));

        api.requestVerificationCode(auth).enqueue(new ApiCallback<AuthResponseEntity>() {
            @Override
            public final void onResponse(
                    ApiCall<AuthResponseEntity> call,
                    ApiResponse<AuthResponseEntity> response
            ) {
                try {
                    if (response.raw.isSuccessful()) {
                        AuthResponseEntity authResponseEntity = response.body;

                        boolean isUseOtp = authResponseEntity == null || authResponseEntity.isUseOtp();
                        String code = authResponseEntity == null ? null : authResponseEntity.getCode();

                        Logger.debug("Successfully getting verification code");
                        AuthResponseEntity authResponseEntity1 =
                                new AuthResponseEntity(response.raw.status, isUseOtp)
                                        .setCode(code);
                        verificationResult.postValue(Resource.success(authResponseEntity1));
                        return;

                    } else {
                        Logger.error("Error occurred while requesting verification code");
                        ApiError apiError = ApiError.from(response.errorBody);
                        verificationResult.postValue(Resource.error(null, apiError));
                    }
                } catch (Exception e) {
                    Logger.exception(e);
                    Logger.error(">>> Auth on exception: %s", e.getMessage());
                    verificationResult.postValue(Resource.error(
                            null, new ApiError(new Exception(e).getMessage())
                    ));
                }
            }

            @Override
            public final void onFailure(ApiCall<AuthResponseEntity> call, Throwable t) {
                Logger.failure(t, "Error requesting verification code");
                Logger.error(">>> Auth on failure: %s", t.getMessage());

                verificationResult.postValue(Resource.error(
                        null, new ApiError(new Exception(t).getMessage())
                ));
            }
        });

        return verificationResult;
    }

    /**
     * Authenticates with the given verification details.
     *
     * @param auth the request details
     * @return holder that receives the loading, success or error state
     */

    public LiveDataHolder authenticate2(final AuthResponseEntity auth) {
        Logger.debug("authenticate(): Received request to authenticate user...");
        authResult = new LiveDataHolder<>();
        authResult.postValue(Resource.loading(null, false));

        api.authenticate(auth).enqueue(new ResponseHandler(6, this));

        return authResult;
    }
}
