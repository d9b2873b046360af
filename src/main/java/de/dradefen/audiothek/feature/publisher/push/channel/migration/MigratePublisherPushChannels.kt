/*
 * Schedules the publisher push channel migration as one-time background work, unless the stored
 * migrated flag already says it is done. This class does not set that flag.
 */
package de.dradefen.audiothek.feature.publisher.push.channel.migration

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import unnamed.PreferencesRepository

class MigratePublisherPushChannels(
    @JvmField val workManager: WorkManager,
    @JvmField val stores: PreferencesRepository,
) {
    suspend operator fun invoke() {
        if (stores.migratedFlow.first()) {
            return
        }

        val worker = OneTimeWorkRequest
            .Builder(PublisherPushChannelMigrationWorker::class.java)
            .addTag("de.dradefen.audiothek.publisher-push-channel-migration-execution")
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setConstraints(Constraints(requiredNetworkType = NetworkType.CONNECTED))
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES)
            .build()

        // With KEEP, if unique work under this name is already pending or running, the new request
        // is dropped, so repeated calls never queue duplicates.
        workManager.enqueueUniqueWork(
            "de.dradefen.audiothek.publisher-push-channel-migration",
            ExistingWorkPolicy.KEEP,
            worker,
        )
    }
}
