/*
 * Receives the throwable when a background offline fetch fails.
 */
package app.offline;

public interface ErrorCallback {
    void onFetchFailed(Throwable e);
}
