package de.dradefen.apps.ui.compound.common.webview

import android.webkit.WebView
import kotlinx.coroutines.flow.FlowCollector
import unnamed.LoadUrl

/**
 * Loads each page that reaches it in [webView]: the state's page (kind 0, WebViewStateEffect) or the navigator's
 * (kind 1, WebViewNavigator.handleNavigationEvents), with its headers.
 */
internal class WebViewCollector(private val webView: WebView, private val kind: Int) : FlowCollector<LoadUrl> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: LoadUrl) = webView.loadUrl(value.url, value.additionalHttpHeaders as Map<String, String>)
}
