/*
 * Forwards a boolean to d_2's Handler m as message code 1, so the value is handled on that
 * Handler's thread rather than the caller's.
 */
package b4;

import android.os.Handler;

public final class w_2 implements b_2.a_2 {
    public final d_2 a;

    public w_2(d_2 a) {
        this.a = a;
    }

    @Override
    public final void a(boolean value) {
        Handler handler = a.m;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(value)));
    }
}
