/*
 * Holds the set of watchlisted episode keys in memory. The repository's watchlist source is
 * wrapped into a flow of key sets, retried on failure, and shared as a StateFlow that starts
 * eagerly in its own scope when the object is built. The state is null until the first set
 * arrives. bookmarkedIdsFlow hides that null, awaitFirstLoad suspends until the first set is
 * there, and isInWatchlist reads the current value without suspending.
 */
package de.dradefen.audiothek.functionality.watchlist.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.stateIn
import unnamed.AppLoggers
import unnamed.AudioKey
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.RetryConfig
import unnamed.warn

class BookmarkedEpisodesCacheImpl(
    watchlistRepository: WatchlistRepositoryImpl,
    providerDelegate: CoroutineDispatcher,
) {

    private val scope = CoroutineScope(SupervisorJob() + providerDelegate)

    private val bookmarkedIdsState: StateFlow<Set<AudioKey>?> = BookmarkedEpisodesFlow(
        watchlistRepository.createWatchlistSource()
    )
        .retryWhen { cause, attempt ->
            AppLoggers.warn(cause)
            // attempt counts from 0, so with MAX_RETRY at 3 up to three retries follow the first
            // failure, giving four collections in all.
            if (attempt >= MAX_RETRY) return@retryWhen false
            
            delay(RetryConfig.delay)
            return@retryWhen true
        }
        // Errors left after the last retry are dropped; the state keeps its last value
        .catch {  }
        .stateIn(
            scope,
            SharingStarted.Eagerly,
            initialValue = null
        )

    val bookmarkedIdsFlow: Flow<Set<AudioKey>> = bookmarkedIdsState.filterNotNull()

    suspend fun awaitFirstLoad() {
        bookmarkedIdsState.first { it != null }
    }

    /**
     * Returns false while the cache has not yet published a set, and for a null element.
     */
    fun isInWatchlist(mediaElement: Any?): Boolean = bookmarkedIdsState.value?.contains(mediaElement) == true

    companion object {
        private const val MAX_RETRY = 3L
    }

}
