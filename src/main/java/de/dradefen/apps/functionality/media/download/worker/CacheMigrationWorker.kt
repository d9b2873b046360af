/*
 * Runs a cache-directory migration as a WorkManager job. It reads the target directory and a
 * direction index from the input data, then collects the cache's migration flow into a
 * MigrationStateCollector. That collector updates the notification and shared state, and records
 * the job's Result in a shared reference. Once collection ends, downloads are resumed and the
 * recorded result is returned.
 */
package de.dradefen.apps.functionality.media.download.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import de.dradefen.apps.functionality.media.download.cache.MigratableCache
import de.dradefen.apps.functionality.media.download.domain.DownloadMigrationManager
import de.dradefen.apps.functionality.media.download.domain.MediaDownloadsImpl
import java.io.File
import kotlin.jvm.internal.Ref
import unnamed.DownloadMigrationNotification
import unnamed.MediaDownloads
import unnamed.StorageMigrationManager
import unnamed.createForegroundInfo

class CacheMigrationWorker(
    appContext: Context,
    params: WorkerParameters,
    val migratableCache: MigratableCache,
    val notificationCreator: DownloadMigrationNotification,
    val mediaDownloads: MediaDownloads,
    val migrationManager: StorageMigrationManager,
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        val newCacheDirectoryString = inputData.getString("newCacheDirectory")
        requireNotNull(newCacheDirectoryString) { "New cache directory is missing." }
        // A missing or non-Int value becomes -1, which the next check rejects.
        val direction = inputData.keyValueMap["migrationDirection"] as? Int ?: -1
        require(direction >= 0) { "Migration direction is missing." }
        // The number is an index into the enum's entries, so 1 selects the second Direction; an
        // index past the last entry throws.
        val migrationDirection = DownloadMigrationManager.Direction.entries[direction]
        // Filled in by the collector once the migration succeeds or fails.
        val result = Ref.ObjectRef<Result?>()
        migratableCache
            .migrateToNewLocation(File(newCacheDirectoryString))
            .collect(MigrationStateCollector(this, migrationDirection, result))
        (mediaDownloads as MediaDownloadsImpl).resumeDownloads()
        // If the flow ends without a complete or failed state, for example after only progress or
        // idle states, the slot stays null and the job reports failure.
        return result.element ?: Result.failure()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notification = notificationCreator.buildProgressNotification(0f)
        // This shows the notification at zero progress, under the same id.hashCode() id that the
        // collector reuses, so its progress updates replace this notification.
        return createForegroundInfo(id.hashCode(), notification)
    }
}
