package app.offline;

import app.di.ThreadPools;

public final class OfflineFetchHelper {
    public final ThreadPools config;

    public OfflineFetchHelper(ThreadPools config) {
        this.config = config;
    }

    public final <T> void fetch(OfflineHook<T> hook, FetchCallback fetchCallback, ErrorCallback errorCallback) {
        try {
            config.ioExecutor.execute(new OfflineFetchTask(this, hook, fetchCallback, errorCallback));
        } catch (Exception e) {
            Sa.a_2.a("Offline: OfflineFetchHelper: fetch(%s): Thread crashed?", hook);
        }
    }
}
