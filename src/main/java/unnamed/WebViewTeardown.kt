package unnamed

import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * The login page's web view teardown (R8 had merged it into TaggedFunction as kind 6; AmsScreenKt.AmsWebViewSurface
 * hands it to WebViewKt as the web view's dispose): hides the keyboard ([keyboard], the local the login page consumes),
 * forgets the page's cookies and storage and destroys the web view.
 */
class WebViewTeardown(private val keyboard: SoftwareKeyboardController?) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        keyboard?.hide()
        CookieManager.getInstance().also {
            // The null callback means the removal result is not observed. flush() then
            // pushes the cleared cookie state to storage.
            it.removeAllCookies(null)
            it.flush()
        }
        WebStorage.getInstance().deleteAllData()
        // Cookies and storage are cleared before destroy(), because no WebView method may
        // be called after it. The keyboard is hidden first so no input is left for the
        // torn-down view.
        webView.clearCache(true)
        webView.clearFormData()
        webView.destroy()
    }
}
