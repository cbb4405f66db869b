package com.zenrorex.zenrorex.receiver;

import receivers.BaseSmsReceiver;

import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;

/**
 * Use this receiver to handle incoming regular SMS messages.
 */
public class IncomingSMSReceiver extends BaseSmsReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        // The action is checked, but the result is not acted upon
        boolean isProperIntent = Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction());
    }
}
