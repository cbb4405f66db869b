/*
 * Reports whether the device has an active, connected network. It gets the ConnectivityManager
 * through the context held by the owning runtime.
 */
package app.event;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import E4.d1_2;

public final class ConnectivityChecker extends ServiceComponent {
   public ConnectivityChecker(ServiceHost host) {
      super(host);
   }

   public final boolean isNetworkConnected() {
      this.checkInitialized();
      ConnectivityManager manager = (ConnectivityManager)((d1_2)super.owner).a.getSystemService("connectivity");
      boolean connected = false;
      NetworkInfo info;
      if (manager != null) {
         // getActiveNetworkInfo throws SecurityException when the app lacks the network-state
         // permission.
         try {
            info = manager.getActiveNetworkInfo();
         } catch (SecurityException e) {
            // Treated as not connected.
            info = null;
         }
      } else {
         info = null;
      }

      // A missing manager, a denied permission or no active network all give false.
      if (info != null && info.isConnected()) {
         connected = true;
      }

      return connected;
   }

   @Override
   public final void onInitialize() {
   }
}
