package unnamed

import de.dradefen.apps.functionality.downloaded.images.data.DownloadedImageStoreImpl
import de.dradefen.audiothek.domain.repositories.AudioRepository
import de.dradefen.audiothek.domain.usecases.download.DownloadsFlow

/** The downloads with their audios, as the screens, the player and the use cases read them. */
class DownloadsDependencies(
    @JvmField val repository: AudioRepository,
    @JvmField val downloads: MediaDownloads,
    @JvmField val images: DownloadedImageStoreImpl,
    dispatchers: DispatcherProvider,
) {
    @JvmField val dispatcher = dispatchers.io

    /** Each change of the downloads, as the downloaded audios that the database holds. */
    fun getDownloads(): DownloadsFlow = DownloadsFlow(downloads.downloadsFlow, this)
}
