/*
 * Reads the device's active network from the system connectivity service and answers yes/no
 * questions about it. Every check goes through getConnectionInfo, which calls queryNetworkInfo, so
 * a null context, a missing service or no active network all end in false (or null from the two
 * query methods). isConnectedFast first requires a connected network, then asks isConnectionFast
 * to rate it by connection type and, for mobile networks, by radio subtype. All members sit in the
 * companion object, so callers use them without an instance.
 */
package de.dradefen.audiothek.data.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager

/**
 * Retrieves and evaluates information about the status of the network connection on this device.
 */
class ConnectionManager {

    companion object {

        fun queryNetworkInfo(context: Context?): NetworkInfo? {
            // The cast to a nullable type means a null context or an absent service gives null
            // here instead of throwing, and the safe call below then returns null too.
            val connectivityMgr = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            return connectivityMgr?.activeNetworkInfo
        }

        fun getConnectionInfo(context: Context?): NetworkInfo? = queryNetworkInfo(context)

        fun isConnected(context: Context?): Boolean {
            val connectionInfo = getConnectionInfo(context)

            return connectionInfo?.isConnected ?: false
        }

        fun isConnectedFast(context: Context?): Boolean {
            val connectionInfo = getConnectionInfo(context)

            // The null check must come first: it lets the compiler treat connectionInfo as
            // non-null for the later checks. If it were moved, the code would not compile, or
            // would need unsafe calls.
            return (connectionInfo != null
                    && connectionInfo.isConnected
                    && isConnectionFast(connectionInfo.type, connectionInfo.subtype))
        }

        fun isConnectedMobile(context: Context?): Boolean {
            val connectionInfo = getConnectionInfo(context)

            return (connectionInfo != null && connectionInfo.isConnected && connectionInfo.type == ConnectivityManager.TYPE_MOBILE)
        }

        fun isConnectedWifi(context: Context?): Boolean {
            val connectionInfo = getConnectionInfo(context)

            return (connectionInfo != null && connectionInfo.isConnected && connectionInfo.type == ConnectivityManager.TYPE_WIFI)
        }

        /**
         * Wi-Fi always counts as fast, mobile depends on the subtype, and every other type counts
         * as slow. For example, TYPE_MOBILE with NETWORK_TYPE_EDGE gives false, while TYPE_MOBILE
         * with NETWORK_TYPE_LTE gives true.
         */
        fun isConnectionFast(type: Int, subType: Int): Boolean {
            //TODO: is this valid and good enough?
            return if (type == ConnectivityManager.TYPE_WIFI) {
                true
            } else if (type == ConnectivityManager.TYPE_MOBILE) {
                // Any subtype missing from this list, including newer radio types, falls to else
                // and is treated as slow.
                when (subType) {
                    TelephonyManager.NETWORK_TYPE_1xRTT -> false
                    TelephonyManager.NETWORK_TYPE_CDMA -> false
                    TelephonyManager.NETWORK_TYPE_EDGE -> false
                    TelephonyManager.NETWORK_TYPE_EVDO_0 -> true
                    TelephonyManager.NETWORK_TYPE_EVDO_A -> true
                    TelephonyManager.NETWORK_TYPE_GPRS -> false
                    TelephonyManager.NETWORK_TYPE_HSDPA -> true
                    TelephonyManager.NETWORK_TYPE_HSPA -> true
                    TelephonyManager.NETWORK_TYPE_HSUPA -> true
                    TelephonyManager.NETWORK_TYPE_UMTS -> true
                    TelephonyManager.NETWORK_TYPE_EHRPD -> true
                    TelephonyManager.NETWORK_TYPE_EVDO_B -> true
                    TelephonyManager.NETWORK_TYPE_HSPAP -> true
                    TelephonyManager.NETWORK_TYPE_IDEN -> false
                    TelephonyManager.NETWORK_TYPE_LTE -> true
                    // Unknown
                    TelephonyManager.NETWORK_TYPE_UNKNOWN -> false
                    else -> false
                }
            } else {
                false
            }
        }
    }
}
