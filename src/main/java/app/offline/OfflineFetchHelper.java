/*
 * Starts offline fetches on the IO pool of the shared ThreadPools. The tasks it creates read the
 * same pools back through this helper to post results to the main executor.
 */
package app.offline;

import timber.log.Timber;

import app.di.ThreadPools;

public final class OfflineFetchHelper {
    public final ThreadPools config;

    public OfflineFetchHelper(ThreadPools config) {
        this.config = config;
    }

    /** Same as fetch (the loan form's name for fetching the agent's SIM numbers). */
    public final <T> void fetchSims(OfflineHook<T> hook, FetchCallback fetchCallback, ErrorCallback errorCallback) {
        fetch(hook, fetchCallback, errorCallback);
    }

    public final <T> void fetch(OfflineHook<T> hook, FetchCallback fetchCallback, ErrorCallback errorCallback) {
        try {
            config.ioExecutor.execute(new OfflineFetchTask(this, hook, fetchCallback, errorCallback));
        } catch (Exception e) {
            Timber.d("Offline: OfflineFetchHelper: fetch(%s): Thread crashed?", hook);
        }
    }
}
