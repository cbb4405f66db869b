/*
 * Static helpers with little in common: a composer routine that writes a policy, locals, a
 * modifier and a key, a canvas factory, a cached instant-app check shared with
 * PackageInfoProvider, a scaling helper, and index checks with formatted messages. The instant-app
 * answer lives in two static fields guarded by the class lock.
 */
package app.util2;

import C0.t_2;

import I0.G_2$a;
import I0.g_2$a_2$a;

import J0.Y0_2;

import kotlin.jvm.internal.Intrinsics;

import M.B_2;

import Y.x0_2;

import android.content.Context;
import android.graphics.Canvas;

import i4.e_2;

import k0.h;

import r0.A_2;
import r0.f_2;
import r0.g_2;
import r0.i_2;
import r0.j_2;

public final class AppUtilsKt {

    public static Context appContext = null;
    public static Boolean instantAppCache = null;

    /**
     * The key hash, the materialized modifier and the locals are all read before x(), and C() runs
     * last, after every value has been written.
     */
    public static final void composeContent(final Y.j_2 composer, final h modifier) {

        B_2 policy = B_2.a_5;
        int keyHash = composer.z();
        h materialized = k0.g_2.c(composer, modifier);

        x0_2 locals = composer.p();
        I0.g_2.a_5.getClass();
        G_2$a factory = I0.g_2.a_2.b_4;

        if (!(composer.E() instanceof Y.d_2)) {
            t_2.j();
            throw null;
        }
        composer.x();

        if (composer.o()) {
            composer.t(factory);
        } else {
            composer.q();
        }

        Y0_2.k(I0.g_2.a_2.e, composer, policy);
        Y0_2.k(I0.g_2.a_2.d_4, composer, locals);
        Y0_2.k(I0.g_2.a_2.c_4, composer, materialized);

        g_2$a_2$a keySetter = I0.g_2.a_2.f;
        // The key is written only when o() is true or the stored h() differs from keyHash, so an
        // unchanged key skips both calls.
        if (composer.o() || !Intrinsics.areEqual(composer.h(), keyHash)) {
            composer.v(keyHash);
            composer.D(Integer.valueOf(keyHash), keySetter);
        }
        composer.C();
    }

    public static final boolean areIntsEqual(int i, int i2) {
        return i == i2;
    }

    public static final f_2 createCanvas(i_2 image) {
        Canvas defaultCanvas = g_2.a;
        Canvas canvas = new Canvas(j_2.a(image));
        f_2 result = new f_2();
        result.a = canvas;
        return result;
    }

    /**
     * Reuses the cached answer only when it exists and was computed for the same application
     * context object; any other context clears it and computes it again.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context context2 = appContext;
        if (context2 != null) {
            Boolean bool = instantAppCache;
            if (bool != null && context2 == applicationContext) {
                return bool.booleanValue();
            }
        }
        instantAppCache = null;
        if (e_2.a()) {
            instantAppCache = applicationContext.getPackageManager().isInstantApp();
        } else {
            // Without e_2.a(), the answer is whether the class loader can load the instant-apps
            // runtime class: loading it means true, and ClassNotFoundException means false.
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                instantAppCache = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                instantAppCache = Boolean.FALSE;
            }
        }
        appContext = applicationContext;
        return instantAppCache.booleanValue();
    }

    public static final void throwIllegalArgument(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IllegalArgumentException(message);
    }

    public static final long scaleLong(float scale, long sz) {
        // NaN or any scale of 1 or more returns sz unchanged; for scale 0.5, A_2.b gets half of
        // A_2.d(sz) together with sz.
        if (Float.isNaN(scale) || scale >= 1.0f) {
            return sz;
        }
        return A_2.b(scale * A_2.d(sz), sz);
    }

    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        // A non-negative index that failed with a negative size raises IllegalArgumentException
        // instead; index 5 with size 3 gets the must-be-less-than-size message.
        if (index >= 0) {
            if (size < 0) {
                throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
            }
            message = C8.i_2.v("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = C8.i_2.v("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            // Reports the first problem found, in this order: a bad start, then a bad end, then
            // end before start. For example, start 4, end 2 and size 10 give the end-before-start
            // message.
            throw new IndexOutOfBoundsException(start < 0 || start > size ? describeIndexError("start index", start, size) : (end < 0 || end > size) ? describeIndexError("end index", end, size) : C8.i_2.v("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)));
        }
    }

    /**
     * Checks for a negative index before a negative size, so index -1 with size -1 gets the
     * must-not-be-negative message, not the size exception.
     */
    public static String describeIndexError(String desc, int i, int size) {
        if (i < 0) {
            return C8.i_2.v("%s (%s) must not be negative", desc, i);
        }
        if (size < 0) {
            StringBuilder sb = new StringBuilder(26);
            sb.append("negative size: ");
            sb.append(size);
            throw new IllegalArgumentException(sb.toString());
        }
        return C8.i_2.v("%s (%s) must not be greater than size (%s)", desc, i, size);
    }
}
