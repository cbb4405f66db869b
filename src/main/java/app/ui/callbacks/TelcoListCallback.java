/*
 * Declares a single callback method that receives a TelcoListActivity.
 */
package app.ui.callbacks;

import com.zenrorex.zenrorex.ui.ussd.TelcoListActivity;

public interface TelcoListCallback {

    void onTelcoList(TelcoListActivity telcoListActivity);
}
