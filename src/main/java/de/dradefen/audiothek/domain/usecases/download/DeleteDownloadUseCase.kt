/*
 * Deletes downloads in the background: for each given key it removes the downloaded media, then
 * the stored image, then refreshes that audio's download size in the repository. The work runs in
 * a coroutine launched on the injected scope, so invoke returns at once and the caller cannot
 * await or observe completion.
 */
package de.dradefen.audiothek.domain.usecases.download

import de.dradefen.apps.functionality.downloaded.images.data.DownloadedImageStoreImpl
import de.dradefen.apps.functionality.media.download.domain.MediaDownloadsImpl
import de.dradefen.audiothek.data.audio.repositories.AudioRepositoryImpl
import de.dradefen.audiothek.domain.repositories.AudioRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppLoggers
import unnamed.AudioKey
import unnamed.debug

class DeleteDownloadUseCase(
    private val downloadRepository: MediaDownloadsImpl,
    private val imageStore: DownloadedImageStoreImpl,
    private val repository: AudioRepository,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Keys are handled in list order, one after another inside the same coroutine; an empty list
     * launches a coroutine that does nothing.
     */
    operator fun invoke(audioIds: List<AudioKey>) {
        scope.launch {
            for (audioId in audioIds) {
                AppLoggers.debug("DeleteDownload - audioId: $audioId")
                downloadRepository.delete(audioId)
                imageStore.delete(audioId)
                (repository as AudioRepositoryImpl).updateDownloadSize(audioId.id)
            }
        }
    }
}
