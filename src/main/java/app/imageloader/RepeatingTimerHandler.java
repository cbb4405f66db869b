/*
 * Keeps a one-second tick on the given Looper: every handled message schedules a fresh empty one
 * 1000 ms later, so the cycle does not stop by itself.
 */
package app.imageloader;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class RepeatingTimerHandler extends Handler {
    public RepeatingTimerHandler(Looper looper) {
        super(looper);
    }

    // re-posts a message to itself every second
    @Override
    public final void handleMessage(Message msg) {
        sendMessageDelayed(obtainMessage(), 1000);
    }
}
