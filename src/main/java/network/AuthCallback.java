package network;

import app.data.sync.AuthRepository;

import com.zenrorex.zenrorex.data.db.entity.AuthResponseEntity;

import logging.Logger;

import resource.Resource;
import resource.ResourceError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The PIN sign-in's answer (POST /api/auth/authenticate/pin) goes to the repository's authState. */
public final class AuthCallback implements Callback<AuthResponseEntity> {
    public final AuthRepository repository;

    public AuthCallback(AuthRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onResponse(Call<AuthResponseEntity> call, Response<AuthResponseEntity> response) {
        if (response.isSuccessful() && response.body() != null) {
            Logger.debug("authenticateWithPin(): signed in");
            this.repository.authState.postValue(Resource.success(response.body()));
        } else {
            Logger.error("authenticateWithPin(): sign-in refused (%s)", response.code());
            this.repository.authState.postValue(Resource.error(null, ResourceError.fromErrorBody(response.errorBody())));
        }
    }

    @Override
    public final void onFailure(Call<AuthResponseEntity> call, Throwable t) {
        Logger.failure(t, "authenticateWithPin(): request failed");
        this.repository.authState.postValue(Resource.error(null, new ResourceError(String.valueOf(t.getMessage()))));
    }
}
