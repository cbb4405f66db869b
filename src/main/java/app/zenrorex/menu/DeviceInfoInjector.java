/*
 * Contract with one method, which takes a DeviceInfoActivity for member injection.
 */
package app.zenrorex.menu;

import com.zenrorex.zenrorex.ui.DeviceInfoActivity;

public interface DeviceInfoInjector {
   void inject(DeviceInfoActivity activity);
}
