package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import de.dradefen.apps.ui.compound.common.webview.WebViewStateHolder

/** The web view states that the screens remember. */
object WebViewStateFactory {
    /** The state of a web view that shows [url], remembered for that page. */
    @JvmStatic
    @Composable
    fun rememberState(url: String): WebViewStateHolder = remember(url) { WebViewStateHolder(LoadUrl(emptyMap<String, String>(), url)) }
}
