package unnamed

import de.dradefen.apps.functionality.downloaded.images.data.DownloadedImageStoreImpl
import de.dradefen.audiothek.domain.repositories.AudioRepository
import kotlinx.coroutines.CoroutineDispatcher

/** What the lists of downloads are read from: the audios, the media downloads, their images and the dispatchers. */
class DownloadsDependencies(
    @JvmField val repository: AudioRepository,
    @JvmField val downloads: MediaDownloads,
    @JvmField val imageStore: DownloadedImageStoreImpl,
    @JvmField val dispatchers: DispatcherProvider,
) {
    /** The dispatcher the downloads are resolved on. */
    val dispatcher: CoroutineDispatcher get() = dispatchers.io()
}
