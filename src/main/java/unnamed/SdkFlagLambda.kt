package unnamed

import android.webkit.WebView

/**
 * Sets up the login page's web view as it is created (AmsScreenKt.AmsWebViewSurface, kind 0): the page's script and
 * its storage run. [isApi31] tells whether the device runs Android 12 or later; what the page's setup changed there
 * stands nowhere.
 */
class SdkFlagLambda(private val kind: Byte, private val isApi31: Boolean) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
    }
}
