/*
 * Hosts the help pages in a transparent, JavaScript-enabled web view. Every URL it loads is tagged
 * with query parameters for the app context and version, plus dark mode when night mode is on.
 * Links to the help host, with or without a leading www, are reloaded here through buildUrl. All
 * other links are handed to UrlOpener.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import listeners.LongClickBlocker
import navigation.UrlOpener

class SupportPageWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedWebView(context, attrs, defStyleAttr) {

    /**
     * Appended in list order by buildUrl, and filled in init before the first load.
     */
    @JvmField
    val queryParams = arrayListOf("context" to "native")

    companion object {
        const val defaultFlags = 0
    }

    init {
        setBackgroundColor(Color.TRANSPARENT)

        setOnLongClickListener(LongClickBlocker.listener)

        settings.javaScriptEnabled = true

        with(context) {
            if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                queryParams.add("darkMode" to "true")
            }
            queryParams.add("appVersion" to "2.5.4")
        }
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                // Returning true here cancels the navigation when the request carries no URL.
                val url = request?.url ?: return true
                val internal = "https://help.radioapp.example".toUri()
                // Pages of the help site stay in this view, everything else opens outside
                if (url.host == internal.host || url.host == "www." + internal.host || "www." + url.host == internal.host) {
                    // Since true is returned, the view does not load the request itself, and
                    // reloading through buildUrl adds the parameters.
                    loadUrl(buildUrl(url))
                } else {
                    UrlOpener.open(context, url)
                }
                return true
            }
        }
        setUrl("https://help.radioapp.example")

    }

    fun buildUrl(uri: Uri): String {
        return uri.buildUpon().apply {
            // For example, in night mode a page gets ?context=native&darkMode=true&appVersion=…
            // appended.
            queryParams.forEach { appendQueryParameter(it.first, it.second) }
        }.build().toString()
    }

    fun setUrl(url: String) {
        loadUrl(buildUrl(url.toUri()))
    }
}
