/*
 * Shows the imprint page in the shared online-checked web view screen, taking its address from a
 * string resource and its styling from the QueryParam mode.
 */
package de.dradefen.audiothek.settings

import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.utils.lazyNone
import de.dradefen.audiothek.views.widgets.WebViewStylingMode
import java.util.EnumMap
import of.AudioPlayerWebViewFragmentWithOnlineCheck
import qf.BookmarkState

class ImprintFragment : AudioPlayerWebViewFragmentWithOnlineCheck() {
    private val toolbarTitle by lazyNone { getString(R.string.help_imprint) }

    /**
     * QueryParam is mapped to an empty string, so this mode is chosen without any stylesheet text.
     */
    private val stylesheets = EnumMap<WebViewStylingMode, String>(WebViewStylingMode::class.java).apply {
        put(WebViewStylingMode.QueryParam, "")
    }

    override fun getStylesheets() = stylesheets

    /**
     * The bookmark state is a fixed category and screen label.
     */
    override fun getBookmarkState() = BookmarkState("Einstellungen", "Impressum")

    override fun getToolbarTitle(): String {
        return toolbarTitle
    }

    override fun getWebViewUrl(): String {
        return getString(R.string.nav_imprint_link)
    }

}
