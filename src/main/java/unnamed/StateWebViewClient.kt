package unnamed

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import de.dradefen.apps.ui.compound.common.webview.WebViewNavigator
import de.dradefen.apps.ui.compound.common.webview.WebViewStateHolder

/**
 * The web view composable's client (WebViewKt.WebViewOverlay points it at the current [state] and [navigator]): each
 * visited page tells the navigator whether the web view can go back or forward (its back handling reads it).
 */
open class StateWebViewClient : WebViewClient() {
    @JvmField
    var state: WebViewStateHolder? = null

    @JvmField
    var navigator: WebViewNavigator? = null

    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        navigator?.canGoBack?.value = view.canGoBack()
        navigator?.canGoForward?.value = view.canGoForward()
    }
}

/** The web view composable's chrome client (WebViewKt.WebViewOverlay points it at the current [state]). */
open class StateChromeClient : WebChromeClient() {
    @JvmField
    var state: WebViewStateHolder? = null
}
