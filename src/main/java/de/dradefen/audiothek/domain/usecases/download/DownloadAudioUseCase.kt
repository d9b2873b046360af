/*
 * Starts the download of an audio and reports progress as a flow of DownloadItem. The single-audio
 * invoke loads the audio first, then returns a cold flow that checks the URL and the migration
 * state, saves the audio with its size and auto-download flag, starts storing its image in a
 * separate scope and re-emits the media download's items. When that flow ends, older
 * auto-downloads of the same series are removed. The playlist invoke feeds every audio whose
 * download has not completed through the single-audio path, one at a time.
 */
package de.dradefen.audiothek.domain.usecases.download

import de.dradefen.apps.functionality.downloaded.images.data.DownloadedImageStoreImpl
import de.dradefen.apps.functionality.media.download.domain.MediaDownloadsImpl
import de.dradefen.apps.utils.connectivity.repository.ConnectivityStateProviderImpl
import de.dradefen.audiothek.data.audio.repositories.AudioRepositoryImpl
import de.dradefen.audiothek.domain.models.Audio
import de.dradefen.audiothek.domain.repositories.AudioRepository
import java.net.URI
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import de.dradefen.apps.functionality.media.download.DownloadFailureReason
import de.dradefen.audiothek.datalegacy.model.AudioModel
import kotlinx.coroutines.flow.collect
import unnamed.AppLoggers
import unnamed.InProgress
import unnamed.StorageMigrationManager
import unnamed.DataSourceHolder
import unnamed.DispatcherProvider
import unnamed.DownloadItem
import unnamed.DownloadStateUseCase
import unnamed.FailedDownloadItem
import unnamed.MediaDownloadRequest
import unnamed.MediaDownloads
import unnamed.debug
import unnamed.log

class DownloadAudioUseCase(
    private val audioRepository: AudioRepository,
    private val mediaDownloads: MediaDownloads,
    private val imageStore: DownloadedImageStoreImpl,
    private val sizeProvider: DataSourceHolder,
    private val connectivity: ConnectivityStateProviderImpl,
    private val obsoleteAutoDownloadsUseCase: DeleteObsoleteAutoDownloadsUseCase,
    private val applicationScope: DownloadStateUseCase,
    private val dispatcher: CoroutineDispatcher,
    private val dispatchers: DispatcherProvider,
    private val migrationManager: StorageMigrationManager,
) {
    /**
     * A missing size stays null; otherwise the number is converted with toInt.
     */
    suspend fun getDownloadSize(url: String): Int? {
        val size = sizeProvider.dataSource.getDownloadSize(url)
        return size?.toInt()
    }

    suspend operator fun invoke(
        audioId: String,
        autoDownload: Boolean
    ): Flow<DownloadItem> {
        // The audio is loaded before any collector subscribes, so a failed lookup returns a
        // one-item flow holding a FailedDownloadItem instead of throwing.
        val audio = try {
            (audioRepository as AudioRepositoryImpl).getAudioWithRetry(audioId).first()
        } catch (exception: Exception) {
            // Rethrows if the caller was cancelled, so cancellation is not reported as a failed
            // download.
            coroutineContext.ensureActive()
            AppLoggers.debug("Could not get audio with id $audioId. Error: ${exception.message}")
            return flowOf(FailedDownloadItem(audioId))
        }

        // Nothing below runs until the returned flow is collected, and each collection repeats the
        // checks, the save and the start of the download.
        return flow {
            val downloadUrl = audio.downloadUrl
            if (downloadUrl.isNullOrBlank()) {
                AppLoggers.log("Download URL is missing. Cancelling download.")
                emit(FailedDownloadItem(audio.id))
                return@flow
            }
            AppLoggers.log("DownloadAudio - audioId: ${audio.id}")
            // Downloads are refused while the download cache is being migrated
            if (migrationManager.state.value is InProgress) {
                emit(FailedDownloadItem(audio.id, DownloadFailureReason.CACHE_MIGRATION_IN_PROGRESS))
                return@flow
            }
            // populateDownloadSizeIfNecessary saves the audio itself when it fills in the size and
            // returns non-null; only when it returns null does the elvis branch save the audio
            // with the auto-download flag.
            withContext(dispatcher) {
                populateDownloadSizeIfNecessary(audio, autoDownload)
                    ?: saveAudio(audio.copy(isAutoDownload = autoDownload))
            }
            // The image is stored in the scope taken from applicationScope.dependency, not in the
            // collector's coroutine, so its lifetime is independent of the collector; it is
            // cancelled explicitly below on failure.
            val storeImageJob = (applicationScope.dependency as CoroutineScope).launch {
                imageStore.store(audio.id, audio.imageUrl.orEmpty())
            }
            @Suppress("UNCHECKED_CAST")
            val downloadItems = (mediaDownloads as MediaDownloadsImpl)
                .startDownload(MediaDownloadRequest(audio.id, URI.create(downloadUrl))) as Flow<DownloadItem>
            // Failed items and errors cancel the image job, and onCompletion, which also runs
            // after an error, starts the obsolete auto-download cleanup whenever the audio has a
            // series id.
            emitAll(
                downloadItems
                    .onEach { state ->
                        if (state is FailedDownloadItem) {
                            storeImageJob.cancel()
                        }
                    }
                    .onCompletion { error ->
                        if (error != null) {
                            storeImageJob.cancel()
                        }
                        audio.seriesId?.let { obsoleteAutoDownloadsUseCase(it) }
                    }
            )
        }
    }

    /**
     * Downloads every audio of the playlist that is not downloaded yet, one after another (each download's flow ends
     * with its terminal item).
     */
    suspend operator fun invoke(playlistAudios: List<AudioModel>) {
        try {
            // The downloads are read once, so only audios completed at this moment are skipped;
            // example: playlist ids a, b, c with b completed downloads a, then c.
            val downloadedIds = mediaDownloads.downloadsFlow.value.filterIsInstance<DownloadItem.Completed>().map { it.id }
            playlistAudios.map { it.id }.filter { it !in downloadedIds }.forEach { audioId ->
                invoke(audioId, false).collect()
            }
        } catch (e: Exception) {
            // Catching Exception also catches CancellationException, so this rethrows it when the
            // caller was cancelled instead of reporting a failed playlist download.
            coroutineContext.ensureActive()
            AppLoggers.log("Could not download playlist audios. Error: ${e.message}")
        }
    }

    /**
     * Returns null and saves nothing when there is no URL or a positive size is already known.
     * Otherwise it fetches the size, stores 0 when that is missing or not positive, saves the copy
     * with the given flag and returns it; example: a size of 0 and a fetched 2048 give
     * downloadSize 2048.
     */
    suspend fun populateDownloadSizeIfNecessary(audio: Audio, isAutomaticDownload: Boolean): Audio? {
        // Only audios with a download URL but no known size are updated.
        val url = audio.downloadUrl
        if (url == null || audio.downloadSize > 0) {
            return null
        }
        val downloadSize = getDownloadSize(url)?.takeIf { it > 0 } ?: 0
        val updatedAudio = audio.copy(
            downloadSize = downloadSize,
            isAutoDownload = isAutomaticDownload
        )
        saveAudio(updatedAudio)
        return updatedAudio
    }

    private suspend fun saveAudio(audio: Audio) = (audioRepository as AudioRepositoryImpl).upsert(arrayOf(audio))
}
