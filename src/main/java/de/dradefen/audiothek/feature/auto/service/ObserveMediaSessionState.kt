package de.dradefen.audiothek.feature.auto.service

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.AudioKey

/**
 * combine emits only after all three sources have emitted once. collectLatest cancels an
 * unfinished updateState when newer values arrive.
 */
internal suspend fun CarBrowserService.observeMediaSessionState() {
    combine(
        getSeekIntervalUseCase(Unit),
        mediaSessionHolder.currentMediaMetadata.map { isInForeground(it) }.distinctUntilChanged(),
        getCachedWatchlistUseCase(Unit)
            .onEach { },
    ) { seekIntervals, isInForeground, bookmarkCacheWithIsInForeground ->
        Triple(
            seekIntervals,
            isInForeground,
            bookmarkCacheWithIsInForeground?.let {
                // A null cache pair counts as not bookmarked.
                bookmarkCacheWithIsInForeground.first.contains(
                    AudioKey(
                        id = bookmarkCacheWithIsInForeground.second,
                    ),
                )
            } ?: false,
        )
    }.collectLatest { (seekIntervals, isInForeground, isBookmarked) ->
        mediaSession.updateState(seekIntervals, isInForeground, isBookmarked)
    }
}
