/*
 * Notified with the stage, local or remote, at which a fetch has completed.
 */
package app.offline;

public interface FetchCallback<T> {
    void onFetchComplete(SimNumberLookupCallable result);
}
