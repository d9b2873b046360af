package de.dradefen.audiothek.download

import audioitems.AudioItem
import de.dradefen.audiothek.R
import de.dradefen.audiothek.views.dialog.InfoDialog

/**
 * Action, that downloads an collection of [AudioItem]s.
 *
 * Requires the following objects to function properly:
 * [items] should be the [AudioItem]s, that should be downloaded.
 * [delegate] should be an instance of [DownloadsDelegate].
 */
class StartDownloadItemsAction(
    private val delegate: DownloadsDelegate,
    private val items: List<AudioItem>
) : () -> Unit {
    override fun invoke() {
        var hasDownloads = false
        // mapNotNull acts as a filter: items whose model is not downloadable are skipped.
        items.mapNotNull { if (it.audioModel.isDownloadable()) it else null }
            .forEach { hasDownloads = delegate.downloadItem(it) ||hasDownloads }
        if (hasDownloads) {
            InfoDialog.show(
                delegate.activity,
                delegate.activity.getString(R.string.info_download_started_title),
                delegate.activity.getString(R.string.info_download_started_msg_mult),
                R.drawable.ic_download_info
            )
        } else {
            // Also shown for an empty list or when every item was already downloaded or queued.
            InfoDialog.show(
                delegate.activity,
                delegate.activity.getString(R.string.info_download_finished_title),
                delegate.activity.getString(R.string.info_download_finished_mult_title),
                R.drawable.ic_download_info
            )
        }
    }
}
