/*
 * Ignores the Unit it receives and rebuilds the list from the manager's current downloads on every
 * emission. Downloads whose conversion returns null are dropped. An empty list is still emitted.
 */
package de.dradefen.apps.functionality.media.download.domain

import kotlinx.coroutines.flow.FlowCollector
import unnamed.DownloadItem
import unnamed.toDownloadItem

/** Re-emits each update of the manager as the list of mapped downloads. */
class DownloadListMapper(
    val collector: FlowCollector<List<DownloadItem>>,
    val owner: MediaDownloadsImpl,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val mapped = ArrayList<DownloadItem>()
        for (download in owner.manager.currentDownloads) {
            val item = download.toDownloadItem()
            if (item != null) {
                mapped.add(item)
            }
        }
        collector.emit(mapped)
    }
}
