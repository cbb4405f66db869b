/*
 * Fetches the app instance id on a worker and hands it back through a shared AtomicReference. That
 * reference is both the result slot and the monitor a caller waits on. If analytics storage
 * consent is granted, the id comes from the host's adapter and a non-null one is saved to the
 * identity store and preferences. If consent is denied, all three places are cleared to null.
 * Every exit runs the finally block, so a waiting thread is always notified.
 */
package app.event;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class AppInstanceIdFetcher implements Runnable {
    public final EventService host;
    public final AtomicReference lock;
    public final ConditionalProperty config;

    public AppInstanceIdFetcher(EventService host, AtomicReference lock, ConditionalProperty config) {
        this.host = host;
        this.lock = lock;
        this.config = config;
    }

    @Override
    public final void run() {
        // notify needs this monitor held, or it throws IllegalMonitorStateException. Holding it
        // also keeps a waiter from missing the result set here.
        synchronized (lock) {
            try {
                try {
                    AppMeasurement.checkPreferences(((AppMeasurement) host.app).preferences);
                    if (((AppMeasurement) host.app).preferences.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        EventAdapter adapter = host.adapter;
                        // With no adapter the reference is left unchanged and only an error is
                        // logged.
                        if (adapter == null) {
                            AppMeasurement.checkLogger(((AppMeasurement) host.app).logger);
                            ((AppMeasurement) host.app).logger.error.log("Failed to get app instance id");
                            return;
                        }
                        // The id is stored in the shared reference before anything else, so the
                        // waiter sees it. A null id is not written to the store or preferences.
                        lock.set(adapter.getAppInstanceId(config));
                        String s = (String) lock.get();
                        if (s != null) {
                            AppMeasurement.checkIdentity(((AppMeasurement) host.app).store);
                            ((AppMeasurement) host.app).store.appInstanceId.set(s);
                            AppMeasurement.checkPreferences(((AppMeasurement) host.app).preferences);
                            ((AppMeasurement) host.app).preferences.appInstanceIds.set(s);
                        }
                        host.finish();
                        return;
                    }
                    AppMeasurement.checkLogger(((AppMeasurement) host.app).logger);
                    ((AppMeasurement) host.app).logger.debug.log("Analytics storage consent denied; will not get app instance id");
                    AppMeasurement.checkIdentity(((AppMeasurement) host.app).store);
                    ((AppMeasurement) host.app).store.appInstanceId.set(null);
                    AppMeasurement.checkPreferences(((AppMeasurement) host.app).preferences);
                    ((AppMeasurement) host.app).preferences.appInstanceIds.set(null);
                    // A null result tells the waiter that no id is available while consent is
                    // denied.
                    lock.set(null);
                    return;
                } catch (RemoteException e) {
                    AppMeasurement.checkLogger(((AppMeasurement) host.app).logger);
                    ((AppMeasurement) host.app).logger.error.logWithValue("Failed to get app instance id", e);
                    return;
                }
            } finally {
                // Runs on every return and on the exception path, waking one thread waiting on the
                // reference.
                lock.notify();
            }
        }
    }
}
