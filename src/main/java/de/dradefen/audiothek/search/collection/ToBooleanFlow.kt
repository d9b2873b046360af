package de.dradefen.audiothek.search.collection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.e

class ToBooleanFlow(private val source: e) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each source value maps to true exactly when it equals the Int 1.
        source.collect(ToBooleanCollector(collector))
    }
}
