/*
 * Collector that forwards only true values to the wrapped downstream collector, dropping every
 * false.
 */
package de.dradefen.audiothek.datalegacy.account

import kotlinx.coroutines.flow.FlowCollector

public class TrueFilterCollector(public val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            downstream.emit(value)
        }
    }
}
