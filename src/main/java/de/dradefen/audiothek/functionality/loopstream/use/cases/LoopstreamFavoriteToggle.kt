package de.dradefen.audiothek.functionality.loopstream.use.cases

import de.dradefen.apps.functionality.shared.entities.ToggleResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import unnamed.LoopstreamPresenter
import unnamed.PageLoaded
import unnamed.PageError
import unnamed.PageState

class LoopstreamFavoriteToggle(
        private val repository: LoopstreamPresenter
) {

    /**
     * Emits PageError, then one PageLoaded with ADD_OK or REMOVE_OK. An exception from either
     * repository call reaches the collector instead of a result.
     */
    suspend operator fun invoke(streamId: String) = flow<PageState> {
        emit(PageError)
        // The liked state before toggling decides whether the stream was added or removed
        val isLiked = repository.getFlowIsLiked(streamId).first()
        repository.toggleFavorite(streamId)
        val result = if (isLiked) {
            ToggleResult.REMOVE_OK
        } else {
            ToggleResult.ADD_OK
        }
        emit(PageLoaded(result))
    }

}
