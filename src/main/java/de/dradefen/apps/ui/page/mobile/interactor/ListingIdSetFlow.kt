package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow as SuspendingRequestHandler

class ListingIdSetFlow(val upstream: SuspendingRequestHandler) :
    SuspendingRequestHandler {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each list emitted upstream reaches the collector as a set of ids.
        upstream.collect(ListingIdSetCollector(collector))
    }
}
