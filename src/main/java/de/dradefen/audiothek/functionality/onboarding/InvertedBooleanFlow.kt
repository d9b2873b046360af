/*
 * Emits the negation of every upstream Boolean by wrapping each collector in an
 * InvertingFlowCollector for that collection.
 */
package de.dradefen.audiothek.functionality.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InvertedBooleanFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val downstream = InvertingFlowCollector(collector)
        upstream.collect(downstream)
    }
}
