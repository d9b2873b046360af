/*
 * Converts a source flow to booleans, with each collector starting its own collection of the
 * source through a ToBooleanCollector.
 */
package de.dradefen.audiothek.search.collection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ToBooleanFlow(private val source: Flow<Any>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ToBooleanCollector(collector))
    }
}
