/*
 * Toggles an id on the watchlist as a cold flow. The repository's containsId check picks the
 * branch, and its dao then either saves a new entity stamped with the current epoch milliseconds
 * or deletes by id. Only adding also sends a bookmark-added event on the dispatcher's channel.
 * Nothing runs until the flow is collected, and each collection toggles again.
 */
package de.dradefen.audiothek.functionality.watchlist.use.cases

import de.dradefen.apps.functionality.app.review.data.PositiveEventSource
import de.dradefen.apps.functionality.app.review.entities.PositiveEvent
import de.dradefen.apps.functionality.shared.entities.ToggleResult
import de.dradefen.audiothek.functionality.watchlist.data.WatchlistRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.Clock
import unnamed.AudioKey
import unnamed.PageLoaded
import unnamed.PageError
import unnamed.PageState
import unnamed.WatchlistEntity

class ToggleWatchlistUseCase(
    private val watchlistData: WatchlistRepositoryImpl,
    private val dispatcher: PositiveEventSource,
) {

    /**
     * Emits PageError first, then exactly one PageLoaded. Whether the id is already stored
     * decides if it gets added or removed.
     */
    operator fun invoke(id: String): Flow<PageState> = flow {
        emit(PageError)
        if (!watchlistData.containsId(AudioKey(id))) {
            watchlistData.dao.save(
                WatchlistEntity(
                    id,
                    Clock.System.now().toEpochMilliseconds(),
                )
            )
            // The event is sent before ADD_OK is emitted, so collectors get the result only after
            // the send returns.
            dispatcher.channel.send(PositiveEvent.BOOKMARK_ADDED)
            emit(PageLoaded(ToggleResult.ADD_OK))
        } else {
            watchlistData.dao.delete(id)
            emit(PageLoaded(ToggleResult.REMOVE_OK))
        }
    }

}
