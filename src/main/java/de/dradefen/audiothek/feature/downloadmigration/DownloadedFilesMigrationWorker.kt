package de.dradefen.audiothek.feature.downloadmigration

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import de.dradefen.apps.functionality.media.download.cache.AddMediaFileToCache
import de.dradefen.audiothek.domain.repositories.AudioRepository
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import unnamed.AppLoggers
import unnamed.MediaDownloads
import unnamed.PreferencesRepository
import unnamed.PreferencesRepositoryImpl
import unnamed.StorageLocations
import unnamed.logThrowable

/**
 * Moves the files of the earlier downloads ("<id>-audiothek.mp3" or "<id>" in the "audio" folders) into the
 * player's download cache, under the URL of the audio they belong to, and deletes each file once it is cached.
 * Files of audios that the database no longer knows stay where they are. When all folders are done the migration
 * is marked as executed, so [MigrateDownloadsToExoplayerCache] does not enqueue it again.
 */
class DownloadedFilesMigrationWorker(
    context: Context,
    params: WorkerParameters,
    private val addMediaFileToCache: AddMediaFileToCache,
    private val preferencesRepository: PreferencesRepository,
    private val audioRepository: AudioRepository,
    private val storageLocations: StorageLocations,
    private val mediaDownloads: MediaDownloads,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return try {
            listOfNotNull(storageLocations.internalDirectory.value, storageLocations.externalDirectory.value)
                .flatMap { it.listFiles().orEmpty().filter { file -> file.isFile } }
                .forEach { file ->
                    val audioId = file.name.removeSuffix("-audiothek.mp3")
                    val url = audioRepository.getAudioDBFirst(audioId)?.downloadUrl ?: return@forEach
                    addMediaFileToCache(file, url, audioId)
                    file.delete()
                }
            (preferencesRepository as PreferencesRepositoryImpl).dataSource.setDownloadsMigrated()
            Result.success()
        } catch (e: Exception) {
            // Rethrow if the worker was cancelled instead of treating it as a failed attempt.
            currentCoroutineContext().ensureActive()
            AppLoggers.logger.logThrowable(e, "DownloadedFilesMigrationWorker attempt $runAttemptCount failed.")
            Result.retry()
        }
    }
}
