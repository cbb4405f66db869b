/*
 * Single-method callback that hands a PayBillActivity to its implementer.
 */
package app.ui.callbacks;

import com.zenrorex.zenrorex.ui.ussd.PayBillActivity;

public interface PayBillListener {

    void handle(PayBillActivity activity);
}
