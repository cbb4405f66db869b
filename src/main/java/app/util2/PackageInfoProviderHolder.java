/*
 * Lazily creates one PackageInfoProvider per process under the instance lock and returns that same
 * object to every caller.
 */
package app.util2;

import android.content.Context;

public final class PackageInfoProviderHolder {

    public static final PackageInfoProviderHolder instance;
    public PackageInfoProvider provider;

    static {
        PackageInfoProviderHolder holder = new PackageInfoProviderHolder();
        holder.provider = null;
        instance = holder;
    }

    public static PackageInfoProvider getProvider(Context context) {
        PackageInfoProviderHolder holder = PackageInfoProviderHolder.instance;
        PackageInfoProvider result;
        synchronized (holder) {
            if (holder.provider == null) {
                // Prefers the application context, so the cached provider does not hold the
                // caller's own context; whichever caller comes first sets the context kept from
                // then on.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                holder.provider = new PackageInfoProvider(context);
            }
            result = holder.provider;
        }
        return result;
    }
}
