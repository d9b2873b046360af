/*
 * Reduces each OrderState to the set of its order entries, so duplicates collapse in first-seen
 * order: for example, order [a, b, a] gives {a, b}.
 */
package de.dradefen.audiothek.myard.playlists

import kotlinx.coroutines.flow.FlowCollector
import unnamed.OrderState

class OrderSetCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(
            (value as OrderState)
                .order
                .toSet(),
        )
    }
}
