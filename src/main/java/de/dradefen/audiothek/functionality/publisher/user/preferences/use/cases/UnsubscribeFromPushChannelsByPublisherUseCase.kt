/*
 * Schedules a WorkManager job that unsubscribes a publisher's push channels in the background, and
 * returns a suspend function that cancels it. The work needs a connected network and retries with
 * exponential backoff starting at one minute. It receives the publisher id as input data. The
 * returned function must be called from a coroutine.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases

import android.content.Context
import androidx.concurrent.futures.await
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import kotlinx.coroutines.flow.first
import unnamed.AppLoggers
import unnamed.info
import java.util.concurrent.TimeUnit

internal class UnsubscribeFromPushChannelsByPublisherUseCase(
    private val context: Context
) {

    operator fun invoke(publisherId: String): suspend () -> Unit {
        AppLoggers.info(message = "Enqueueing unsubscribing from push channels by publisher: $publisherId")
        val workManager = WorkManager.getInstance(context)
        // The tag is also the unique work name and includes publisherId, so each publisher gets
        // its own unique work.
        val workerTag = "de.dradefen.audiothek.unsubscribe-push-channels-by-publisher_$publisherId"
        val request = OneTimeWorkRequestBuilder<UnsubscribeFromPushChannelsByPublisherWorker>()
            .addTag(workerTag)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1L, TimeUnit.MINUTES)
            .setInputData(
                Data.Builder()
                    .putString("publisherId", publisherId)
                    .build()
            )
            .build()
        // With KEEP, a new request is dropped if unfinished work with this name already exists, so
        // repeated toggles do not queue duplicates.
        workManager.enqueueUniqueWork(workerTag, ExistingWorkPolicy.KEEP, request)

        // Cancels the scheduled work and waits until all work with this tag has finished.
        return {
            // Awaiting the result only confirms that the cancel request was recorded. A worker
            // that is already running may still execute, hence the second wait for every tagged
            // WorkInfo to finish.
            workManager.cancelAllWorkByTag(workerTag).result.await()
            workManager.getWorkInfosByTagFlow(workerTag)
                .first { workInfos -> workInfos.all { it.state.isFinished } }
        }
    }
}
