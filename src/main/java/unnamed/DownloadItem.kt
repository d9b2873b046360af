package unnamed

import androidx.media3.exoplayer.offline.Download
import de.dradefen.apps.functionality.media.download.DownloadFailureReason

/** One media download as the app shows it, keyed by the id of its media item. */
sealed interface DownloadItem {
    val id: String

    fun key(): String = id

    val mediaId: String get() = id

    data class Queued(override val id: String) : DownloadItem

    data class InProgress(override val id: String, val progressInPercent: Int) : DownloadItem

    data class Completed(override val id: String) : TerminalDownloadItem
}

/** A download that will not change any more by itself. */
sealed interface TerminalDownloadItem : DownloadItem

data class FailedDownloadItem(
    override val id: String,
    val reason: DownloadFailureReason = DownloadFailureReason.UNKNOWN,
) : TerminalDownloadItem

/** The item for a download of the download manager; null while it is stopped or being removed. */
fun Download.toDownloadItem(): DownloadItem? = when (state) {
    Download.STATE_QUEUED, Download.STATE_RESTARTING -> DownloadItem.Queued(request.id)
    Download.STATE_DOWNLOADING -> DownloadItem.InProgress(request.id, percentDownloaded.toInt().coerceIn(0, 100))
    Download.STATE_COMPLETED -> DownloadItem.Completed(request.id)
    Download.STATE_FAILED -> FailedDownloadItem(request.id)
    else -> null
}
