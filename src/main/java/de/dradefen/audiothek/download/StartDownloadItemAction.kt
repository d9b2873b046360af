package de.dradefen.audiothek.download

import audioitems.AudioItem

/**
 * Action, that downloads a [AudioItem].
 *
 * Requires the following objects to function properly:
 * [item] should be the [AudioItem], that should be downloaded.
 * [delegate] should be an instance of [DownloadsDelegate].
 */
class StartDownloadItemAction(
    private val delegate: DownloadsDelegate,
    private val item: AudioItem
) : () -> Unit {
    /**
     * The Boolean result of downloadItem is discarded, and no info message is shown here.
     */
    override fun invoke() {
        delegate.downloadItem(item)
    }
}
