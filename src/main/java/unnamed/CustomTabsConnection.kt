package unnamed

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection

/**
 * The binding to a browser's custom tabs service, made ahead of opening [uri]: once connected the browser is warmed
 * up, told that [uri] may be opened, and its session handed to [launcher]; a lost binding clears it.
 */
class CustomTabsConnection(private val launcher: CustomTabLauncher, private val uri: Uri) : CustomTabsServiceConnection() {
    /** The application context the service is bound from. */
    var appContext: Context? = null

    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        client.warmup(0L)
        val session = client.newSession(null)
        session?.mayLaunchUrl(uri, null, null)
        launcher.connection = session
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        launcher.connection = null
        launcher.isBound = false
    }
}
