/*
 * Callback contract that receives a SplashActivity through attach.
 */
package app.zenrorex.menu;

import com.zenrorex.zenrorex.ui.SplashActivity;

public interface SplashCallback {

    void attach(SplashActivity activity);

}
