package de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.local.getPreferredLivestream
import unnamed.GenericCause
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PageState
import unnamed.PublisherId
import unnamed.PublisherUnknown
import unnamed.PublisherUnsubscribed

/**
 * Resolves data structure required by user preferences page.
 *
 * @param publisherId The publisher id of the livestream.
 *                    If omitted the id will be looked up by [livestreamId].
 * @param livestreamId The livestream id.
 */
internal fun getPublisherStateFlow(
    publisherId: String?,
    livestreamId: String,
    useCase: GetPublisherStateUseCase,
) = flow<PageState> {
    emit(PageError)

    // No publisher known for the livestream, return early.
    val ardPublisherId = publisherId
        ?: (useCase.preferencesRepository.getPublisherId(livestreamId).firstOrNull() as PublisherId?)?.publisherId
        ?: run {
            // Reached when no publisherId was passed and the stored lookup for livestreamId is
            // empty or has no id.
            emit(PageLoaded(PublisherUnknown))
            return@flow
        }

    // Each read takes only the current stored value, so this flow does not react to later
    // preference changes.
    val isFavorite = useCase.preferencesRepository.getPublisher(ardPublisherId).first() as Boolean
    val preferredLivestreamId = useCase.preferencesRepository.localDataSource.getPreferredLivestream(ardPublisherId).first()
    emit(
        if (!isFavorite) {
            PageLoaded(PublisherUnsubscribed(
                publisherId = ardPublisherId,
                livestreamId = preferredLivestreamId,
            ))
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
