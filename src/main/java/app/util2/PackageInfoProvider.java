/*
 * Wraps a Context to read package information and to tell whether the binder caller is an instant
 * app. A caller in the same process goes to the cached check in AppUtilsKt.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Process;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import i4.e_2;

import lombok.SneakyThrows;

public final class PackageInfoProvider {

    public final Context context;

    public PackageInfoProvider(Context context2) {
        context = context2;
    }

    /**
     * SneakyThrows lets PackageManager's checked NameNotFoundException escape without a throws
     * clause; the flags come first and the package name second.
     */
    @SneakyThrows
    @ResultIgnorabilityUnspecified
    public final PackageInfo getPackageInfo2(int i, String str) {
        return context.getPackageManager().getPackageInfo(str, i);
    }

    public final boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == Process.myUid()) {
            Context context2 = context;
            return AppUtilsKt.isInstantApp2(context2);
        }
        // For other callers the result needs e_2.a(); a uid with no name, or e_2.a() false, gives
        // false.
        if (e_2.a()) {
            String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return context.getPackageManager().isInstantApp(nameForUid);
            }
            return false;
        }
        return false;
    }
}
