package de.dradefen.audiothek.functionality.legacy.show.use.cases

import unnamed.PageState
import kotlinx.coroutines.flow.Flow as lv3
import kotlinx.coroutines.flow.FlowCollector as nv3

/**
 * Transform a [PageState] flow into a Boolean that is true only while
 * the emitted state is loaded with the value true.
 */
class PushAvailableFlow(
    private val upstream: lv3<PageState>,
) : lv3<Boolean> {
    override suspend fun collect(collector: nv3<Boolean>) {
        // Each call collects upstream afresh and maps every state as it arrives.
        upstream.collect( PushAvailableCollector(collector))
    }
}
