/*
 * Finishes a pending intent request by completing its completer with null. The intent's action is
 * read, but the value is discarded.
 */
package app.fcm;

public final class ActionRunnable implements Runnable {
    public final LocationInsertionAdapter.Request request;

    public ActionRunnable(LocationInsertionAdapter.Request request) {
        this.request = request;
    }

    @Override
    public final void run() {
        LocationInsertionAdapter.Request request = this.request;
        request.intent.getAction();
        request.completer.d(null);
    }
}
