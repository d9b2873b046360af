/*
 * Reloads all downloads from the download index and replaces the owner's downloads state with only
 * the TerminalDownloadItem entries, discarding whatever the list held before.
 */
package de.dradefen.apps.functionality.media.download.domain

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.DownloadItem
import unnamed.TerminalDownloadItem

/**
 * Terminal downloads updater.
 *
 * Updates the downloads flow to only contain terminal items.
 */
internal class TerminalDownloadsUpdater(
    private val owner: MediaDownloadsImpl,
) {
    /**
     * Update the terminal item array.
     */
    suspend operator fun invoke() {
        val loader = owner.run {
            CurrentDownloadsLoader(this)
        }

        owner.run {
            owner.downloadsState.updateWithTerminalItems(loader.load())
        }
    }

    private fun MutableStateFlow<List<DownloadItem>>.updateWithTerminalItems(
        currentDownloads: List<DownloadItem>
    ) {
        val terminalItems = currentDownloads.filterIsInstance<TerminalDownloadItem>()

        // The previous value is ignored, so non-terminal or removed entries disappear, and an
        // empty index leaves an empty list.
        update { terminalItems }
    }
}
