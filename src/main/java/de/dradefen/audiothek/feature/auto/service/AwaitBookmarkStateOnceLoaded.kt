package de.dradefen.audiothek.feature.auto.service

/**
 * Suspends until the bookmarked-episodes cache has published its first set.
 */
private suspend fun CarBrowserService.awaitBookmarkStateOnceLoaded() {
    getCachedWatchlistUseCase.awaitFirstLoad()
}
