/*
 * Fetches the push topics from the playout API, wraps the result in a PushTopicsFlow restarted
 * with an ExponentialBackoffStrategy and RetryPolicy(15), and returns the first value that
 * filterResult passes.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases

import de.dradefen.apps.functionality.shared.utils.network.common.ExponentialBackoffStrategy
import de.dradefen.apps.functionality.shared.utils.network.common.restartOn
import de.dradefen.apps.utils.loading.filterResult
import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl
import de.dradefen.audiothek.functionality.pushnotifications.data.PushTopicsFlow
import kotlinx.coroutines.flow.first
import unnamed.RetryPolicy
import unnamed.TaskResult

/**
 * Loads details for all available push topics.
 */
internal suspend fun loadPushTopics(
    pushRepository: PushNotificationRepositoryImpl,
): TaskResult {
    val networkResult = pushRepository.playoutApi.getPushTopics()

    // first() suspends until a value gets through, and throws if the flow ends without one; the
    // cast throws if that value is not a TaskResult.
    return PushTopicsFlow(networkResult)
        .restartOn(
            ExponentialBackoffStrategy(),
            RetryPolicy(15),
        )
        .filterResult()
        .first() as TaskResult
}
