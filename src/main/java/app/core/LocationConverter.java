/*
 * Static helpers with no shared state: array-slice comparison, printing and clearing, a copy
 * routine, one-decimal float formatting, null checks, JSON parsing into PointEntity, and a
 * blocking JSON POST. postJson writes the request body and then hands the open connection to
 * readResponse. readResponse reports the reply to the P7_2 callback, through f on success or h
 * with a message, and it always disconnects.
 */
package app.core;

import com.google.android.gms.internal.firebase_auth_api.C7_2;
import com.google.android.gms.internal.firebase_auth_api.D7_2;
import com.google.android.gms.internal.firebase_auth_api.E7_2;
import com.google.android.gms.internal.firebase_auth_api.H7_2;
import com.google.android.gms.internal.firebase_auth_api.P7_2;
import com.google.android.gms.internal.firebase_auth_api.b7_2;
import com.google.gson.Gson;
import com.zenrorex.zenrorex.data.db.entity.PointEntity;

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
import java.util.List;

import m9.P0_2;
import m9.l0_2;

import org.json.JSONException;

public final class LocationConverter {

    /**
     * Pairs objArr[offset + i] with list.get(i) through L9.m_2.a. A size mismatch returns false
     * before any element is read, and a zero length with an empty list returns true.
     */
    public static final boolean equalsRange(Object[] objArr, int offset, int length, List list) {
        if (length != list.size()) {
            return false;
        }
        for (int index = 0; index < length; index++) {
            if (!L9.m_2.a(objArr[offset + index], list.get(index))) {
                return false;
            }
        }
        return true;
    }

    public static final String rangeToString(Object[] objArr, int offset, int length, y9.e_2 collection) {
        // The capacity assumes three characters per element plus the two brackets; the builder
        // grows if the elements print longer.
        StringBuilder sb = new StringBuilder((length * 3) + 2);
        sb.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                sb.append(", ");
            }
            Object obj = objArr[offset + index];
            // An element that is the collection itself is printed as a fixed label, so a
            // collection that contains itself does not recurse through its own toString.
            if (obj == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(obj);
            }
        }
        sb.append("]");
        String result = sb.toString();
        L9.m_2.e("toString(...)", result);
        return result;
    }

    public static final H.s_2 copyContents(H.s_2 source) {
        // The copy comes from source.c() and its element count from copy.b(). Each index is then
        // filled from source.a(index) through copy.e, so the copy's size bounds the loop.
        H.s_2 copy = source.c();
        int size = copy.b();
        for (int index = 0; index < size; index++) {
            copy.e(index, source.a(index));
        }
        return copy;
    }

    public static l0_2 create() {
        // Picks P0_2 while P0_2.e is still null, and otherwise a b3.c_2 built with 3.
        return P0_2.e == null ? new P0_2() : new b3.c_2(3);
    }

    public static final boolean intEquals(int first, int second) {
        return first == second;
    }

    /**
     * Returns null both for a null argument and when String.valueOf throws, for example from a
     * failing toString; in that second case the exception goes to Sa.a_2.e first.
     */
    public static String safeToString(Object obj) {
        try {
            if (obj != null) {
                return String.valueOf(obj);
            }
            return null;
        } catch (Exception e) {
            Sa.a_2.e(e);
            return null;
        }
    }

    public static final void clearRange(Object[] objArr, int from, int to) {
        L9.m_2.f("<this>", objArr);
        while (from < to) {
            objArr[from] = null;
            from++;
        }
    }

    // Scrambles the bits of the value with the MurmurHash3 mixing constants.
    public static int mixHash(int value) {
        return (int) (Integer.rotateLeft(-862048943 * value, 15) * 461845907);
    }

    public static PointEntity parsePoint(String str) {
        if (str == null) {
            return null;
        }
        // A null string short-circuits to null; any other string is turned into a PointEntity by a
        // new Gson instance on each call.
        return (PointEntity) new Gson().c(PointEntity.class, str);
    }

    public static final String formatFloat(float f) {
        if (Float.isNaN(f)) {
            return "NaN";
        }
        if (Float.isInfinite(f)) {
            return f < 0.0f ? "-Infinity" : "Infinity";
        }
        // There is always exactly one decimal place, because the maximum of 1 and 0 is 1. So fPow
        // is 10 and the int branch below is never taken.
        int decimals = Math.max(1, 0);
        float fPow = (float) Math.pow(10.0f, decimals);
        float scaled = f * fPow;
        int truncated = (int) scaled;
        // Rounds half up on the scaled value: 1.25f scales to 12.5 and truncates to 12. The
        // leftover 0.5 adds 1, and 13 / 10 gives "1.3".
        float rounded = (truncated + (scaled - ((float) truncated) >= 0.5f ? 1 : 0)) / fPow;
        return decimals > 0 ? String.valueOf(rounded) : String.valueOf((int) rounded);
    }

    public static void requireNonNullElements(int count, Object[] objArr) {
        // Only the first count entries are checked, and it stops at the first null; a null second
        // entry throws with the message "at index 1".
        for (int index = 0; index < count; index++) {
            if (objArr[index] == null) {
                StringBuilder sb = new StringBuilder(20);
                sb.append("at index ");
                sb.append(index);
                throw new NullPointerException(sb.toString());
            }
        }
    }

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
