/*
 * Forwards the negation of each received value to the downstream collector.
 */
package de.dradefen.audiothek.functionality.onboarding

import kotlinx.coroutines.flow.FlowCollector

class InvertingFlowCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = downstream.emit(!value)
}
