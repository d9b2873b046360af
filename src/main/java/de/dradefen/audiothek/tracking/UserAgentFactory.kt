/*
 * Builds one comma-separated line that describes the app, the screen, the OS release, the device
 * build and the current connection type for tracking. Each call to create reads all values fresh
 * from the context and from Build, and nothing is kept between calls.
 */
package de.dradefen.audiothek.tracking

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import java.util.Locale

class UserAgentFactory {
    fun create(context: Context): String {
        val packageName = context.packageName

        val displayMetrics = context.resources.displayMetrics
        // Locale.US keeps the digits ASCII, giving for example "1080x1920".
        val screenSize = String.format(
            Locale.US, "%sx%s", displayMetrics.widthPixels, displayMetrics.heightPixels
        )
        val density = displayMetrics.densityDpi

        val versionRelease = "android-${Build.VERSION.RELEASE}"

        // Joins six Build fields with commas, so any comma inside a field shifts the positions of
        // the fields that follow in the final string.
        val manufacturer = String.format(
            Locale.US,
            "%s,%s,%s,%s,%s,%s",
            Build.MANUFACTURER,
            Build.MODEL,
            Build.DEVICE,
            Build.BRAND,
            Build.HARDWARE,
            Build.PRODUCT
        )

        // Stays "Unknown" if an exception is thrown before a label is assigned.
        var networkCode = "Unknown"
        try {
            val networkManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val activeNetworkInfo = networkManager.activeNetworkInfo
            // A null or disconnected active network gives "Offline". Wi-Fi gives "WLAN", and any
            // other connected type is classified through the telephony network type.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                networkCode = if (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
                    "WLAN"
                } else {
                    val telephonyManager =
                        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // Types not listed here, such as newer radio generations, fall through to
                    // "Unknown".
                    when (telephonyManager.networkType) {
                        TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GPRS -> "2G"
                        TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSPAP -> "3G"
                        TelephonyManager.NETWORK_TYPE_LTE -> "4G"
                        else -> "Unknown"
                    }
                }
            } else {
                networkCode = "Offline"
            }
        } catch (ex: Exception) {
            // keep the network code determined so far
        }

        // A typical result is "Android,<package>,WLAN,1080x1920,420,android-12," followed by the
        // six build fields.
        return "Android,$packageName,$networkCode,$screenSize,$density,$versionRelease,$manufacturer"
    }
}
