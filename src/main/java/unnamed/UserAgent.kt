/*
 * Builds the user agent from the build info's client type: an app name and a slash, an optional
 * store marker, and the version. It then adds either the store target and the system's http.agent
 * property, or the Android release and the device manufacturer.
 */
package unnamed

import android.os.Build
import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType
import java.util.Locale

/** The app's user agent, as its HTTP clients and the player's data source send it. */
object UserAgent {
    @JvmStatic
    fun userAgentFor(buildInfo: BuildInfo): String? {
        val clientType = buildInfo.clientType
        val appName: String
        when (clientType) {
            ClientType.MT_MOBILE, ClientType.MT_ANDROID_TV, ClientType.MT_FIRE_TV -> appName = "Example Video Android "
            ClientType.AS_MOBILE, ClientType.AS_AUTOMOTIVE -> appName = "Example Audio"
            else -> {
                // Any other client type has no user agent, so the result is null.
                return null
            }
        }
        val builder = StringBuilder(appName + "/")
        if (clientType.isMediathekApp()) {
            builder.append(" PlayStore,")
        }
        builder.append("4.8.0")
        if (clientType.isSoundsApp()) {
            builder.append(" (" + buildInfo.appStoreTarget.label + ")")
            builder.append(" " + System.getProperty("http.agent"))
        } else {
            builder.append(",")
            builder.append("android-" + Build.VERSION.RELEASE)
            builder.append(",")
            // The "%s" format only copies the manufacturer text, so the string ends
            // ",android-<release>,<manufacturer>".
            builder.append(String.format(Locale.US, "%s", *arrayOf<Any?>(Build.MANUFACTURER)))
        }
        return builder.toString()
    }
}
