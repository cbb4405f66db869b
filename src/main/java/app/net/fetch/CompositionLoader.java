/*
 * One untyped source field serves unrelated roles, and each method casts it to the type it needs.
 * It is an ArrayList for B, z and n, a c_2 cache for loadFromStream, a String for hasNoCacheKey, a
 * z_2 for the network callbacks and a G0_2 for getAllStrings. A method whose cast does not fit the
 * stored object throws ClassCastException. loadFromStream picks a format, optionally caches the
 * bytes to a file, parses them, and renames the cache file when parsing succeeds.
 */
package app.net.fetch;

import K4.o_2;

import L.g_2;

import Pa.C_2;

import S2.K_2;
import S2.p_2;

import V2.j_2;
import V2.k_2;

import Y2.l_2;

import Z1.x_2;
import Z1.z_2;

import android.content.Context;

import app.net.fetch.c_2;

import com.google.android.gms.internal.firebase_auth_api.G0_2;
import com.google.android.gms.internal.firebase_auth_api.K7_2;
import com.google.android.gms.internal.firebase_auth_api.X6_2;
import com.google.android.gms.internal.firebase_auth_api.i0_2;
import com.zenrorex.zenrorex.data.db.entity.AuthResponseEntity;

import resource.Resource;
import resource.ResourceError;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public final class CompositionLoader implements l_2, Pa.d_2 {
    public final Object source;

    public static CompositionLoader createDefault() {
        int initMarker = K7_2.a;
        X6_2 pattern = new X6_2(Pattern.compile("[.-]"));
        Matcher matcher = pattern.o.matcher("");
        // The pattern "[.-]" needs exactly one dot or hyphen, so it never matches the empty
        // string, and this guard does not fire for it.
        if (matcher.matches()) {
            throw new IllegalArgumentException(E9.b_2.t("The pattern may not match the empty string: %s", pattern));
        }
        o_2 splitter = new o_2(pattern);
        return new CompositionLoader(splitter);
    }

    public CompositionLoader(Object source) {
        this.source = source;
    }

    @Override
    public boolean B() {
        ArrayList values = (ArrayList) source;
        return values.size() == 1 && ((f3.a_2) values.get(0)).c();
    }

    @Override
    public List z() {
        return (ArrayList) source;
    }

    public K_2 loadFromStream(
            Context context,
            String url,
            InputStream inputStream,
            String contentType,
            String cacheKey
    ) throws IOException {
        // A missing content type is treated as JSON, though a URL ending in ".lottie" or ".tgs"
        // still selects ZIP or GZIP.
        if (contentType == null) {
            contentType = "application/json";
        }

        c_2 cache = (c_2) this.source;
        FileExtension extension;
        K_2 result;
        // Only the part before the first '?' is tested, so a query string does not hide the
        // suffix. For example, "a.tgs?v=2" checks "a.tgs" and picks GZIP when the content type is
        // not a zip type.
        if (contentType.contains("application/zip")
                || contentType.contains("application/x-zip")
                || contentType.contains("application/x-zip-compressed")
                || url.split("\\?")[0].endsWith(".lottie")) {
            e3.c_2.a();
            extension = FileExtension.ZIP;
            // With a cache key, the stream is first written through cache.e and then parsed from
            // that file with the URL as key; without a key it is parsed directly with a null key.
            if (cacheKey != null) {
                File temp = cache.e(url, inputStream, extension);
                result = p_2.f(context, new ZipInputStream(new FileInputStream(temp)), url);
            } else {
                result = p_2.f(context, new ZipInputStream(inputStream), null);
            }
        } else if (!contentType.contains("application/gzip")
                && !contentType.contains("application/x-gzip")
                && !url.split("\\?")[0].endsWith(".tgs")) {
            e3.c_2.a();
            extension = FileExtension.JSON;
            if (cacheKey != null) {
                File temp = cache.e(url, inputStream, extension);
                result = p_2.c(new FileInputStream(temp.getAbsolutePath()), url);
            } else {
                result = p_2.c(inputStream, null);
            }
        } else {
            e3.c_2.a();
            extension = FileExtension.GZIP;
            if (cacheKey != null) {
                File temp = cache.e(url, inputStream, extension);
                result = p_2.c(new GZIPInputStream(new FileInputStream(temp)), url);
            } else {
                result = p_2.c(new GZIPInputStream(inputStream), null);
            }
        }

        // The rename happens only after a parse that produced result.a. The temp name comes from
        // c_2.b called with true, and dropping ".temp" gives the final name. A failed rename is
        // only logged, and the parsed result is still returned.
        if (cacheKey != null && result.a != null) {
            File file = new File(cache.d(), c_2.b(url, extension, true));
            String absolutePath = file.getAbsolutePath();
            File cachedFile = new File(absolutePath.replace(".temp", ""));
            boolean renamed = file.renameTo(cachedFile);
            cachedFile.toString();
            e3.c_2.a();
            if (!renamed) {
                e3.c_2.b("Unable to rename cache file " + file.getAbsolutePath() + " to " + cachedFile.getAbsolutePath() + ".");
            }
        }

        return result;
    }

    @Override
    public V2.a_2 n() {
        ArrayList values = (ArrayList) source;
        // An empty list makes get(0) throw IndexOutOfBoundsException.
        if (((f3.a_2) values.get(0)).c()) {
            return new k_2(values);
        } else {
            return new j_2(values);
        }
    }

    public boolean hasNoCacheKey() {
        // True when source is null; a non-null source that is not a String throws
        // ClassCastException.
        return ((String) source) == null;
    }

    @Override
    public void e(Pa.b_2 call, Throwable e) {
        // Wrapping makes the message equal to the cause's toString, so an IOException with message
        // "timeout" yields "java.io.IOException: timeout".
        Throwable wrapped = new Exception(e);
        Resource resource = Resource.error(null, new ResourceError(wrapped.getMessage()));
        ((z_2) source).n(resource);
    }

    @Override
    public void b(Pa.b_2 call, C_2 response) {
        // response.a.c() decides the branch; the success path casts the body to
        // AuthResponseEntity, and the failure path builds the error from response.c.
        boolean successful = response.a.c();
        x_2 liveData = (z_2) source;
        if (successful) {
            liveData.n(Resource.success((AuthResponseEntity) response.b));
        } else {
            liveData.n(Resource.error(null, ResourceError.of(response.c)));
        }
    }

    public List getAllStrings(String str) {
        // A null input throws NullPointerException; otherwise the pieces produced by G0_2.c are
        // collected into an unmodifiable list.
        if (str != null) {
            Iterator it = ((G0_2) source).c(this, str);
            ArrayList arrayList = new ArrayList();
            while (true) {
                i0_2 parts = (i0_2) it;
                if (parts.hasNext()) {
                    arrayList.add((String) parts.next());
                } else {
                    return Collections.unmodifiableList(arrayList);
                }
            }
        } else {
            throw new NullPointerException();
        }
    }

    /**
     * The config argument is ignored, and only the cache is stored.
     */
    public CompositionLoader(c_2 cache, g_2 config) {
        this.source = cache;
    }
}
