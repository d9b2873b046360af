/*
 * Runs in the background to turn one serialized push payload from the worker's input data into a
 * visible notification. doWork parses the "pushNotification" input string and branches on the
 * parsed type: a publisher message, a new episode of a subscribed show, or a chat message. The
 * chat branch first loads the publisher page through PageRepository. All three branches post
 * through NotificationHelper. Any exception inside the try block becomes a retry until the attempt
 * limit is reached, after which the input and the exception are logged and the work fails.
 */
package de.dradefen.audiothek.functionality.pushnotifications.data

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import de.dradefen.apps.functionality.shared.wording_matrix.R
import de.dradefen.audiothek.functionality.pushnotifications.entities.PushNotification

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull

import unnamed.AppLoggers
import unnamed.NotificationHelper
import de.dradefen.audiothek.functionality.pushnotifications.data.notifications.NotificationSettingsHelper
import unnamed.PublisherPage
import unnamed.PageLoaded
import unnamed.PageRepository
import unnamed.PushNotificationDataSource
import unnamed.createForegroundInfo
import unnamed.parsePushNotification
import unnamed.logException

/**
 * The collaborators are passed in through the constructor, so a worker factory must supply them.
 * WorkManager cannot build this worker through its default reflective constructor.
 */
class DisplayPushNotificationWorker(
    private val context: Context,
    private val workerParams: WorkerParameters,
    private val notificationHelper: NotificationHelper,
    private val notificationSettingsHelper: NotificationSettingsHelper,
    private val pushNotificationDataSource: PushNotificationDataSource,
    private val pageRepository: PageRepository
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // This call sits outside the try block, so an exception thrown here skips the retry logic
        // and escapes doWork directly.
        pushNotificationDataSource.initialize()

        val result = try {
            // A missing input key throws here, and the catch below treats it like any other
            // failure, so it is retried.
            val argPushNotification = workerParams.inputData.getString("pushNotification")
                ?: throw IllegalStateException("Required argument 'argPushNotification' is null.")
            val pushNotification = parsePushNotification(argPushNotification)
                ?: throw IllegalStateException("'argPushNotification' could not be parsed")

            when (pushNotification) {
                is PushNotification.Publisher -> {
                    // The channel is created before posting because the notification below is sent
                    // on the channel whose id is pushTopicId.
                    notificationSettingsHelper.createChannel(
                        pushNotification.pushTopicId,
                        pushNotification.pushTopicTitle
                    )
                    notificationHelper.updatePublisherNotification(
                        id = pushNotification.messageId,
                        title = pushNotification.title,
                        content = pushNotification.body,
                        iconUrl = pushNotification.imageUrl,
                        publisherId = pushNotification.publisherId,
                        publisherName = pushNotification.publisherTitle,
                        publisherLogo16x9LightSVG = pushNotification.publisherLogoUrl,
                        channel = pushNotification.pushTopicId,
                        deepLinkTarget = pushNotification.target,
                        deepLinkParam = pushNotification.deliveryId
                    )
                }

                is PushNotification.NewSubscriptionEpisode -> {
                    notificationHelper.updateShowSubscriptionNotification(
                        title = pushNotification.title,
                        content = pushNotification.body,
                        iconUrl = pushNotification.imageUrl,
                        episodeId = pushNotification.episodeId,
                        deepLinkParam = pushNotification.deliveryId
                    )
                }

                is PushNotification.MessiChatMessage -> {
                    // The publisher URN is used directly as the page id for the repository lookup.
                    val publisherId = pushNotification.publisherUrn
                    val publisher =
                        (pageRepository.getPage(publisherId).filterIsInstance<PageLoaded>().firstOrNull()?.data as PublisherPage?)?.publisher
                    // When no publisher is found, no notification is posted, yet doWork still
                    // returns success.
                    if (publisher != null) {
                        val context = context
                        val title = context.getString(R.string.wm_radioExperience_wellenHeimat_studioFeedback_push_title, publisher.title)
                        notificationHelper.updateNewChatMessageNotification(
                            id = pushNotification.id,
                            title = title,
                            content = pushNotification.body,
                            publisher = publisher,
                            iconUrl = pushNotification.url
                        )
                    }
                }
            }

            Result.success()
        } catch (exception: Exception) {
            // rethrows if the worker has been cancelled
            currentCoroutineContext().ensureActive()
            // The first run has runAttemptCount 0. Runs 0, 1 and 2 therefore return retry, and the
            // run with count 3 goes on to logging and failure.
            if (runAttemptCount < 3) {
                Result.retry()
            } else {
                val logger = AppLoggers.errorReporter
                logger.logObject(
                    inputData.getString("pushNotification").toString(),
                    "DisplayPushNotificationWorker_pushNotification"
                )
                logger.logException(exception, "Notification display failed after 3 attempts.")
                Result.failure()
            }
        }
        return result
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notification = notificationHelper.buildBackgroundWorkerNotification()
        // The notification id comes from the hash of this work request's UUID, so each request
        // gets its own id.
        return createForegroundInfo(id.hashCode(), notification)
    }
}
