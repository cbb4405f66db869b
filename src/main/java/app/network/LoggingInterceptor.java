/*
 * Logs each request's method, URL, connection, headers and a size-limited body, then passes the
 * request on unchanged. It then logs the response with its elapsed time and full body. Reading the
 * response body consumes it, so the interceptor rebuilds an equivalent body from the logged string
 * and returns a response built around it for later readers.
 */
package app.network;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okio.Buffer;
import timber.log.Timber;

/**
 * Log interceptor with requests & responses logging.
 */
public final class LoggingInterceptor implements Interceptor {

    @Override
    public final Response intercept(final Interceptor.Chain chain) throws IOException {
        Timber.d("LoggingInterceptor start");
        final Request request = chain.request();

        // The start time is taken before proceed, so the logged duration covers the rest of the
        // chain and the network call.
        final long t1 = System.nanoTime();
        final StringBuilder requestLog = new StringBuilder("\n").append(
                String.format("Sending request %s %s on %s%n%s", request.method(), request.url(), chain.connection(), request.headers())).append(
                "\n");

        String requestString = "";
        try {
            final Request copy = request.newBuilder().build();
            final RequestBody copyBody = copy.body();

            final Buffer buffer = new Buffer();
            // Bodies under 1500 bytes are logged in full. An unknown length reports -1, which also
            // passes this test, so such bodies are written too. A request with no body leaves
            // copyBody null; the call throws, and the catch leaves requestString empty.
            final long req_long = copyBody.contentLength();
            if (req_long < 1500L) {
                copyBody.writeTo(buffer);
            } else {
                final byte[] buff = "-> Body too long to log <-".getBytes(StandardCharsets.UTF_8);
                buffer.write(buff, 0, buff.length);
            }
            requestString = buffer.readUtf8();
        } catch (final Exception e) {
            //ignore
        }

        Timber.d("LoggingInterceptor:HTTP: %s",
                "request\n" + requestLog.append(requestString).toString());

        //Proceed all the upcoming interceptor and get response
        final Response response = chain.proceed(request);

        //Logging response
        final long t2 = System.nanoTime();
        final Request response1 = response.request();
        // Nanoseconds are divided by 1e6 to give milliseconds, so 12,345,678 ns prints as 12.3ms.
        final String responseLog = String.format("Received response for %s %s in %.1fms%n%s",
                response1.method(),
                response1.url(),
                (t2 - t1) / 1e6d,
                response.headers());
        final ResponseBody responseBody = response.body();
        // string() reads the whole body into memory and closes it, which is why the body is
        // replaced below.
        final String bodyString = responseBody.string();
        Timber.d("response\n%s\n%s", responseLog, bodyString);
        // the body stream has been consumed by logging, so rebuild the response body from the read string
        final String responseAsString = bodyString;
        final Response.Builder builder = response.newBuilder();

        MediaType contentType = responseBody.contentType();
        Charset charset = StandardCharsets.UTF_8;
        if (contentType != null) {
            final Charset c = contentType.charset(null);
            if (c == null) {
                // A content type without a charset gets charset=utf-8 appended, so the declared
                // encoding matches the UTF-8 bytes written below. A declared charset is reused for
                // re-encoding instead.
                contentType = MediaType.parse(contentType + "; charset=utf-8");
            } else {
                charset = c;
            }
        }

        final Buffer buffer = new Buffer();
        buffer.writeString(responseAsString, 0, responseAsString.length(), charset);
        builder.body(ResponseBody.create(contentType, buffer.size(), buffer));
        return builder.build();
    }
}
