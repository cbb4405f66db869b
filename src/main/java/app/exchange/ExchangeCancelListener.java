// Negative answer of the float exchange confirmation (app.ui.callbacks.ButtonClickListener kind 2): the dialog closes and the agent stays on the form.
package app.exchange;

import android.content.DialogInterface;

import logging.Logger;

public final class ExchangeCancelListener implements DialogInterface.OnClickListener {
    public final FloatExchangeFragment fragment;

    public ExchangeCancelListener(FloatExchangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Logger.debug("FloatExchange: confirmation cancelled");
        dialog.dismiss();
    }
}
