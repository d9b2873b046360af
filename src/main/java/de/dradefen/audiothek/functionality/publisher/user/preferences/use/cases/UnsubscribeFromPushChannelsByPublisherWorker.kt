/*
 * Background work that removes push subscriptions for every channel belonging to one publisher.
 * doWork reads the publisher ID from the input data and fetches the push topic groups from the
 * playout API. It keeps the Publisher streams with that ID and unsubscribes from their channel
 * IDs. Any exception in these steps, such as a missing ID or a failed fetch or unsubscribe, leads
 * to a retry for the first five attempts and to a logged failure after that. Both helpers log only
 * non-network errors and then throw, which passes control to that retry logic.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import de.dradefen.apps.utils.loading.filterResult
import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl
import de.dradefen.audiothek.functionality.pushnotifications.data.PushTopicsFlow
import de.dradefen.audiothek.functionality.pushnotifications.data.notifications.NotificationHelperImpl
import de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi.Publisher
import de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi.PublisherStreamGroup
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import unnamed.AppLoggers
import unnamed.NetworkCause
import unnamed.NotificationHelper
import unnamed.PublisherId2
import unnamed.PushChannelId
import unnamed.PushNotificationRepository
import unnamed.logError
import unnamed.logThrowable
import unnamed.unwrap
import unnamed.unwrapError

/**
 * Built through assisted injection: WorkManager supplies the context and parameters, and the
 * dependency graph supplies the notification helper and the repository.
 */
@HiltWorker
class UnsubscribeFromPushChannelsByPublisherWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted private val workerParams: WorkerParameters,
    private val notificationHelper: NotificationHelper,
    private val pushNotificationRepository: PushNotificationRepository
): CoroutineWorker(context, workerParams) {
    companion object {
        /**
         * Input data key under which the enqueuing code must put the publisher ID string.
         */
        const val PUBLISHER_ID = "publisherId"
    }

    override suspend fun doWork(): Result {
        // Null when the key is missing; the check inside the try then throws, and that failure is
        // retried like any other.
        val publisherId = workerParams.inputData
            .getString(PUBLISHER_ID)?.let { PublisherId2(it) }

        try {
            checkNotNull(publisherId) { "Required argument '$PUBLISHER_ID' is null." }

            // Flattens the stream groups and keeps only the Publisher streams of this publisher,
            // mapping each one to its push channel ID. An empty list is still passed on to
            // unsubscribe.
            val topics = getPushTopics()
                .flatMap { it.streams }
                .filter { it is Publisher && it.publisherId == publisherId.id }
                .map { PushChannelId(it.ardPushChannelId) }

            unsubscribe(topics)

            return Result.success()
        } catch (e: Exception) {
            // Attempt to stop work if cancellation was requested.
            currentCoroutineContext().ensureActive()

            // runAttemptCount starts at 0, so attempts 0 to 4 retry, and the sixth run, with a
            // count of 5, logs the error and fails.
            return if (runAttemptCount < 5) {
                Result.retry()
            } else {
                AppLoggers.logger.logThrowable(
                    throwable = e,
                    message = "Unsubscribing from push channels by publisher failed after 5 attempts, publisherId: $publisherId",
                    tag = "UnsubscribeFromPushChannelsByPublisherWorker_publisherId"
                )
                Result.failure()
            }
        }
    }

    /**
     * WorkManager calls this for a foreground notification, for example for expedited work before
     * Android 12. The notification ID is the hash of this work's UUID.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return ForegroundInfo(
            id.hashCode(),
            (notificationHelper as NotificationHelperImpl).buildBackgroundWorkerNotification()
        )
    }

    @Suppress("deprecation")
    private suspend fun getPushTopics(): List<PublisherStreamGroup> {
        return with(pushNotificationRepository as PushNotificationRepositoryImpl) {
            // Takes the first result that filterResult lets through and unwraps its topic list;
            // the lambda runs when that result is an error.
            PushTopicsFlow(playoutApi.getPushTopics()).filterResult().first().unwrap<List<PublisherStreamGroup>> {
                if (it !is NetworkCause) {
                    AppLoggers.logger.logError(
                        message = "Failed to fetch push topic data with non-network error: $it",
                        tag = "UnsubscribeFromPushChannelsByPublisherWorker_getPushTopics_errorReason"
                    )
                }
                // error() throws IllegalStateException, so the lambda never yields a value and the
                // failure reaches the catch block in doWork.
                return@with error("Failed to fetch push topic data.")
            }
        }
    }

    private suspend fun unsubscribe(topics: List<PushChannelId>) {
        with(pushNotificationRepository as PushNotificationRepositoryImpl) {
            // The lambda receives the failure cause of the unsubscribe result.
            unsubscribeFromPushChannels(topics).unwrapError {
                if (it !is NetworkCause) {
                    AppLoggers.logger.logError(
                        message = "Failed to unsubscribe from push topic with non-network error: $it",
                        tag = "UnsubscribeFromPushChannelsByPublisherWorker_unsubscribe_errorReason"
                    )
                }
                // Throws so that doWork counts this as a failed attempt; network errors and other
                // errors are retried alike, and only the logging differs.
                return@with error("Failed to unsubscribe from push topic.")
            }
        }
    }
}
