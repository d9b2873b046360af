package de.dradefen.audiothek.download

import audioitems.AudioItem
import de.dradefen.audiothek.views.dialog.InfoDialog

/**
 * Action, that removes a [AudioItem] from download and shows an info message.
 *
 * Requires the following objects to function properly:
 * [item] should be the [AudioItem], that should have its download removed.
 * [delegate] should be an instance of [DownloadsDelegate].
 */
class RemoveDownloadItemAction(
    private val delegate: DownloadsDelegate,
    private val item: AudioItem
) : () -> Unit {
    /**
     * Cancellation is launched asynchronously, so the message appears before removal completes.
     * Unlike the multi-item action, onRemoved is not called.
     */
    override fun invoke() {
        delegate.cancelDownload(item)
        InfoDialog.showDownloadRemoved(delegate.activity, false)
    }
}
