package app.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network (the login and entry screens check it before
 * calling the backend).
 */
public final class NetworkUtils {
    public final Context context;

    public NetworkUtils(Context context) {
        this.context = context;
    }

    public final boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info;
        try {
            info = manager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            info = null;
        }
        return info != null && info.isConnected();
    }
}
