package de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import unnamed.FavoritePublisherState
import unnamed.GetPublisherStateUseCase
import unnamed.PublisherStateFallback
import unnamed.PushChannelId
import unnamed.PushTopicPublisher
import unnamed.Success
import unnamed.TaskResult
import unnamed.asSuccess

internal suspend fun resolvePublisherState(
    useCase: GetPublisherStateUseCase,
    publisherIdWithFallback: String?,
    preferredLivestreamId: String,
): TaskResult = coroutineScope {
    suspend fun fallback(): TaskResult = PublisherStateFallback(
        lastKnownFavoriteId = publisherIdWithFallback,
        lastKnownPreferredLivestreamId = preferredLivestreamId,
    ).asSuccess()

    // Both loads run concurrently inside coroutineScope, so a throw in one cancels the other.
    val pushTopics = async { loadPushTopics(useCase.pushRepository) }
    val subscriptions = async { loadSubscribedPushChannelIds(useCase.pushRepository) }

    val pushTopicsResult = pushTopics.await()
    val subscriptionsResult = subscriptions.await()

    // Both loads must succeed; if either fails, the fallback keeps the last known ids instead of
    // partial push data.
    return@coroutineScope if (pushTopicsResult is Success && subscriptionsResult is Success) {
        val ardPushChannelIds = pushTopicsResult.data.flatMap { pushStream ->
            pushStream.publishers.filterIsInstance<PushTopicPublisher>()
                .filter { it.publisherId == publisherIdWithFallback }.map { PushChannelId(it.ardPushChannelId) }
        }
        // Keeps only subscribed channels that belong to this publisher's push topics, in
        // subscription order.
        val subscriptionsMatchingTopic = subscriptionsResult.data.filter { it in ardPushChannelIds }
        FavoritePublisherState(
            publisherId = publisherIdWithFallback,
            preferredLivestreamId = preferredLivestreamId,
            pushChannelSubscriptions = subscriptionsMatchingTopic,
        ).asSuccess()
    } else {
        fallback()
    }
}
