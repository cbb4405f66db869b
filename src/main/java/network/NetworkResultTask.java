package network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.data.sync.AppExecutors;
import resource.Resource;

// Saves a backend answer locally (io thread), then shows the local copy (main thread); a failure shows it with the error.
public final class NetworkResultTask implements Runnable {
    public final Resource<Object> resource;
    public final AppExecutors<Object, Object> context;
    public final LiveData<Resource<Object>> result;
    public final int kind;

    public NetworkResultTask(Resource<Object> resource, AppExecutors<Object, Object> context, LiveData<Resource<Object>> result, int kind) {
        this.resource = resource;
        this.context = context;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MediatorLiveData<Resource<Object>> mediator = (MediatorLiveData<Resource<Object>>) result;
        if (resource.success) {
            context.saveResult(resource.data);
            context.executors.mainExecutor.execute(() -> context.showLocal(mediator, null));
        } else {
            context.executors.mainExecutor.execute(() -> context.showLocal(mediator, resource.error));
        }
    }
}
