/*
 * Answers a media-browser search: it awaits bookmark state for this query, browses with
 * SearchBrowser, adjusts the results against rootHints, then sends them.
 */
package de.dradefen.audiothek.feature.auto.service

import android.os.Bundle
import de.dradefen.audiothek.feature.auto.browser.SearchBrowser
import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat

internal class SearchRequest(
    private val service: CarBrowserService,
    private val query: String,
    private val result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>,
    private val rootHints: Bundle?,
) {
    suspend operator fun invoke() {
        // Browsing starts only after this suspending call returns.
        service.awaitBookmarkStateOnce("search:$query")
        val children = SearchBrowser(
            query = query,
            mapper = service.autoPlaylistCreator,
            searchRepository = service.searchGateway,
        ).browse()
        // Only non-null results are adjusted; they are then copied into an ArrayList for sending.
        if (children != null) {
            service.stripBookmarkActionsIfUnsupported(children, rootHints)
        }
        // A failed search is answered with null.
        result.sendResult(children?.let { ArrayList(it) })
    }
}
