@file:JvmName("AmsWebViewKt")

package de.dradefen.audiothek.account.ams

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import unnamed.AppLoggers
import unnamed.HttpErrorEvent
import unnamed.JavascriptErrorEvent
import unnamed.Navigator2
import unnamed.OnLoadError
import unnamed.PageStartedEvent
import unnamed.WebViewEvent
import unnamed.warning

/**
 * The account page [url] in a platform web view, for AmsWebViewSurface (the app's web view composable and its
 * client and chrome callbacks stand out of the build): the page's start, its load and HTTP errors and console errors
 * go to [onEvent] as the view model's web events, each link the page follows to [shouldOverride], which keeps the page
 * from loading it when it answers true. The view model's web view commands ([navigator]) are carried out on the web view:
 * a reload, leaving the account pages (the app's back, as the redirect without tokens asks), and a link that leaves
 * them opened in the app that shows it. A finished load is not reported: the view model answers its page-finished
 * event with a reload, which would finish again.
 */
@Composable
fun AmsWebView(
    url: String, navigator: Navigator2, onEvent: (WebViewEvent) -> Unit, shouldOverride: (String) -> Boolean, modifier: Modifier,
) {
    val context = LocalContext.current
    val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val webView = remember {
        WebView(context).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                @Deprecated("The platform hands every request on to this one")
                override fun shouldOverrideUrlLoading(view: WebView, url: String) = shouldOverride(url)

                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) = onEvent(PageStartedEvent)

                @Deprecated("The platform hands the page's own load errors on to this one")
                override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) =
                    onEvent(OnLoadError(failingUrl, errorCode, description))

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
    }
    LaunchedEffect(navigator) {
        navigator.commands.collect { command ->
            when (command) {
                Navigator2.Reload -> webView.reload()
                Navigator2.Back -> back?.onBackPressed()
                is Navigator2.OpenUrl -> try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(command.url)))
                } catch (e: ActivityNotFoundException) {
                    AppLoggers.warning("No app opens ${command.url}", tag = "Ams")
                }
                // What the page's open action does stands nowhere.
                is Navigator2.Act -> AppLoggers.warning("Web view action ${command.action} not carried out", tag = "Ams")
            }
        }
    }
    AndroidView({ webView }, modifier)
}
