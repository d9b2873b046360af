/*
 * Moves the download cache between internal and external storage. It first checks whether the
 * location being left holds any data. Only in that case does it ask for confirmation, and it
 * returns without side effects if the user refuses. It then pauses running downloads through the
 * download service, or directly on the manager if starting the service fails. Finally it queues a
 * CacheMigrationWorker with the target directory and the direction as input.
 */
package de.dradefen.audiothek.datalegacy.download.migration

import android.content.Intent
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.workDataOf
import de.dradefen.apps.functionality.media.download.domain.DownloadMigrationManager.Direction
import de.dradefen.apps.functionality.media.download.domain.MediaDownloadsImpl
import de.dradefen.apps.functionality.media.download.service.MediaDownloadService
import de.dradefen.apps.functionality.media.download.worker.CacheMigrationWorker
import unnamed.AppLoggers
import unnamed.StorageLocations
import unnamed.MigrationConfirmer
import unnamed.MediaDownloads
import unnamed.StorageMigrationManager
import unnamed.isNonEmptyFile
import unnamed.logError
import java.io.File

class MigrateBetweenInternalAndExternalStorageUseCase(
    private val storage: StorageMigrationManager,
    private val downloadController: MediaDownloads,
    private val cacheLocations: StorageLocations,
) {
    suspend operator fun invoke(toExternalStorage: Boolean) {
        // For a move to internal storage, the external directory counts as occupied if it is a
        // non-empty plain file, or if it holds a non-empty file at its top level or one level
        // down. Deeper nesting is not checked, and a missing directory or a null listing counts as
        // empty.
        val hasFilesInOldLocation = if (toExternalStorage) {
            cacheLocations.hasInternalCache
        } else {
            cacheLocations.externalDirectory.value?.let {
                if (it.isDirectory) {
                    it.listFiles()?.any { file ->
                        if (file.isDirectory) {
                            file.listFiles()?.any(File::isNonEmptyFile) ?: false
                        } else {
                            file.length() > 0
                        }
                    } ?: false
                } else {
                    it.length() > 0
                }
            } ?: false
        }

        if (hasFilesInOldLocation) {
            val cacheMigrationConfirmed =
                MigrationConfirmer.confirm(toExternalStorage)
            if (!cacheMigrationConfirmed) {
                return
            }
        }

        val direction = if (toExternalStorage) {
            Direction.INTERNAL_TO_EXTERNAL
        } else {
            Direction.EXTERNAL_TO_INTERNAL
        }

        // downloadController must be a MediaDownloadsImpl here, because its context and manager
        // are needed; any other implementation makes this cast throw.
        val mediaDownloads = downloadController as MediaDownloadsImpl
        try {
            mediaDownloads.context.applicationContext.startService(
                Intent(
                    mediaDownloads.context.applicationContext,
                    MediaDownloadService::class.java,
                )
                    .setAction("androidx.media3.exoplayer.downloadService.action.PAUSE_DOWNLOADS")
                    .putExtra("foreground", false)
            )
        } catch (e: Exception) {
            AppLoggers.logError(e, "Pausing downloads with DownloadService failed")
            mediaDownloads.manager.pauseDownloads()
        }

        // The work is queued as expedited and falls back to normal work when the expedited quota
        // is used up. The direction is passed as its enum ordinal, so the worker must decode it
        // with the same Direction order.
        storage.sink.enqueue(
            OneTimeWorkRequestBuilder<CacheMigrationWorker>()
                .setInputData(
                    workDataOf(
                        "newCacheDirectory" to when (direction) {
                            Direction.EXTERNAL_TO_INTERNAL -> storage.source.internalDirectory.value
                            // This throws if no external directory is set; downloads then stay
                            // paused, because pausing happened above.
                            Direction.INTERNAL_TO_EXTERNAL -> storage.source.externalDirectory.value!!
                        }.absolutePath,
                        "migrationDirection" to direction.ordinal
                    )
                )
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .build()
        )
    }
}
