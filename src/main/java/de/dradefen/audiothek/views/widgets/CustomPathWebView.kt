/*
 * Loads either a web URL or an HTML file from the app assets into a nested web view, can inject
 * JavaScript or CSS after each page finishes, and appends theme and in-app query parameters to
 * URLs. The stylingMode map drives all three: its keys select the behaviour and its values carry
 * the script, stylesheet or extra parameter. It is read both when loadContent runs and when a page
 * finishes, so fill it before calling loadContent. Link taps that are URLs are sent to UrlOpener
 * instead of loading in the view, and the theme parameter follows the system night mode.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.content.ContextCompat
import cssinjection.CssLoadAction
import de.dradefen.audiothek.R
import de.dradefen.audiothek.util.makeInvisible
import jsinjection.PageLoadAction
import links.UrlOpener
import urlchecks.isUrl
import viewsupport.JsValueCallback
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.util.EnumMap

/**
 * Wrapper for internal webview path handling with custom styling options
 * also handles link click clicking behaviour
 */
class CustomPathWebView : NestedWebView {

    /**
     * The value is the text placed after "theme=" in the query string.
     */
    enum class Theme(private val value: String) {
        Dark("dark"), Light("light");

        fun getValue(): String = value
    }

    /**
     * Reads the night bits of the current configuration; a missing context, resources or
     * configuration falls through to Light.
     */
    private val colorTheme get() =
        if (context?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES) Theme.Dark else Theme.Light
    /**
     * Rebuilt on every read, so a URL loaded after a night mode switch carries the new theme, e.g.
     * "theme=dark".
     */
    private val themeParam get() = StringBuilder().append("theme=")
        .append(colorTheme.getValue()).toString()
    /**
     * A bare flag with no value, so it appears in the URL as "&isInApp".
     */
    private val inAppParam get() = "isInApp"

    /**
     * InjectJS and InjectCss values are the code to inject, and the QueryParam value is one extra
     * "key=value" pair appended to URLs; a mode is active only while its key is present.
     */
    var stylingMode: EnumMap<WebViewStylingMode, String> = EnumMap(WebViewStylingMode::class.java)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_FLAG)
    /**
     * The app background colour is applied before any content loads.
     */
    constructor(context: Context, attbs: AttributeSet?, defStyle: Int) : super(context, attbs, defStyle) {
        context.let {
            setBackgroundColor(ContextCompat.getColor(it, R.color.background))
        }
        // long clicks are consumed here
        setOnLongClickListener { true }
    }

    /**
     * Each call installs a new web view client, so only the handlers of the most recent call
     * apply.
     */
    fun loadContent(path: String?) {
        // A null path loads nothing and leaves the previous client in place.
        path?: return
        // path can be either an url or an asset
        if (stylingMode.containsKey(WebViewStylingMode.InjectJS) || stylingMode.containsKey(WebViewStylingMode.InjectCss)) {
            // Injection needs JavaScript, so it is switched on only when a JS or CSS mode is
            // present; the view is then hidden, and nothing in this method makes it visible again.
            settings?.apply {
                javaScriptEnabled = true
            }
            makeInvisible()
        }

        webViewClient = object : WebViewClient() {
            // Returning true cancels navigation inside the view after the link is handed to
            // UrlOpener; anything not recognised as a URL returns false and loads in the view.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                if (url != null && url.isUrl()) {
                    this@CustomPathWebView.context.apply {
                        // A parse failure shows the link error toast and skips opening.
                        val uri = try {
                            Uri.parse(url)
                        } catch (e: Exception) {
                            Toast.makeText(
                                this, getString(
                                    R.string.online_portal_link_error
                                ), Toast.LENGTH_SHORT
                            ).show()
                            null
                        }

                        uri?.let {
                            UrlOpener.openUri(this, it)
                        }
                    }
                    return true
                }
                return false
            }

            override fun onPageFinished(view: WebView, url: String) {
                stylingMode[WebViewStylingMode.InjectJS]?.let { jsString ->
                    if (jsString.isBlank()) return
                    view.evaluateJavascript(jsString, JsValueCallback(this))
                    // After the script is evaluated, a PageLoadAction for this view is posted to
                    // the main thread 250 ms later.
                    Handler(Looper.getMainLooper()).postDelayed(PageLoadAction(this@CustomPathWebView, 3), 250)
                }

                stylingMode[WebViewStylingMode.InjectCss]?.let { cssString ->
                    if (cssString.isNotBlank()) {
                        // The CSS is placed inside a single-quoted JavaScript string and added to
                        // the page head as a style element, using styleSheet.cssText where the
                        // page offers it; a CssLoadAction follows 100 ms later.
                        view.loadUrl("javascript:(function(){" +
                                """
            var css = '$cssString';
            var head = document.head || document.getElementsByTagName('head')[0];
            var style = document.createElement('style');
            style.type = 'text/css';
            if (style.styleSheet) {
              style.styleSheet.cssText = css;
            } else {
              style.appendChild(document.createTextNode(css));
            }
            head.appendChild(style);
        """.trimIndent()
                                + "})()")
                        Handler(Looper.getMainLooper()).postDelayed(CssLoadAction(this@CustomPathWebView, 7), 100)
                    }
                }
            }
        }

        if (path.isUrl()) {
            // get the query params and append them to the url
            val newUrl = stylingMode[WebViewStylingMode.QueryParam]?.let {
                // Theme first, then the in-app flag, then the configured parameter; the list
                // exists only when a QueryParam entry is set, otherwise the path is loaded
                // unchanged.
                listOf(themeParam, inAppParam, it)
            }?.run {
                // append each param to the url
                var newUrl = path
                forEachIndexed { index, s ->
                    if (s.isNotBlank()) {
                        newUrl += if (index == 0) "?${s}" else "&${s}"
                    }
                }
                newUrl
            } ?: path
            loadUrl(newUrl)
        } else {
            context?.run {
                // Non-URL paths are asset file names. The file is read byte by byte into memory,
                // decoded as UTF-8 and loaded as HTML with a null base URL, so relative references
                // resolve against about:blank.
                val istr = assets.open(path)
                val bis = BufferedInputStream(istr)
                val buf = ByteArrayOutputStream()
                var result = bis.read()
                while (result != -1) {
                    buf.write(result)
                    result = bis.read()
                }
                val newPath = buf.toString("UTF-8")
                buf.close()
                bis.close()
                loadDataWithBaseURL(null, newPath,"text/html", "utf-8", null)
            }
        }
    }

    companion object {
        /**
         * Zero as defStyle means no default style attribute is applied.
         */
        private const val DEFAULT_FLAG = 0
    }
}
