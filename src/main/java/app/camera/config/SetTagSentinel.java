/*
 * Provides one instance, created at class load, whose only behaviour is returning a fixed text
 * from toString.
 */
package app.camera.config;

import android.util.ArrayMap;

public final class SetTagSentinel {
    public static final SetTagSentinel INSTANCE;

    static {
        new ArrayMap<>();
        INSTANCE = new SetTagSentinel();
    }

    public String toString() {
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }
}
