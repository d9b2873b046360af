package de.dradefen.apps.functionality.media.download.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.DownloadItem
import unnamed.DownloadListFlow
import unnamed.DownloadQuery

class FilteredDownloadFlow(
    source: DownloadListFlow,
    val query: DownloadQuery,
) : Flow<DownloadItem> {
    val source: Flow<List<DownloadItem>> = source

    /**
     * Emits the matching item once per source list that contains it.
     */
    override suspend fun collect(collector: FlowCollector<DownloadItem>) {
        source.collect(DownloadKeyFilter(collector, query))
    }
}
