/*
 * Callback contract that receives a MainActivity through attach.
 */
package app.zenrorex.menu;

import com.zenrorex.zenrorex.ui.MainActivity;

public interface MainActivityCallback {

    void attach(MainActivity activity);

}
