/*
 * Turns a flow of Unit signals into download lists. Each collection wraps the collector in
 * DownloadListMapper, which rebuilds the list on every signal.
 */
package de.dradefen.apps.functionality.media.download.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.DownloadItem

class MappedDownloadFlow(
    val source: Flow<Unit>,
    val owner: MediaDownloadsImpl,
) : Flow<List<DownloadItem>> {
    override suspend fun collect(collector: FlowCollector<List<DownloadItem>>) {
        source.collect(DownloadListMapper(collector, owner))
    }
}
