/*
 * Fills in images for finished downloads that lack one: on the injected dispatcher it reads one
 * snapshot of the downloads, keeps the completed ones whose stored image file is missing or empty,
 * and asks the image store to save each from the audio's image URL.
 */
package de.dradefen.audiothek.domain.usecases.download

import de.dradefen.apps.functionality.downloaded.images.data.DownloadedImageStoreImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import unnamed.DownloadItem
import unnamed.DownloadsDependencies
import unnamed.isNonEmptyFile

class StoreMissingDownloadedImagesUseCase(
    private val repository: DownloadsDependencies,
    private val imageStore: DownloadedImageStoreImpl,
    private val dispatcher: CoroutineDispatcher
) {
    suspend fun storeMissingImages() {
        withContext(dispatcher) {
            repository.getDownloads().first()
                .filter { it.downloadStatus is DownloadItem.Completed }
                .filter { imageStore.mediaFile(it.audio.id).isNonEmptyFile().not() }
                .forEach { downloadStatus ->
                    // An audio without an image has nothing to store.
                    imageStore.store(downloadStatus.audio.id, downloadStatus.audio.imageUrl ?: return@forEach)
                }
        }
    }
}
