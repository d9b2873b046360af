package de.dradefen.audiothek.functionality.onboarding

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PublisherId

/**
 * [A flow collector][FlowCollector] which maps each emitted list to whether it contains an entry with [eventName].
 */
class EventNameFilterCollector(val collector: FlowCollector<Any?>, val eventName: String) : FlowCollector<List<PublisherId>> {
    override suspend fun emit(value: List<PublisherId>) {
        // Emits true when any entry's name equals eventName. An empty list yields false.
        collector.emit(value.any { it.publisherId == eventName })
    }
}
