package unnamed

import android.graphics.Bitmap
import android.webkit.ConsoleMessage
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.compose.runtime.State

/**
 * The login page's web view client (AmsScreenKt.AmsWebViewSurface remembers it): each link the page follows goes to
 * [shouldOverride], which keeps the page from loading it when it answers true; the page's start, its load errors and
 * its HTTP errors go to the page's event handler as the view model's web events. A finished load is not reported: the
 * view model does nothing on its page-finished event.
 */
class WebViewClientCallbacks(
    private val shouldOverride: (String) -> Boolean,
    private val onPageStarted: (String?) -> Unit,
    private val onLoadError: (OnLoadError) -> Unit,
    private val onHttpError: (HttpErrorEvent) -> Unit,
) : StateWebViewClient() {
    @Deprecated("The platform hands every request on to this one")
    override fun shouldOverrideUrlLoading(view: WebView, url: String) = shouldOverride(url)

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) = shouldOverride(request.url.toString())

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) = onPageStarted(url)

    @Deprecated("The platform hands the page's own load errors on to this one")
    override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) =
        onLoadError(OnLoadError(failingUrl, errorCode, description))

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, response: WebResourceResponse) =
        onHttpError(HttpErrorEvent(request.url.toString(), response.statusCode))
}

/** The login page's chrome client (AmsWebViewSurface remembers it): the page's console messages go to [onConsoleMessage]. */
class WebChromeCallbacks(private val onConsoleMessage: (ConsoleMessage) -> Unit) : StateChromeClient() {
    override fun onConsoleMessage(message: ConsoleMessage): Boolean {
        onConsoleMessage.invoke(message)
        return false
    }
}

/**
 * The login page's client callbacks over the latest handler in [handler]: kind 0 asks the link handler whether to keep
 * a link from loading; kind 1 hands a console error to the event handler as the page's script error.
 */
class StateLambda(private val handler: State<Function1<Any?, Any?>>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        0 -> handler.value(value) as Boolean
        else -> {
            val message = value as ConsoleMessage
            if (message.messageLevel() == ConsoleMessage.MessageLevel.ERROR) handler.value(JavascriptErrorEvent(message.message()))
            Unit
        }
    }
}

/** The page's start (kind 1), handed to the latest event handler in [handler]. */
class StateForwardLambda(private val handler: State<Function1<Any?, Any?>>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(url: Any?): Any? = handler.value(PageStartedEvent)
}

/** The page's load error (kind 0), handed to the latest event handler in [handler]. */
class StateNotifyLambda(private val handler: State<Function1<Any?, Any?>>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? = handler.value(error)
}

/** A request's HTTP error (kind 1), handed to the latest event handler in [handler]. */
class StateCheckLambda(private val handler: State<Function1<Any?, Any?>>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? = handler.value(error)
}
