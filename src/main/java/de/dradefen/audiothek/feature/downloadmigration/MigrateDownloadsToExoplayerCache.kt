package de.dradefen.audiothek.feature.downloadmigration

import androidx.work.BackoffPolicy
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import java.time.Duration
import java.util.LinkedHashSet
import kotlinx.coroutines.flow.first
import unnamed.JobConstraints
import unnamed.NetworkRequestHolder
import unnamed.OneTimeJobRequestBuilder
import unnamed.PreferencesRepository
import unnamed.PreferencesRepositoryImpl
import androidx.work.WorkManager as WorkScheduler

class MigrateDownloadsToExoplayerCache(
    val workManager: WorkScheduler,
    val dataStoreHolder: PreferencesRepository,
) {
    suspend operator fun invoke() {

        // This cast needs PreferencesRepositoryImpl; any other repository implementation throws
        // ClassCastException.
        val executionFlag = (dataStoreHolder as PreferencesRepositoryImpl).workExecutedFlow.first()

        // Once the migration is flagged as executed, no worker is enqueued again.
        if (executionFlag) {
            return
        }

        val request = OneTimeJobRequestBuilder(DownloadedFilesMigrationWorker::class.java).apply {
            // The tag lets this migration work be queried or cancelled by name.
            tags.add("de.dradefen.audiothek.downloads-migration-execution")
            // When expedited quota runs out, the request runs as normal work.
            setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            // exponential backoff starting at 5 minutes
            backoffCriteriaSet = true
            workSpec.backoffPolicy = BackoffPolicy.EXPONENTIAL
            // Retry delays start at 300000 ms and double per attempt: 5, 10, 20 minutes.
            workSpec.setBackoffDelayDuration(Duration.ofMinutes(5).toMillis())
            // only run with a connected network
            workSpec.constraints = JobConstraints(
                NetworkRequestHolder(null),
                NetworkType.CONNECTED,
                false,
                false,
                false,
                false,
                -1L,
                -1L,
                LinkedHashSet<Any>().toSet(),
            )
        }.build()
        workManager.enqueue(request)
    }
}
