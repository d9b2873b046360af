/*
 * Emits true only for the Int 1, so 0 or 2 give false, and a non-Int value throws.
 */
package de.dradefen.audiothek.search.collection

import kotlinx.coroutines.flow.FlowCollector

class ToBooleanCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        downstream.emit(value as Int == 1)
    }
}
