/*
 * Holds the full outcome of a request (URL, status code, error, body and headers) so it can be
 * handed to a ResultCallback later. Running the task passes every stored value to onComplete
 * unchanged.
 */
package app.event;

import java.io.IOException;
import java.util.Map;

import com.google.android.gms.common.internal.Preconditions;

public final class CallbackTask implements Runnable {
    public final ResultCallback callback;
    public final IOException error;
    public final byte[] body;
    public final Map headers;
    public final String url;
    public final int statusCode;

    public CallbackTask(String url, ResultCallback callback, int statusCode, IOException error, byte[] body, Map headers) {
        // Only the callback is checked; it throws NullPointerException if null. The error, body,
        // headers and URL may each be null.
        Preconditions.checkNotNull(callback);
        this.callback = callback;
        this.statusCode = statusCode;
        this.error = error;
        this.body = body;
        this.url = url;
        this.headers = headers;
    }

    public final void run() {
        callback.onComplete(url, statusCode, error, body, headers);
    }
}
