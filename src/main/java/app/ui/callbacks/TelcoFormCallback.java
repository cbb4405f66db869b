/*
 * Single-method callback that hands a TelcoFormActivity to its implementer.
 */
package app.ui.callbacks;

import com.zenrorex.zenrorex.ui.ussd.TelcoFormActivity;

public interface TelcoFormCallback {
    void onTelcoForm(TelcoFormActivity telcoFormActivity);
}
