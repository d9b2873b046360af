/*
 * Sets an episode's bookmark state for a car custom action and answers the result with an empty
 * bundle: success when setBookmarked returns true, otherwise an error.
 */
package de.dradefen.audiothek.feature.auto.service

import android.os.Bundle
import androidx.media.MediaBrowserServiceCompat
import unnamed.AudioKey

internal suspend fun CarBrowserService.handleBookmarkCustomAction(
    episodeId: String,
    bookmarked: Boolean,
    result: MediaBrowserServiceCompat.Result<Bundle>,
) {
    // Read before setBookmarked runs, so it holds the cached watchlist state from before the
    // change.
    val hadCorrectBookmarkState = getCachedWatchlistUseCase.isInWatchlist(
        episodeId?.let {
            AudioKey(
                id = it,
            )
        },
    ) == bookmarked

    if (setBookmarked(episodeId, bookmarked)) {
        if (hadCorrectBookmarkState) {
            // Reload the children of the currently browsed parent
            pendingMediaId?.let { notifyChildrenChanged(it) }
        }
        result.sendResult(Bundle())
    } else {
        result.sendError(Bundle())
    }
}
