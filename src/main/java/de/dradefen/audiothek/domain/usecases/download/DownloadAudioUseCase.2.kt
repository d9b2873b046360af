package de.dradefen.audiothek.domain.usecases.download

import de.dradefen.apps.functionality.downloaded.images.data.DownloadedImagesRepository
import de.dradefen.apps.functionality.media.download.DownloadFailureReason
import de.dradefen.audiothek.domain.repositories.AudioRepository
import java.net.URI
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppLoggers
import unnamed.Audio
import unnamed.AudioId
import unnamed.CacheMigration
import unnamed.DownloadCompleted
import unnamed.DownloadFailed
import unnamed.DownloadRequest
import unnamed.DownloadState
import unnamed.InProgress
import unnamed.MediaDownloads
import unnamed.PlaylistRepository
import unnamed.log
import unnamed.observePlaylistAudios

public class DownloadAudioUseCase(
    private val audioRepository: AudioRepository,
    private val mediaDownloads: MediaDownloads,
    private val downloadedImages: DownloadedImagesRepository,
    private val cacheMigration: CacheMigration,
    private val removeObsoleteAutoDownloads: RemoveObsoleteAutoDownloadsUseCase,
    private val playlistRepository: PlaylistRepository,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) {

    public suspend operator fun invoke(audioId: AudioId, isAutoDownload: Boolean): Flow<DownloadState> {
        // Loaded when invoke is called, before the flow is collected, so a lookup failure surfaces
        // from the call itself.
        val audio = audioRepository.getAudio(audioId)
        return flow {
            if (audio.downloadUrl.isNullOrBlank()) {
                AppLoggers.log("Download URL is missing. Cancelling download.")
                emit(DownloadFailed(audio.id))
                return@flow
            }
            AppLoggers.log("DownloadAudio - audioId: ${audio.id}")
            // Downloads are refused while the download cache is being migrated
            if (cacheMigration.state.value is InProgress) {
                emit(DownloadFailed(audio.id, DownloadFailureReason.CACHE_MIGRATION_IN_PROGRESS))
                return@flow
            }
            withContext(dispatcher) {
                // A non-null result means the audio was already saved with its size and
                // auto-download flag; otherwise only the flag is saved here, so exactly one save
                // happens either way.
                populateDownloadSizeIfNecessary(audio, isAutoDownload)
                    ?: audioRepository.saveAudios(audio.copy(isAutoDownload = isAutoDownload))
            }
            // Runs in the injected scope, not the flow, so the image keeps storing after the
            // download completes; it is cancelled only on a failed state or an exceptional
            // completion.
            val storeImageJob = scope.launch {
                downloadedImages.storeImage(audio.id, audio.imageUrl)
            }
            emitAll(
                mediaDownloads.download(DownloadRequest(audio.id, URI.create(audio.downloadUrl), audio.title))
                    .onEach { state ->
                        if (state is DownloadFailed) {
                            storeImageJob.cancel()
                        }
                    }
                    .onCompletion { error ->
                        if (error != null) {
                            storeImageJob.cancel()
                        }
                        // Runs on every completion, including failure and cancellation.
                        removeObsoleteAutoDownloads(audio.seriesId)
                    }
            )
        }
    }

    /**
     * Downloads every audio of the playlist that is not downloaded yet.
     */
    public operator fun invoke(playlistId: String): Flow<DownloadState> = flow {
        try {
            val downloadedIds = mediaDownloads.downloads.first().map { AudioId(it.id) }
            val missingIds = playlistRepository.observePlaylistAudios(playlistId).first()
                .map { AudioId(it.audioId) }
                .filter { it !in downloadedIds }
            var remaining = missingIds.size
            val startedAt = Clock.System.now()
            // With nothing left to download, completion is reported at once with zero bytes.
            if (remaining == 0) {
                emit(DownloadCompleted(playlistId, startedAt, 0L))
                return@flow
            }
            var downloadedBytes = 0L
            for (audioId in missingIds) {
                // Audios download one after another. The playlist completes only when every
                // missing audio reports DownloadCompleted, e.g. three audios of 10, 20 and 30
                // bytes give one DownloadCompleted with 60 bytes.
                invoke(audioId, false).collect { state ->
                    if (state is DownloadCompleted) {
                        downloadedBytes += state.bytes
                        remaining--
                        if (remaining == 0) {
                            emit(DownloadCompleted(playlistId, startedAt, downloadedBytes))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Catching Exception also catches CancellationException, so this rethrows it when the
            // collector was cancelled instead of reporting a failed playlist download.
            currentCoroutineContext().ensureActive()
            AppLoggers.log("Could not download playlist audios. Error: ${e.message}")
            emit(DownloadFailed(playlistId))
        }
    }

    private suspend fun populateDownloadSizeIfNecessary(audio: Audio, isAutoDownload: Boolean): Audio? {
        if (audio.downloadSize != null) return null
        val downloadUrl = audio.downloadUrl ?: return null
        val size = getDownloadSize(downloadUrl) ?: return null
        val updated = audio.copy(downloadSize = size, isAutoDownload = isAutoDownload)
        audioRepository.saveAudios(updated)
        return updated
    }

    private suspend fun getDownloadSize(downloadUrl: String): Long? =
        mediaDownloads.getDownloadSize(URI.create(downloadUrl))
}
