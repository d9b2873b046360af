/*
 * Builds the page state for a favorite publisher. It loads push topics and subscribed channel ids
 * concurrently, and if both succeed it keeps only the subscriptions on this publisher's channels.
 * Otherwise it returns a fallback state.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi.Publisher
import de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi.PublisherStreamGroup
import unnamed.PageLoaded
import unnamed.PublisherStateFallback
import unnamed.PublisherWithChannels
import unnamed.PushChannelId
import unnamed.Success
import unnamed.TaskResult

internal suspend fun resolvePublisherState(
    useCase: GetPublisherStateUseCase,
    publisherIdWithFallback: String,
    preferredLivestreamId: String,
): TaskResult = coroutineScope {
    suspend fun fallback(): TaskResult = PageLoaded(PublisherStateFallback(
        publisherId = publisherIdWithFallback,
        livestreamId = preferredLivestreamId,
    ))

    // Both loads run in parallel inside coroutineScope, so an exception in either one cancels the
    // other and is rethrown to the caller.
    val pushTopics = async { loadPushTopics(useCase.pushRepository) }
    val subscriptions = async { loadSubscribedPushChannelIds(useCase.pushRepository) }

    val pushTopicsResult = pushTopics.await()
    val subscriptionsResult = subscriptions.await()

    return@coroutineScope if (pushTopicsResult is Success && subscriptionsResult is Success) {
        // Collects channel ids of every Publisher stream in any group whose publisherId matches;
        // for publisher A, streams A:1, B:2, A:3 give [1, 3].
        val ardPushChannelIds = (pushTopicsResult.data as List<PublisherStreamGroup>).flatMap { pushStream ->
            pushStream.streams.filterIsInstance<Publisher>()
                .filter { it.publisherId == publisherIdWithFallback }.map { PushChannelId(it.ardPushChannelId) }
        }
        // Keeps subscription order and drops subscriptions to other publishers' channels.
        val subscriptionsMatchingTopic = (subscriptionsResult.data as List<PushChannelId>).filter { it in ardPushChannelIds }
        PageLoaded(PublisherWithChannels(
            publisherId = publisherIdWithFallback,
            livestreamId = preferredLivestreamId,
            activeChannels = subscriptionsMatchingTopic,
        ))
    } else {
        fallback()
    }
}
