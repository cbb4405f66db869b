package app.data.sync;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.di.ThreadPools;
import resource.Resource;
import resource.ResourceError;

/**
 * A read that shows the local copy at once, fetches from the backend, saves the answer locally
 * (off the main thread) and then shows the saved copy; on a failed fetch the local copy comes with the error.
 */
public abstract class AppExecutors<ResultType, RequestType> {
    public final ThreadPools executors;

    protected AppExecutors() {
        synchronized (ThreadPools.class) {
            if (ThreadPools.instance == null) {
                ThreadPools.instance = new ThreadPools();
            }
            this.executors = ThreadPools.instance;
        }
    }

    public abstract LiveData<Resource<RequestType>> fetchRemote();

    public abstract LiveData<ResultType> loadLocal();

    public abstract void saveResult(Object data);

    /** Call on the main thread (observers are added). */
    public final LiveData<Resource<ResultType>> asLiveData() {
        MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();
        result.setValue(Resource.loading(null, false));
        LiveData<ResultType> dbSource = loadLocal();
        result.addSource(dbSource, data -> result.setValue(Resource.loading(data, false)));
        LiveData<Resource<RequestType>> apiResponse = fetchRemote();
        AllTransactionsInjector onResponse = new AllTransactionsInjector((AppExecutors) this, (LiveData) result);
        result.addSource(apiResponse, response -> {
            if (response == null || response.loading) {
                return;
            }
            result.removeSource(apiResponse);
            result.removeSource(dbSource);
            onResponse.invoke(response);
        });
        return result;
    }

    /** Shows the local copy from now on: as a success, or with the fetch's error. Main thread. */
    public final void showLocal(MediatorLiveData<Resource<ResultType>> result, ResourceError error) {
        result.addSource(loadLocal(), data -> result.setValue(error == null ? Resource.success(data) : Resource.error(data, error)));
    }
}
