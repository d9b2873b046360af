package de.dradefen.audiothek.functionality.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PublisherId

/**
 * Maps a flow of lists to whether each list contains an entry with the given [eventName].
 *
 * It is used in relation to the Onboarding Tracking.
 */
class EventNameFilterFlow(
    val source: Flow<List<PublisherId>>,
    val eventName: String,
) : Flow<Any?> {
    /**
     * Each collection subscribes to source anew, with its own filtering collector wrapping the
     * downstream collector.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) =
        source.collect(EventNameFilterCollector(collector, eventName))
}
