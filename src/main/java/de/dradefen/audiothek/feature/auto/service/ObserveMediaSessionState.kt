package de.dradefen.audiothek.feature.auto.service

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import unnamed.AudioKey

/**
 * combine emits only after all three sources have emitted once. collectLatest cancels an
 * unfinished apply of the player actions when newer values arrive.
 */
internal suspend fun CarBrowserService.observeMediaSessionState() {
    combine(
        getSeekIntervalUseCase.seekInterval,
        MappedFlow(player.playerEventFlow).distinctUntilChanged(),
        // A null bookmark set until the cache has loaded: the player actions show without the bookmark button.
        getCachedWatchlistUseCase.bookmarkedIdsFlow
            .onStart<Set<AudioKey>?> { emitNullToCollector(this) },
        ::combineInteractionInputs,
    ).collectLatest { input ->
        applyPlayerInteractions(input)
    }
}
