/*
 * Turns each emitted downloads list into at most one item for the wrapped collector.
 */
package de.dradefen.apps.functionality.media.download.domain

import kotlinx.coroutines.flow.FlowCollector
import unnamed.DownloadItem
import unnamed.DownloadQuery

/** Emits only the matching [DownloadItem] for the query key. */
class DownloadKeyFilter(
    val downstream: FlowCollector<DownloadItem>,
    val query: DownloadQuery,
) : FlowCollector<List<DownloadItem>> {
    override suspend fun emit(value: List<DownloadItem>) {
        // If several items share the key, only the first is forwarded. A list with no match emits
        // nothing.
        val match = value.firstOrNull { it.key() == query.key }
        if (match != null) {
            downstream.emit(match)
        }
    }
}
