package de.dradefen.audiothek.functionality.onboarding

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PublisherId2

/**
 * [A flow collector][FlowCollector] which maps each emitted list to whether it contains an entry with [eventName].
 */
class EventNameFilterCollector(val collector: FlowCollector<Any?>, val eventName: String) : FlowCollector<List<PublisherId2>> {
    override suspend fun emit(value: List<PublisherId2>) {
        // Emits true when any entry's name equals eventName. An empty list yields false.
        collector.emit(value.any { it.name == eventName })
    }
}
