package de.dradefen.audiothek.download

import audioitems.AudioItem
import de.dradefen.audiothek.views.dialog.InfoDialog

/**
 * Action, that removes multiple [AudioItem]s from download and shows an info message.
 *
 * Requires the following objects to function properly:
 * [items] should be the [AudioItem]s, that should have its download removed.
 * [delegate] should be an instance of [DownloadsDelegate].
 */
class RemoveDownloadItemsAction(
    private val delegate: DownloadsDelegate,
    private val items: Collection<AudioItem>
) : () -> Unit {
    /**
     * Cancellation is launched asynchronously. The plural message and onRemoved may therefore run
     * before the downloads are actually cancelled.
     */
    override fun invoke() {
        delegate.cancelDownloads(items)
        InfoDialog.showDownloadRemoved(delegate.activity, true)
        delegate.onRemoved()
    }
}
