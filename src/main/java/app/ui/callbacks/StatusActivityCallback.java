/*
 * Single-method callback that hands a StatusActivity to its implementer.
 */
package app.ui.callbacks;

import com.zenrorex.zenrorex.ui.ussd.StatusActivity;

public interface StatusActivityCallback {
    void onStatusActivity(StatusActivity activity);
}
