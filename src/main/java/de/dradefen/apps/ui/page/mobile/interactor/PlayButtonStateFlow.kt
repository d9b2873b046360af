package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PlayButtonSource
import kotlinx.coroutines.flow.Flow as SuspendingRequestHandler

class PlayButtonStateFlow(source: PlayButtonSource) :
    SuspendingRequestHandler {
    val upstream: SuspendingRequestHandler = source

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each value from the source reaches the collector only through ListToSetMapper.
        upstream.collect(ListToSetMapper(collector))
    }
}
