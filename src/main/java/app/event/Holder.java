/*
 * Stores one object in target and casts it to the type each callback needs. b needs a j3, get
 * needs a D_2, g needs a Q1_2 and c needs a String. The constructor used therefore decides which
 * callbacks can run without a ClassCastException.
 */
package app.event;

import android.os.Looper;
import android.util.SparseArray;

import E4.Q1_2;
import E4.j3;
import E4.x0_2;
import H.C_2;
import H.D_2;
import H.t_2;
import com.google.android.gms.internal.firebase_auth_api.M7_2;

import java.io.IOException;
import java.util.Map;

public final class Holder implements x0_2, t_2, K4.f_2, M7_2 {
    public final Object target;

    public Holder(Object input) {
        target = input;
    }

    // The argument is ignored; the array always starts with room for 10 entries.
    public Holder(int size) {
        SparseArray<Object> array = new SparseArray<Object>(10);
        target = array;
    }

    public Holder() {
        target = B1.f_2.a(Looper.getMainLooper());
    }

    public Holder(float x, float y) {
        target = new D_2(x, y, 4);
    }

    @Override
    public void b(String value, int code, IOException exception, byte[] bytes, Map map) {
        ((j3) target).m(value, code, exception, bytes, map);
    }

    @Override
    public C_2 get(int i) {
        // The index is ignored; every i returns the same D_2.
        return (D_2) target;
    }

    @Override
    public void g(Exception exception) {
        // Only C5.k_2 failures reschedule; any other exception leaves the refresh timing
        // untouched.
        if (exception instanceof C5.k_2) {
            g4.a_2 logger = L5.j_2.f;
            logger.c("Failure to refresh token; scheduling refresh after failure");
            L5.j_2 refresher = (L5.j_2) ((Q1_2) target).q;
            // Doubles the delay from 30 up to 960 seconds; any other value starts again at 30.
            int seconds = (int) refresher.b;
            if (seconds == 30 || seconds == 60 || seconds == 120 || seconds == 240 || seconds == 480) {
                refresher.b += refresher.b;
            } else if (seconds == 960) {
                refresher.b = 960;
            } else {
                refresher.b = 30;
            }
            // Example: b of 120 becomes 240, so a is set to now plus 240000 ms and e is posted on
            // d with that same 240000 ms delay.
            long currentTimeMillis = System.currentTimeMillis();
            refresher.a = currentTimeMillis + (refresher.b * 1000);
            logger.c(C2.a_2.e("Scheduling refresh for ", refresher.a));
            refresher.d.postDelayed(refresher.e, refresher.b * 1000);
        }
    }

    @Override
    public void c(K5.x_2 callbacks) {
        callbacks.a((String) target);
    }
}
