/*
 * Contract for code that acts on a given PIN input activity.
 */
package app.ui.callbacks;

import com.zenrorex.zenrorex.ui.ussd.PinInputActivity;

public interface PinInputCallback {
    void handle(PinInputActivity pinInputActivity);
}
