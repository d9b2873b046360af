/*
 * Shows a bundled changelog page in the shared online-checked web view screen, supplying its
 * toolbar title, bookmark state, page name and an injected stylesheet.
 */
package de.dradefen.audiothek.settings

import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.utils.lazyNone
import de.dradefen.audiothek.views.widgets.WebViewStylingMode
import java.util.EnumMap
import of.AudioPlayerWebViewFragmentWithOnlineCheck
import qf.BookmarkState

class ChangelogFragment : AudioPlayerWebViewFragmentWithOnlineCheck() {
    private val toolbarTitle by lazyNone { getString(R.string.help_changelog) }

    /**
     * Only the InjectCss mode has an entry here, holding CSS rules that give body text a light
     * color and links a blue one; getStylesheets returns this same map.
     */
    private val stylesheets = EnumMap<WebViewStylingMode, String>(
            WebViewStylingMode::class.java).apply {
        put(WebViewStylingMode.InjectCss, "body { color: #EEEEEE; }\na { color: #1E7FFF; }\n")
    }

    override fun getStylesheets() = stylesheets

    /**
     * Bookmarking reports a fixed category and screen label, not a content item.
     */
    override fun getBookmarkState() = BookmarkState("Einstellungen", "Changelog")

    override fun getToolbarTitle(): String {
        return toolbarTitle
    }

    override fun getWebViewUrl(): String {
        return "changelog.html"
    }

}
