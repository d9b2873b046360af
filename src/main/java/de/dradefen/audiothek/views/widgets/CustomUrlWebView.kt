/*
 * A WebView with a transparent background whose long clicks are consumed.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class CustomUrlWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : WebView(context, attrs, defStyleAttr) {

    init {
        setBackgroundColor(0)
        setOnLongClickListener(ConsumeLongClickListener.instance)
    }

    /**
     * A null URL leaves the current page loaded.
     */
    fun setUrl(url: String?) {
        if (url != null) {
            loadUrl(url)
        }
    }
}
