package de.dradefen.apps.ui.compound.common.webview

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import unnamed.LoadUrl

/**
 * A web view's state (WebViewKt's WebPageState, the login page's WebContentState): the page it shows ([state], loaded
 * whenever it changes: WebViewStateEffect) and the web view that shows it, once created.
 */
class WebViewStateHolder(content: LoadUrl) {
    var state: LoadUrl by mutableStateOf(content)

    val webView: MutableState<WebView?> = mutableStateOf(null)
}
