/*
 * Returns the first value from the repository's subscriptions flow that passes filterResult,
 * restarted with an ExponentialBackoffStrategy and RetryPolicy(15); resolvePublisherState reads
 * its Success data as PushChannelIds.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases

import de.dradefen.apps.functionality.shared.utils.network.common.ExponentialBackoffStrategy
import de.dradefen.apps.functionality.shared.utils.network.common.restartOn
import de.dradefen.apps.utils.loading.filterResult
import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl
import kotlinx.coroutines.flow.first
import unnamed.RetryPolicy
import unnamed.TaskResult

internal suspend fun loadSubscribedPushChannelIds(
    pushRepository: PushNotificationRepositoryImpl,
): TaskResult {
    // Like loadPushTopics, first() throws if the flow ends with no passing value.
    return pushRepository.subscriptions
        .restartOn(
            ExponentialBackoffStrategy(),
            RetryPolicy(15),
        )
        .filterResult()
        .first() as TaskResult
}
