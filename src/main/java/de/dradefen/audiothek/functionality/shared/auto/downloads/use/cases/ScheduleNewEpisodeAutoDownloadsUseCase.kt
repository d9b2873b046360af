/*
 * Registers background work that runs NewEpisodeAutoDownloadsWorker: two daily periodic requests
 * due at 06:00 and 18:00 local time, plus one one-time request. Both paths read the download
 * manager's requirement bitmask to choose between an unmetered-only and an any-connection network
 * constraint. The one-time request is debounced against the last execution instant from the
 * preferences data flow unless priority is set. Unique work names keep repeated calls from
 * stacking duplicate requests.
 */
package de.dradefen.audiothek.functionality.shared.auto.downloads.use.cases

import android.content.Context
import androidx.media3.exoplayer.scheduler.Requirements
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import de.dradefen.apps.functionality.media.download.domain.MediaDownloadsImpl
import kotlinx.coroutines.flow.first
import unnamed.AppLoggers
import unnamed.ImmediateAutoDownloadDebounceDuration
import kotlin.time.Clock
import unnamed.MediaDownloads
import unnamed.PreferencesRepository
import unnamed.PreferencesRepositoryImpl
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.toJavaDuration
import unnamed.info

/**
 * Use case to schedule new episode auto downloads.
 */
class ScheduleNewEpisodeAutoDownloadsUseCase(
    val context: Context,
    val downloadRepository: MediaDownloads,
    val dataStore: PreferencesRepository
) {

    /**
     * Schedules the daily morning and evening new episode auto downloads and an immediate one.
     * @param priority if `true` the immediate new episode auto download is scheduled without any initial delay.
     * If `false` it is skipped when the last execution lies within the debounce duration, otherwise it is delayed by 5 seconds.
     */
    suspend fun scheduleAutoDownloads(priority: Boolean) {
        scheduleDailyDownload(6, "de.dradefen.audiothek.new-episode-auto-downloads-morning", "auto_downloads_morning")
        scheduleDailyDownload(18, "de.dradefen.audiothek.new-episode-auto-downloads-evening", "auto_downloads_evening")
        scheduleImmediateDownload(priority)
    }

    /**
     * Computes the delay to the next occurrence of dayHour:00 so that the first run, and every
     * later run a day apart, lands near that hour. worker is the unique work name, and tag is a
     * label on the request.
     */
    fun scheduleDailyDownload(dayHour: Int, tag: String, worker: String) {
        val currentTime = Calendar.getInstance()
        val dueTime = Calendar.getInstance()
        dueTime.set(Calendar.HOUR_OF_DAY, dayHour)
        dueTime.set(Calendar.MINUTE, 0)
        dueTime.set(Calendar.SECOND, 0)

        // A due time already past today moves to tomorrow. Example at 14:30: 06:00 becomes 06:00
        // tomorrow, a delay of 15.5 h, while 18:00 stays today, a delay of 3.5 h.
        if (dueTime.before(currentTime)) {
            dueTime.add(Calendar.DAY_OF_YEAR, 1)
        }

        val initialDelay = dueTime.timeInMillis - currentTime.timeInMillis
        AppLoggers.logger.info("Scheduling auto download daily at $dayHour:00 - Time until next execution is ${initialDelay.milliseconds}.")

        val interval = 1.days
        PeriodicWorkRequestBuilder<NewEpisodeAutoDownloadsWorker>(interval.toJavaDuration()).apply {
            setInitialDelay(initialDelay.milliseconds.toJavaDuration())
            addTag(tag)

            // Precondition: downloadRepository must be a MediaDownloadsImpl for this cast to
            // succeed. If the download manager demands unmetered networks, the scheduled work
            // waits for one too; otherwise any connection is enough.
            val requiredNetworkType = if (((downloadRepository as MediaDownloadsImpl).manager.requirements.requirements and Requirements.NETWORK_UNMETERED) != 0) {
                NetworkType.UNMETERED
            } else {
                NetworkType.CONNECTED
            }
            setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(requiredNetworkType)
                    .setRequiresBatteryNotLow(true)
                    .setRequiresStorageNotLow(true)
                    .build()
            )
            // When the worker asks to retry, the wait starts at one minute and doubles with each
            // further attempt.
            setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES)
        }.build().also {
            // One periodic request exists per name; a later call with the same name updates it in
            // place instead of adding a second.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                worker,
                ExistingPeriodicWorkPolicy.UPDATE,
                it
            )
        }
    }

    suspend fun scheduleImmediateDownload(priority: Boolean) {
        // Precondition: dataStore must be a PreferencesRepositoryImpl. The first value of dataFlow
        // is read as the instant of the last auto-download run.
        val timeOfLastDownload = (dataStore as PreferencesRepositoryImpl).dataFlow.first()
        if (priority) {
            AppLoggers.logger.info("Scheduling immediate auto download with priority. Last auto download execution: $timeOfLastDownload")
        } else if (Clock.System.now().minus(timeOfLastDownload) < ImmediateAutoDownloadDebounceDuration) {
            AppLoggers.logger.info("Skipping immediate auto download. Last auto download execution: $timeOfLastDownload")
            return // don't schedule a new download if we already executed according to the debounce time
        } else {
            AppLoggers.logger.info("Scheduling immediate auto download. Last auto download execution: $timeOfLastDownload")
        }

        OneTimeWorkRequestBuilder<NewEpisodeAutoDownloadsWorker>().apply {
            addTag("de.dradefen.audiothek.new-episode-auto-downloads-immediate")

            val requiredNetworkType = if (((downloadRepository as MediaDownloadsImpl).manager.requirements.requirements and Requirements.NETWORK_UNMETERED) != 0) {
                NetworkType.UNMETERED
            } else {
                NetworkType.CONNECTED
            }
            // Unlike the daily requests, this request has no battery-not-low constraint.
            setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(requiredNetworkType)
                    .setRequiresStorageNotLow(true)
                    .build()
            )
            // Retry waits double from 10 s: 10 s, 20 s, 40 s, and so on.
            setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000, TimeUnit.MILLISECONDS)
            // Depending on priority we delay the request by 5 seconds.
            if (!priority) setInitialDelay(5, TimeUnit.SECONDS)
        }.build().also {
            // REPLACE cancels any pending request under this name before enqueuing, so only one
            // immediate request exists, and each non-priority call restarts its 5 s delay.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "auto_downloads_immediate",
                ExistingWorkPolicy.REPLACE,
                it
            )
        }
    }
}
