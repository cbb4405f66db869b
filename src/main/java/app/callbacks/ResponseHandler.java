package app.callbacks;

import app.data.sync.AuthRepository;

import com.zenrorex.zenrorex.data.db.entity.AuthResponseEntity;

import logging.Logger;

import resource.Resource;
import resource.ResourceError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that hands an answer on to its target; the kind says which target.
 * Kind 6: AuthRepository.authenticate2 — the sign-in answer (with the backend's token) goes to
 * authResult as success, or the backend's error as error.
 */
public final class ResponseHandler implements Callback<AuthResponseEntity> {
    public final int kind;
    public final Object target;

    public ResponseHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResponse(Call<AuthResponseEntity> call, Response<AuthResponseEntity> response) {
        switch (kind) {
            case 6: {
                AuthRepository repository = (AuthRepository) target;
                if (response.isSuccessful() && response.body() != null) {
                    Logger.debug("authenticate(): signed in");
                    repository.authResult.postValue(Resource.success(response.body()));
                } else {
                    Logger.error("authenticate(): sign-in refused (%s)", response.code());
                    repository.authResult.postValue(Resource.error(null, ResourceError.fromErrorBody(response.errorBody())));
                }
                return;
            }
            default:
                throw new IllegalArgumentException("ResponseHandler kind " + kind);
        }
    }

    @Override
    public final void onFailure(Call<AuthResponseEntity> call, Throwable t) {
        switch (kind) {
            case 6: {
                Logger.failure(t, "authenticate(): request failed");
                ((AuthRepository) target).authResult.postValue(Resource.error(null, new ResourceError(String.valueOf(t.getMessage()))));
                return;
            }
            default:
                throw new IllegalArgumentException("ResponseHandler kind " + kind);
        }
    }
}
