package app.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import logging.Logger;

/**
 * Receives SmsRetriever.SMS_RETRIEVED_ACTION while the login screen waits for the verification SMS. A successful
 * broadcast carries either the consent intent that, once launched, returns the SMS text (SMS user consent; the listener
 * starts it) or the SMS text itself (SMS Retriever API: a message starting with "<#>"), handed to the listener.
 */
public final class SmsBroadcastReceiver extends BroadcastReceiver {

    public interface Listener {
        void onSmsConsentIntent(Intent consentIntent);

        void onSmsTimeout();

        /** The SMS Retriever API handed over the verification SMS itself (SmsRetriever.EXTRA_SMS_MESSAGE). */
        void onSmsMessage(String message);
    }

    public Listener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        Status status = extras == null ? null : (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null || this.listener == null) {
            return;
        }
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                if (consentIntent != null) {
                    this.listener.onSmsConsentIntent(consentIntent);
                } else if (extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) != null) {
                    this.listener.onSmsMessage(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
                }
                break;
            case CommonStatusCodes.TIMEOUT:
                Logger.log("SmsBroadcastReceiver: no SMS within the wait time");
                this.listener.onSmsTimeout();
                break;
            default:
                break;
        }
    }
}
