package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * A coarse tier of the device's connection, recomputed on every read: NO_SIGNAL without a connected
 * network, else by the telephony network type (NR, the HSPA family, UMTS and LTE give HIGH, EDGE MEDIUM,
 * GPRS LOW, others NO_SIGNAL). A denied read of the type gives UNKNOWN.
 */
public enum SignalTier {
    NO_SIGNAL, LOW, MEDIUM, HIGH, UNKNOWN;

    @SuppressWarnings({"MissingPermission", "deprecation"})
    public static SignalTier of(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            return NO_SIGNAL;
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return UNKNOWN;
        }
        try {
            switch (telephonyManager.getNetworkType()) {
                case TelephonyManager.NETWORK_TYPE_NR:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return HIGH;
                case TelephonyManager.NETWORK_TYPE_EDGE:
                    return MEDIUM;
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    return LOW;
                default:
                    return NO_SIGNAL;
            }
        } catch (SecurityException e) {
            return UNKNOWN;
        }
    }
}
