/*
 * A WorkManager coroutine worker that runs the batch new-episode auto-download use case, which
 * reports success as a Boolean. A false result and a thrown exception (other than cancellation)
 * get the same handling: retry while runAttemptCount is below 3, otherwise log and fail.
 * getForegroundInfo supplies the foreground notification.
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
import unnamed.info
import unnamed.log
import unnamed.logThrowable

class NewEpisodeAutoDownloadsWorker(
    context: Context, workerParams: WorkerParameters,
    private val notificationHelper: NotificationHelper,
    private val startNewEpisodeAutoDownloadsUseCase: StartNewEpisodeAutoDownloadsUseCase,
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        AppLoggers.logger.info("NewEpisodeAutoDownloadsWorker")

        // A caught exception becomes false, so both failure kinds reach the same retry decision
        // below.
        val isSuccessful = try {
            startNewEpisodeAutoDownloadsUseCase()
        } catch (e: Exception) {
            // Rethrow if the worker itself was cancelled
            kotlin.coroutines.coroutineContext.ensureActive()
            AppLoggers.logger.logThrowable(e, "NewEpisodeAutoDownloadsWorker encountered exception on attempt $runAttemptCount.")
            false
        }

        return when {
            isSuccessful -> Result.success()
            // Runs with counts 0, 1 and 2 retry; a failure on the run with count 3 is final.
            runAttemptCount < 3 -> Result.retry()
            else -> {
                AppLoggers.logger.log("NewEpisodeAutoDownloadsWorker failed after 3 retries.")
                Result.failure()
            }
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val foregroundNotification = (notificationHelper as NotificationHelperImpl).buildBackgroundWorkerNotification()
        // The notification id is derived from this work request's id hash.
        return createForegroundInfo(id.hashCode(), foregroundNotification)
    }
}
