package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AssetSourceImpl
import kotlinx.coroutines.flow.Flow as SuspendingRequestHandler

class ListingIdSetFlow(val upstream: SuspendingRequestHandler<List<AssetSourceImpl>>) :
    SuspendingRequestHandler<Set<String>> {

    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        // Each list emitted upstream reaches the collector as a set of ids.
        upstream.collect(ListingIdSetCollector(collector))
    }
}
