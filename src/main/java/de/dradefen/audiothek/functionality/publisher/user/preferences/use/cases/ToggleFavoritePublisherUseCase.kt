/*
 * Toggles whether a publisher is a favourite. It reads the publisher's current state once, flips
 * the stored preference and emits a result that describes the change. Removing a subscribed
 * publisher also enqueues background unsubscription from its push channels. When that state
 * carries channels, the result includes an undo action. Unknown publishers are logged and left
 * unchanged.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases

import de.dradefen.apps.utils.loading.filterResult
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import unnamed.AppLoggers
import unnamed.GenericCause
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PageState
import unnamed.PublisherState
import unnamed.PublisherSubscribed
import unnamed.PublisherUnknown
import unnamed.PublisherUnsubscribed
import unnamed.PublisherWithChannels
import unnamed.PushChannelsDispatcher
import unnamed.TaskResult
import unnamed.ToggleResultKind
import unnamed.logError

internal class ToggleFavoritePublisherUseCase(
    internal val publisherRepository: PublisherUserPreferencesRepository,
    private val dispatcher: PushChannelsDispatcher,
    private val scheduler: UnsubscribeFromPushChannelsByPublisherUseCase,
    internal val getPublisherState: GetPublisherStateUseCase
) {

    operator fun invoke(
        publisherId: String?,
        livestreamId: String
    ): Flow<PageState> = flow<PageState> {
        emit(PageError)

        // Only the first value after filterResult is used, so the toggle acts on a single
        // snapshot. A loading state is passed through with nothing toggled.
        val result = when (val state = getPublisherState(publisherId, livestreamId).filterResult().first() as TaskResult) {
            is PageLoading -> state

            is PageLoaded -> when (val publisherState = state.data as PublisherState) {
                is PublisherSubscribed -> {
                    publisherRepository.toggleFavorite(publisherState.publisherId, publisherState.livestreamId)
                    // The unsubscription work is enqueued right away. The returned cancel function
                    // is kept so that undo can stop it.
                    val cancelUnsubscribePushChannels = scheduler(publisherState.publisherId)

                    // Undo needs activeChannels to re-subscribe, so it only exists for
                    // PublisherWithChannels. Other subscribed states yield Removed(null).
                    val onUndo: (suspend () -> Unit)? = when (publisherState) {
                        is PublisherWithChannels ->
                            {
                                {
                                    publisherRepository.toggleFavorite(
                                        publisherState.publisherId,
                                        publisherState.livestreamId
                                    )
                                    // The cancel function suspends until all tagged work has
                                    // finished. Only then are channels re-subscribed, so a worker
                                    // that is still running cannot unsubscribe them afterwards.
                                    cancelUnsubscribePushChannels()
                                    dispatcher.subscribeToPushChannels(publisherState.activeChannels)
                                }
                            }

                        else -> null
                    }

                    PageLoaded(ToggleResultKind.Removed(onUndo))
                }

                is PublisherUnsubscribed -> {
                    // If the state holds no livestreamId, the argument passed to invoke is stored
                    // instead.
                    publisherRepository.toggleFavorite(
                        publisherState.publisherId,
                        publisherState.livestreamId ?: livestreamId
                    )
                    PageLoaded(ToggleResultKind.ADDED)
                }

                PublisherUnknown -> {
                    AppLoggers.logger.logError(
                        message =
                        "Failed to unsubscribe from PushChannels while removing $livestreamId" +
                            " from preferred livestreams. Could not determine its PublisherId."
                    )
                    // No preference is changed here, and the result carries a generic cause with
                    // no details.
                    PageLoading(GenericCause(null))
                }
            }
        }

        emit(result)
    }
}
