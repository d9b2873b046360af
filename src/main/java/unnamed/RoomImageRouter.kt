package unnamed

import de.dradefen.audiothek.framework.network.datasource.DownloadSizeRemoteDataSourceImpl

/** The download settings, with the download sizes from the remote data source. */
internal class RoomImageRouter(@JvmField val downloadSizes: DownloadSizeRemoteDataSourceImpl)
