/*
 * Runs the add-favorite steps as a flow body: emits PageError, reads the publisher's liked state
 * once, toggles the favorite only if not yet liked, then emits PageLoaded with ADD_OK.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases

import de.dradefen.apps.functionality.shared.entities.ToggleResult

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageState

internal class AddFavoritePublisherUseCaseInvoke(
    private val useCase: AddFavoritePublisherUseCase,
    private val publisherId: String,
    private val livestreamId: String,
) : suspend (FlowCollector<PageState>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PageState>) {
        collector.emit(PageError)
        // first() takes only the repository flow's first value; a non-Boolean value makes the cast
        // throw.
        val publisherLiked = useCase.publisherRepository.getPublisher(publisherId).first() as Boolean
        // Only add the favorite if the publisher is not liked yet.
        if (!publisherLiked) {
            useCase.publisherRepository.toggleFavorite(publisherId, livestreamId)
        }
        collector.emit(PageLoaded(ToggleResult.ADD_OK))
    }
}
