package common;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Runtime-permission checks of the permission wizard. */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    /** True when the app does not hold the permission (yet). */
    public static boolean isDenied(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }
}
