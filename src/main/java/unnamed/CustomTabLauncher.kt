package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsSession

/** Opens the account pages in a browser's custom tab, in the colour [colorRes]; [connection] is the bound browser's session. */
class CustomTabLauncher(@JvmField val colorRes: Int) {
    /** The session of the browser bound for custom tabs; null while none is bound. */
    @JvmField var connection: CustomTabsSession? = null

    /** Whether the browser's custom tabs service has been bound (it is bound once). */
    @JvmField var isBound: Boolean = false

    companion object {
        /** The package of a browser that opens [uri] and offers custom tabs, or null if there is none. */
        @JvmStatic
        fun resolveActivity(launcher: CustomTabLauncher, context: Context, uri: Uri): String? {
            val packageManager = context.packageManager
            return packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, uri), 0)
                .map { it.activityInfo.packageName }
                .firstOrNull { packageManager.resolveService(Intent("android.support.customtabs.action.CustomTabsService").setPackage(it), 0) != null }
        }
    }
}
