/*
 * Wraps an HTTP connection to describe failed responses, and close() disconnects it. readErrorBody
 * returns null for any 2xx status. Otherwise it returns a header naming the URL and status,
 * followed by the error body.
 */
package app.net.fetch;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpResponseReader implements Closeable {
    public final HttpURLConnection connection;

    public HttpResponseReader(HttpURLConnection httpURLConnection) {
        this.connection = httpURLConnection;
    }

    public final String readErrorBody() {
        boolean successful;
        HttpURLConnection httpURLConnection = this.connection;
        try {
            // Integer division groups statuses by hundreds: 204 gives 2 and counts as success,
            // while 304 gives 3 and does not.
            if (httpURLConnection.getResponseCode() / 100 == 2) {
                successful = true;
            } else {
                successful = false;
            }
        } catch (IOException ignored) {
            // If the status cannot be read, the response counts as unsuccessful, and
            // getResponseCode is called again below. If that call throws too, the catch at the end
            // returns the exception's message.
            successful = false;
        }
        if (successful) {
            return null;
        }
        try {
            StringBuilder header = new StringBuilder("Unable to fetch ");
            URL url = httpURLConnection.getURL();
            int responseCode = httpURLConnection.getResponseCode();
            header.append(url);
            header.append(". Failed with ");
            header.append(responseCode);
            header.append('\n');
            String headerText = header.toString();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getErrorStream()));
            StringBuilder body = new StringBuilder();
            try {
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    body.append(readLine);
                    // Each line gets a newline appended again because readLine strips line
                    // terminators.
                    body.append('\n');
                }
            } catch (Throwable th) {
                try {
                    bufferedReader.close();
                } catch (Exception ignored) {
                }
                // The reader is closed before the rethrow, and an IOException from here reaches
                // the outer catch.
                throw th;
            }
            try {
                bufferedReader.close();
            } catch (Exception ignored) {
            }
            return headerText + body;
        } catch (IOException e) {
            com.airbnb.lottie.utils.Logger.warning("get error failed ", e);
            return e.getMessage();
        }
    }

    @Override
    public final void close() {
        this.connection.disconnect();
    }
}
