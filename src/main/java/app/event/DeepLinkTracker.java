/*
 * Saves a deep link, built from an action and a Bundle of parameters, into preferences together
 * with the time it was recorded. It later reports whether that link is still pending or has
 * outlived a configured limit. recordDeepLink must run on the task executor's thread. The check
 * methods read the same two preference values it writes.
 */
package app.event;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Iterator;

public final class DeepLinkTracker
{
    public final AppMeasurement app;

    public DeepLinkTracker(AppMeasurement app)
    {
        this.app = app;
    }

    /**
     * Acts only when app.isEnabled() returns false. action must be non-null because isEmpty is
     * called on it. An empty Bundle leaves link null, so nothing is stored.
     */
    public final void recordDeepLink(String action, Bundle url)
    {
        TaskExecutor taskExecutor = app.taskExecutor;
        AppMeasurement.checkInitialized(taskExecutor);
        taskExecutor.ensureOnTaskThread();
        if(!app.isEnabled()) {
            String link = null;
            if(!url.isEmpty())
            {
                String path;
                // Example: action "" and a Bundle holding a="1" give the path "auto" and the link
                // "auto?a=1".
                if(action.isEmpty())
                    path = "auto";
                else
                    path = action;
                Uri.Builder builder = new Uri.Builder();
                builder.path(path);
                String param;
                for(Iterator iterator = url.keySet().iterator(); iterator.hasNext(); builder.appendQueryParameter(param, url.getString(param)))
                    param = (String)iterator.next();

                link = builder.build().toString();
            }
            if(!TextUtils.isEmpty(link))
            {
                Preferences prefs = app.preferences;
                AppMeasurement.ensureConfigured(prefs);
                prefs.deepLinkUri.set(link);
                AppMeasurement.ensureConfigured(prefs);
                // getClass() only throws if clock is null; the time itself comes from
                // System.currentTimeMillis.
                app.clock.getClass();
                long time = System.currentTimeMillis();
                prefs.deepLinkTime.set(time);
            }
        }
    }

    public final boolean hasPendingDeepLink() {
        Preferences prefs = app.preferences;
        AppMeasurement.ensureConfigured(prefs);
        // A stored time of 0 or less counts as no pending link.
        return prefs.deepLinkTime.get() > 0L;
    }

    public final boolean isDeepLinkExpired() {
        if(!hasPendingDeepLink())
            return false;

        app.clock.getClass();
        long time = System.currentTimeMillis();

        Preferences prefs = app.preferences;
        AppMeasurement.ensureConfigured(prefs);
        // Example: with a link stored at 1000 and now at 5000, duration is 4000. The link is
        // expired only if the configured limit is below 4000.
        long duration = time - prefs.deepLinkTime.get();

        ConfigKey config = Config.DEEP_LINK_EXPIRATION;
        return duration > app.config.getLong(null, config);
    }
}
