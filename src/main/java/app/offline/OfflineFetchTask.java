/*
 * Background task that pulls a hook's data from the backend, caches it locally and reports each
 * stage on the main executor.
 */
package app.offline;

import timber.log.Timber;

import app.di.ThreadPools;

import java.util.List;

public final class OfflineFetchTask implements Runnable {
    public final OfflineFetchHelper fetchHelper;
    public final OfflineHook hook;
    public final FetchCallback fetchCallback;
    public final ErrorCallback errorCallback;

    public OfflineFetchTask(OfflineFetchHelper fetchHelper, OfflineHook hook, FetchCallback fetchCallback, ErrorCallback errorCallback) {
        this.fetchHelper = fetchHelper;
        this.hook = hook;
        this.fetchCallback = fetchCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void run() {
        FetchCallback callback = this.fetchCallback;
        ThreadPools pools = fetchHelper.config;
        // createStore sits outside the try, so a failure there reaches the IO executor instead of
        // the error callback.
        OfflineHook.OfflineStore store = hook.createStore();
        try {
            List list = store.getFromRemote();
            // The remote stage is reported as soon as getFromRemote returns, even when it returned
            // null.
            pools.mainExecutor.execute(new CallbackTask(callback, 0, list));
            Timber.d("Offline: OfflineFetchHelper: fetch().getFromRemote(%s): %s", hook, list);
            if (list != null) {
                // The local stage is reported only after saveToLocal succeeds. If saving throws,
                // the remote callback is already queued, and the error callback follows it.
                store.saveToLocal(list);
                pools.mainExecutor.execute(new AgentDiscoveryTask(callback, 0, list));
            }
        } catch (Exception e) {
            pools.mainExecutor.execute(new ErrorTask(errorCallback, 0, e));
        }
    }
}
