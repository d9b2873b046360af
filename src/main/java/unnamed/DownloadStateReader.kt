package unnamed

import de.dradefen.apps.functionality.media.download.domain.MediaDownloadsImpl

/** The downloads whose states the download notifications follow. */
class DownloadStateReader(@JvmField val downloads: MediaDownloadsImpl)
