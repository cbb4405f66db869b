/*
 * Handles one API response for the transaction list. It logs the response as JSON with Gson, then
 * hands it to a NetworkResultTask on the io executor together with the shared executors object and
 * the result LiveData. invoke returns Unit because it serves as a Kotlin Function1 callback.
 */
package app.data.sync;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import network.NetworkResultTask;

import resource.Resource;

import timber.log.Timber;

public final class AllTransactionsInjector extends Lambda implements Function1 {
    public final AppExecutors<Object, Object> context;
    public final LiveData<Resource<Object>> result;

    public AllTransactionsInjector(AppExecutors<Object, Object> appExecutors, LiveData<Resource<Object>> liveData) {
        super(1);
        this.context = appExecutors;
        this.result = liveData;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource<Object> resource = (Resource) obj;
        Gson gson = new Gson();
        Timber.d(">>> Fetch from network. Api response received: %s", gson.toJson(resource));
        this.context.executors.ioExecutor.execute(new NetworkResultTask(resource, this.context, this.result, 1));
        return Unit.INSTANCE;
    }
}
