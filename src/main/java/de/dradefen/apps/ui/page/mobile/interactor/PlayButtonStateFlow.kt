package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.FlowCollector
import unnamed.DownloadItem
import kotlinx.coroutines.flow.Flow as SuspendingRequestHandler

class PlayButtonStateFlow(source: SuspendingRequestHandler<List<DownloadItem>>) :
    SuspendingRequestHandler<Set<DownloadItem>> {
    val upstream: SuspendingRequestHandler<List<DownloadItem>> = source

    override suspend fun collect(collector: FlowCollector<Set<DownloadItem>>) {
        // Each value from the source reaches the collector only through ListToSetMapper.
        upstream.collect(ListToSetMapper(collector))
    }
}
