package de.dradefen.audiothek.feature.auto.service

import de.dradefen.audiothek.functionality.watchlist.data.BookmarkedEpisodesCacheImpl

/**
 * Requires the delegate to be BookmarkedEpisodesCacheImpl; any other type throws
 * ClassCastException.
 */
private suspend fun CarBrowserService.awaitBookmarkStateOnceLoaded() {
    (getCachedWatchlistUseCase.delegate as BookmarkedEpisodesCacheImpl).awaitFirstLoad()
}
