/*
 * A WorkManager coroutine worker that reads a show id and an episode id from its input data and
 * passes them to the single-episode auto-download use case. Missing ids end the work with a
 * permanent failure. A thrown exception leads to a retry while attempts remain; after that, both
 * ids and the error are logged and the work fails. getForegroundInfo supplies the notification
 * WorkManager needs to run this work in the foreground.
 */
package de.dradefen.audiothek.functionality.shared.auto.downloads.use.cases

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import de.dradefen.audiothek.functionality.pushnotifications.data.notifications.NotificationHelperImpl
import kotlinx.coroutines.ensureActive
import unnamed.AppLoggers
import unnamed.NotificationHelper
import unnamed.createForegroundInfo
import unnamed.logThrowable

class HandleEpisodeSubscriptionWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val startSingleNewEpisodeAutoDownloadUseCase: StartSingleNewEpisodeAutoDownloadUseCase,
    private val notificationHelper: NotificationHelper,
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        val showId = inputData.getString("data_input_show_id")
        val episodeId = inputData.getString("data_input_episode_id")
        // Either id missing means a permanent failure with no retry, since a retry would see the
        // same input data.
        if (showId == null || episodeId == null) {
            return Result.failure()
        }
        return try {
            startSingleNewEpisodeAutoDownloadUseCase(episodeId, showId)
            Result.success()
        } catch (e: Exception) {
            // Rethrow if the worker itself was cancelled
            kotlin.coroutines.coroutineContext.ensureActive()
            // runAttemptCount starts at 0, so runs with counts 0, 1 and 2 request a retry. The run
            // with count 3 logs and fails.
            if (runAttemptCount < 3) {
                Result.retry()
            } else {
                AppLoggers.logger.logObject(episodeId, "HandleEpisodeSubscriptionWorker_episodeId")
                AppLoggers.logger.logObject(showId, "HandleEpisodeSubscriptionWorker_showId")
                AppLoggers.logger.logThrowable(e, "HandleEpisodeSubscriptionWorker failed after 3 attempts.")
                Result.failure()
            }
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // The cast requires the injected helper to be a NotificationHelperImpl; any other
        // implementation throws here.
        val foregroundNotification = (notificationHelper as NotificationHelperImpl).buildBackgroundWorkerNotification()
        // The notification id comes from this work request's UUID hash, so each request uses its
        // own id.
        return createForegroundInfo(id.hashCode(), foregroundNotification)
    }
}
