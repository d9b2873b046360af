/*
 * Turns a flow of download-item lists into a flow of download-item sets by collecting the source
 * through a ListToSetMapper around the caller's collector.
 */
package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.FlowCollector
import unnamed.DownloadItem
import kotlinx.coroutines.flow.Flow

class PlayButtonStateFlow(source: Flow<List<DownloadItem>>) :
    Flow<Set<DownloadItem>> {
    val upstream: Flow<List<DownloadItem>> = source

    override suspend fun collect(collector: FlowCollector<Set<DownloadItem>>) {
        upstream.collect(ListToSetMapper(collector))
    }
}
