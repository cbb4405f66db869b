package app.remote2;

import android.os.Build;

public final class PlatformFlags {
    // PendingIntent.FLAG_MUTABLE on API 31 and up, else no flag.
    public static final int PLATFORM_FLAG = (Build.VERSION.SDK_INT >= 31 ? 33554432 : 0);
}
