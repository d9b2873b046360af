package de.dradefen.audiothek.search.program

import kotlinx.coroutines.flow.FlowCollector

/**
 * A non-numeric value throws ClassCastException; toInt truncates, so 1.7 also becomes true.
 */
class BooleanMappingCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Any?> {

    // A status value of 1 is passed on as true, everything else as false.
    override suspend fun emit(value: Any?) {
        downstream.emit((value as Number).toInt() == 1)
    }
}
