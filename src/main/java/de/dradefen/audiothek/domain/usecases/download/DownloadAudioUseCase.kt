package de.dradefen.audiothek.domain.usecases.download

import de.dradefen.apps.functionality.downloaded.images.data.DownloadedImageStoreImpl
import de.dradefen.audiothek.domain.repositories.AudioRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlin.coroutines.coroutineContext
import unnamed.AppLoggers
import unnamed.debug

class DownloadAudioUseCase(
    private val audioRepository: AudioRepository,
    private val dispatcherSource: DispatcherSource,
    private val imageStore: DownloadedImageStoreImpl,
    private val sizeProvider: DataSourceHolder,
    private val settings: DownloadSettings,
    private val obsoleteAutoDownloadsUseCase: DeleteObsoleteAutoDownloadsUseCase,
    private val downloadScheduler: DownloadScheduler,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineContextProvider
) {
    /**
     * Null when the length cannot be determined.
     */
    suspend fun getDownloadSize(url: String): Int? {
        val size = sizeProvider.dataSource.contentLength(url)
        return size?.toInt()
    }

    suspend operator fun invoke(
        audioId: String,
        isAutomaticDownload: Boolean
    ): Flow<Any> {
        val audio = try {
            audioRepository.getAudioWithRetry(audioId)
        } catch (exception: Exception) {
            // Rethrows if this coroutine was cancelled, so cancellation is not reported as a
            // DownloadError.
            coroutineContext.ensureActive()
            AppLoggers.debug("Could not get audio with id $audioId. Error: ${exception.message}")
            return flowOf(DownloadError(audioId = audioId))
        }

        if (audio == null) {
            return flowOf(DownloadError(audioId = audioId))
        }

        // The size lookup and save run only when the flow is collected.
        return flow {
            val downloadAudio = populateDownloadSizeIfNecessary(audio, isAutomaticDownload) ?: audio
            emitAll(this@DownloadAudioUseCase(downloadAudio.id))
        }
    }

    operator fun invoke(audioId: String): Flow<Any> = flow {
        emitAll(downloadScheduler.download(audioId))
    }

    suspend fun populateDownloadSizeIfNecessary(audio: Audio, isAutomaticDownload: Boolean): Audio? {
        // Only audios with a download URL but no known size are updated.
        val url = audio.downloadUrl
        // Null means nothing was saved. The caller keeps the original audio, and the automatic
        // flag is not stored either.
        if (url == null || audio.downloadSize > 0) {
            return null
        }
        // Unknown or non-positive sizes are stored as 0, so a later call tries the lookup again.
        val downloadSize = getDownloadSize(url)?.takeIf { it > 0 } ?: 0
        // Prefers the stored copy so its other fields are kept, and falls back to the fetched
        // audio if none is stored.
        val storedAudio = audioRepository.observeAudio(audio.id).firstOrNull() ?: audio
        val updatedAudio = storedAudio.copy(
            downloadSize = downloadSize,
            isAutomaticDownload = isAutomaticDownload
        )
        audioRepository.saveAudios(updatedAudio)
        return updatedAudio
    }
}
