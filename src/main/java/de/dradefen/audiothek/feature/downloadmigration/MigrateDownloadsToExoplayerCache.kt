/*
 * Schedules a one-time background migration of downloaded files unless a stored preference flow
 * already reports that it ran. Invoking it reads the flow's first value and returns early when
 * that value is true; otherwise it enqueues a tagged WorkManager request that needs a network.
 */
package de.dradefen.audiothek.feature.downloadmigration

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import java.time.Duration
import kotlinx.coroutines.flow.first
import unnamed.PreferencesRepository
import unnamed.PreferencesRepositoryImpl
import androidx.work.WorkManager

class MigrateDownloadsToExoplayerCache(
    val workManager: WorkManager,
    val dataStoreHolder: PreferencesRepository,
) {
    suspend operator fun invoke() {

        // The injected repository must be a PreferencesRepositoryImpl, or this cast throws.
        val executionFlag = (dataStoreHolder as PreferencesRepositoryImpl).workExecutedFlow.first()

        if (executionFlag) {
            return
        }

        // Runs expedited while quota allows and as regular work otherwise; retries back off
        // exponentially from five minutes.
        val request = OneTimeWorkRequest.Builder(DownloadedFilesMigrationWorker::class.java)
            .addTag("de.dradefen.audiothek.downloads-migration-execution")
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, Duration.ofMinutes(5))
            // only run with a connected network
            .setConstraints(Constraints(requiredNetworkType = NetworkType.CONNECTED))
            .build()
        workManager.enqueue(request)
    }
}
