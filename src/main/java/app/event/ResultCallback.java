/*
 * Receives the URL, status code, error, body and headers of a finished request.
 */
package app.event;

import java.io.IOException;
import java.util.Map;

public interface ResultCallback {
    void onComplete(String url, int statusCode, IOException error, byte[] body, Map headers);
}
