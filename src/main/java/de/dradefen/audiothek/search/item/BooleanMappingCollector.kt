/*
 * Forwards each Int to a Boolean collector, as true only when it equals 1.
 */
package de.dradefen.audiothek.search.item

import kotlinx.coroutines.flow.FlowCollector

class BooleanMappingCollector(
    val downstream: FlowCollector<Boolean>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        downstream.emit(value == 1)
    }
}
