/*
 * Narrows a flow of download lists to the items of one download. Each collection wraps the
 * downstream collector in DownloadKeyFilter, so every upstream list yields at most one item. The
 * extension builds the query from the request's id.
 */
package de.dradefen.apps.functionality.media.download.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.DownloadItem
import unnamed.DownloadQuery
import unnamed.MediaDownloadRequest

class FilteredDownloadFlow(
    source: Flow<List<DownloadItem>>,
    val query: DownloadQuery,
) : Flow<DownloadItem> {
    val source: Flow<List<DownloadItem>> = source

    override suspend fun collect(collector: FlowCollector<DownloadItem>) {
        source.collect(DownloadKeyFilter(collector, query))
    }
}

/** The items of the request's download, one per downloads list that holds it. */
internal fun Flow<List<DownloadItem>>.filterDownloadFlowByRequest(request: MediaDownloadRequest): Flow<DownloadItem> =
    FilteredDownloadFlow(this, DownloadQuery(request.id))
