// Firebase-auth-internal members of LocationConverter (an R8 merge of unrelated statics), kept out of the build: the blocking JSON POST works on firebase_auth_api internals (C7_2, D7_2, E7_2, H7_2, P7_2, b7_2) and d4.p_2, which no served library has.
package app.core;

import com.google.android.gms.internal.firebase_auth_api.C7_2;
import com.google.android.gms.internal.firebase_auth_api.D7_2;
import com.google.android.gms.internal.firebase_auth_api.E7_2;
import com.google.android.gms.internal.firebase_auth_api.H7_2;
import com.google.android.gms.internal.firebase_auth_api.P7_2;
import com.google.android.gms.internal.firebase_auth_api.b7_2;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import org.json.JSONException;

final class LocationConverterAuthPart {
    public static void postJson(String url, D7_2 request, P7_2 callback, Class responseType, H7_2 connectionSetup) {
        try {
            d4.p_2.j(request);
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            httpURLConnection.setDoOutput(true);
            byte[] bytes = request.a().getBytes(Charset.defaultCharset());
            int length = bytes.length;
            // The length is counted from the already encoded bytes, so the declared fixed-length
            // body matches exactly what is written below.
            httpURLConnection.setFixedLengthStreamingMode(length);
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setConnectTimeout(60000);
            // The caller's hook runs after the defaults, so it can override them. It also runs
            // before getOutputStream connects, after which request properties can no longer be
            // changed.
            connectionSetup.a(httpURLConnection);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(httpURLConnection.getOutputStream(), length);
            try {
                bufferedOutputStream.write(bytes, 0, length);
            } catch (Throwable th) {
                try {
                    bufferedOutputStream.close();
                } catch (Throwable closeError) {
                    try {
                        // A failure while closing is attached through reflection as suppressed to
                        // the write error, and the write error is the one rethrown.
                        Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, closeError);
                    } catch (Exception unused) {
                    }
                }
                throw th;
            }
            bufferedOutputStream.close();
            readResponse(httpURLConnection, callback, responseType);
        } catch (SocketTimeoutException unused) {
            callback.h("TIMEOUT");
        } catch (UnknownHostException unused) {
            callback.h("<<Network Error>>");
        } catch (IOException | JSONException | NullPointerException e) {
            callback.h(e.getMessage());
        }
    }

    public static void readResponse(HttpURLConnection httpURLConnection, P7_2 callback, Class responseType) {
        StringBuilder sb;
        try {
            int responseCode = httpURLConnection.getResponseCode();
            // Any status outside 200–299 reads the error stream instead, so error bodies are still
            // read and passed on.
            InputStream inputStream = (responseCode < 200 || responseCode >= 300) ? httpURLConnection.getErrorStream() : httpURLConnection.getInputStream();
            sb = new StringBuilder();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            while (true) {
                try {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    sb.append(line);
                } catch (Throwable th) {
                    try {
                        bufferedReader.close();
                    } catch (Throwable closeError) {
                        try {
                            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, closeError);
                        } catch (Exception unused) {
                        }
                    }
                    throw th;
                }
            }
            bufferedReader.close();
            String string = sb.toString();
            // A 2xx body is converted by C7_2.a into responseType and given to callback.f. Any
            // other body is converted to a String and given to callback.h.
            boolean z = responseCode >= 200 && responseCode < 300;
            if (!z) {
                callback.h((String) C7_2.a(String.class, string));
            } else {
                callback.f((E7_2) C7_2.a(responseType, string));
            }
        } catch (SocketTimeoutException unused) {
            callback.h("TIMEOUT");
        } catch (IOException | b7_2 e) {
            callback.h(e.getMessage());
        } finally {
            // The connection is released on every path through the method.
            httpURLConnection.disconnect();
        }
    }
}
