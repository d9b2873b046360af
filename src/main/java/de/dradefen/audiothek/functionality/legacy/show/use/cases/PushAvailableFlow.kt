package de.dradefen.audiothek.functionality.legacy.show.use.cases

import unnamed.PageState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transform a [PageState] flow into a Boolean that is true only while
 * the emitted state is loaded with the value true.
 */
class PushAvailableFlow(
    private val upstream: Flow<PageState>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each call collects upstream afresh and maps every state as it arrives.
        upstream.collect( PushAvailableCollector(collector))
    }
}
