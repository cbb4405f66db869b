/*
 * Wraps a Context to read package information and to tell whether the binder caller is an instant
 * app. A caller in the same process goes to the cached check in AppUtilsKt.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Process;


import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.InstantApps;

public final class PackageInfoProvider {

    public final Context context;

    public PackageInfoProvider(Context context2) {
        context = context2;
    }

    /**
     * SneakyThrows lets PackageManager's checked NameNotFoundException escape without a throws
     * clause; the flags come first and the package name second.
     */
    public final PackageInfo getPackageInfo2(int i, String str) throws android.content.pm.PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(str, i);
    }

    public final boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == Process.myUid()) {
            Context context2 = context;
            return InstantApps.isInstantApp(context2);
        }
        // For other callers the result needs e_2.a(); a uid with no name, or e_2.a() false, gives
        // false.
        if (PlatformVersion.isAtLeastO()) {
            String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return context.getPackageManager().isInstantApp(nameForUid);
            }
            return false;
        }
        return false;
    }
}
