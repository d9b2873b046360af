@file:JvmName("AmsWebViewKt")

package de.dradefen.audiothek.account.ams

import android.graphics.Bitmap
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import unnamed.HttpErrorEvent
import unnamed.JavascriptErrorEvent
import unnamed.PageFinishedEvent
import unnamed.PageStartedEvent
import unnamed.WebViewEvent

/**
 * The account page [url] in a platform web view, for AmsWebViewSurface (the app's web view composable and its
 * client and chrome callbacks stand out of the build): the page's start, finish, HTTP errors and console errors go to
 * [onEvent] as the view model's web events, each link the page follows to [shouldOverride], which keeps the page from
 * loading it when it answers true.
 */
@Composable
fun AmsWebView(url: String, onEvent: (WebViewEvent) -> Unit, shouldOverride: (String) -> Boolean, modifier: Modifier) {
    AndroidView({ context ->
        WebView(context).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                @Deprecated("The platform hands every request on to this one")
                override fun shouldOverrideUrlLoading(view: WebView, url: String) = shouldOverride(url)

                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) = onEvent(PageStartedEvent)

                override fun onPageFinished(view: WebView, url: String?) = onEvent(PageFinishedEvent)

                override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, response: WebResourceResponse) =
                    onEvent(HttpErrorEvent(request.url.toString(), response.statusCode))
            }
            webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(message: ConsoleMessage): Boolean {
                    if (message.messageLevel() == ConsoleMessage.MessageLevel.ERROR) onEvent(JavascriptErrorEvent(message.message()))
                    return false
                }
            }
            loadUrl(url)
        }
    }, modifier)
}
