/*
 * Turns a Retrofit call into LiveData of a Resource: loading at once, then the body as a success,
 * or the HTTP error (its error body) or the failure as an error.
 */
package livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import resource.Resource;
import resource.ResourceError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LiveDataConverter {

    public static <T> MutableLiveData<Resource<T>> toLiveData(Call<T> call) {
        final MutableLiveData<Resource<T>> liveData = new MutableLiveData<>();
        liveData.postValue(Resource.loading(null, false));
        call.enqueue(new Callback<T>() {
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
        });
        return liveData;
    }

    public static <T> MutableLiveData<Resource<T>> convert(Call<T> call) {
        return toLiveData(call);
    }

    public static <T> MutableLiveData<Resource<T>> fromCall(Call<T> call) {
        return toLiveData(call);
    }

    public static <T> MutableLiveData<Resource<T>> asLiveData(Call<T> call) {
        return toLiveData(call);
    }

    public static <T> MutableLiveData<Resource<T>> liveDataConvert(Call<T> call) {
        return toLiveData(call);
    }

    /** A value source a screen observes: passes on each value once, repeats of the same value left out. */
    public static <T> LiveData<T> liveDataConvert(LiveData<T> source) {
        return Transformations.distinctUntilChanged(source);
    }
}
