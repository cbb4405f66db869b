/*
 * A Retrofit callback that posts the outcome of a call into a MutableLiveData as a Resource: the
 * body as a success, the HTTP error (its error body) or the failure as an error.
 */
package network;

import androidx.lifecycle.MutableLiveData;

import resource.Resource;
import resource.ResourceError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LiveDataCallback<T> implements Callback<T> {

    public final MutableLiveData<Resource<T>> liveData;

    public LiveDataCallback(MutableLiveData<Resource<T>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            liveData.postValue(Resource.success(response.body()));
        } else {
            liveData.postValue(Resource.error(response.body(), ResourceError.fromErrorBody(response.errorBody())));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        liveData.postValue(Resource.error(null, new ResourceError(t.getMessage())));
    }
}
