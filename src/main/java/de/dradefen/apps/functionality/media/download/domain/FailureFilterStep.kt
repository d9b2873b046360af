package de.dradefen.apps.functionality.media.download.domain

import unnamed.DownloadItem
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TerminalDownloadItem

/**
 * Failure filter step.
 */
internal class FailureFilterStep {
    /**
     * Emits the item and returns false once a terminal item arrived, which stops consuming the flow.
     */
    suspend fun run(
        collector: FlowCollector<DownloadItem>,
        it: DownloadItem,
    ): Boolean {
        // Emit every item, including the terminal one.
        collector.emit(it)

        // Because the item is emitted before this check, the collector also sees the terminal item
        // that ends the flow.
        return it !is TerminalDownloadItem
    }
}
