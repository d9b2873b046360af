/*
 * Forwards each emitted value to the downstream collector unchanged, except Idle values, which are
 * dropped.
 */
package de.dradefen.audiothek.myard.playlists

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Idle

class FilterNotCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value !is Idle) {
            downstream.emit(value)
        }
    }
}
