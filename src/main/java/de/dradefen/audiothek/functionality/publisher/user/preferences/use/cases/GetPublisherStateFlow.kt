package de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import unnamed.GenericCause
import unnamed.GetPublisherStateUseCase
import unnamed.NoPublisherId
import unnamed.NotFavoritePublisherState
import unnamed.PageError
import unnamed.PageLoading
import unnamed.TaskResult
import unnamed.asSuccess

/**
 * Resolves data structure required by user preferences page.
 *
 * @param publisherId The publisher id of the livestream.
 *                    If omitted the id will be looked up by [livestreamId].
 * @param livestreamId The livestream id.
 */
fun getPublisherStateFlow(
    publisherId: String?,
    livestreamId: String,
    useCase: GetPublisherStateUseCase,
) = flow<TaskResult> {
    emit(PageError)

    // No publisher known for the livestream, return early.
    val ardPublisherId = publisherId
        ?: useCase.preferencesRepository.getPublisherId(livestreamId).firstOrNull()?.publisherId
        ?: run {
            // Reached when no publisherId was passed and the stored lookup for livestreamId is
            // empty or has no id.
            emit(NoPublisherId.asSuccess())
            return@flow
        }

    // Each read takes only the current stored value, so this flow does not react to later
    // preference changes.
    val isFavorite = useCase.preferencesRepository.getPublisher(ardPublisherId).first()
    val preferredLivestreamId = useCase.preferencesRepository.getPreferredLivestreamId(ardPublisherId).first()?.livestreamId
    emit(
        if (!isFavorite) {
            NotFavoritePublisherState(
                lastKnownFavoriteId = ardPublisherId,
                lastKnownPreferredLivestreamId = preferredLivestreamId,
            ).asSuccess()
        } else if (preferredLivestreamId != null) {
            // Push data is loaded only for a favorite publisher that has a preferred livestream.
            resolvePublisherState(
                useCase = useCase,
                publisherIdWithFallback = ardPublisherId,
                preferredLivestreamId = preferredLivestreamId
            )
        } else {
            PageLoading(GenericCause("Inconsistent DB state: publisher is favorite but has no preferred livestream defined."))
        }
    )
}
