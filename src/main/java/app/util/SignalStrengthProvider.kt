/*
 * Reports a coarse signal tier for the device, recomputed on every read of client. It first asks
 * the connectivity service for the active network and returns NO_SIGNAL when there is none or it
 * is not connected. Otherwise the telephony network type picks the tier. A SecurityException from
 * reading the type yields UNKNOWN, so a denied read is kept apart from no signal.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import app.di.InjectingApplication

@Suppress("MissingPermission")
class SignalStrengthProvider(
    private val context: InjectingApplication
) : LocationSource {

    override val client: IdentificationDocFetchCallback
        get() {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            if (activeNetwork == null || !activeNetwork.isConnected) {
                return IdentificationDocFetchCallback.NO_SIGNAL
            }
            try {
                // NR, the HSPA family, UMTS and LTE give HIGH, EDGE gives MEDIUM and GPRS gives
                // LOW. UNKNOWN or any other type gives NO_SIGNAL.
                return when (telephonyManager.networkType) {
                    TelephonyManager.NETWORK_TYPE_NR -> IdentificationDocFetchCallback.HIGH
                    TelephonyManager.NETWORK_TYPE_HSPA,
                    TelephonyManager.NETWORK_TYPE_HSDPA,
                    TelephonyManager.NETWORK_TYPE_HSUPA,
                    TelephonyManager.NETWORK_TYPE_HSPAP -> IdentificationDocFetchCallback.HIGH
                    TelephonyManager.NETWORK_TYPE_UMTS -> IdentificationDocFetchCallback.HIGH
                    TelephonyManager.NETWORK_TYPE_LTE -> IdentificationDocFetchCallback.HIGH
                    TelephonyManager.NETWORK_TYPE_EDGE -> IdentificationDocFetchCallback.MEDIUM
                    TelephonyManager.NETWORK_TYPE_GPRS -> IdentificationDocFetchCallback.LOW
                    TelephonyManager.NETWORK_TYPE_UNKNOWN -> IdentificationDocFetchCallback.NO_SIGNAL
                    else -> IdentificationDocFetchCallback.NO_SIGNAL
                }
            } catch (ex: SecurityException) {
                return IdentificationDocFetchCallback.UNKNOWN
            }
        }

}
