/*
 * Handler subclass that passes its looper, and optionally a callback, straight to the Handler
 * constructors.
 */
package app.remote2;

import android.os.Handler;
import android.os.Looper;

public class MainLooperHandler extends Handler {
    public MainLooperHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }

    public MainLooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

}
