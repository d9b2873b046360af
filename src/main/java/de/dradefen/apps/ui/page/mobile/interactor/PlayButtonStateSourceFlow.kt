/*
 * Drives play button states from a PlayingFlow by handing each emitted value to a
 * PlayButtonStateCollector, which emits the matching state.
 */
package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class PlayButtonStateSourceFlow(val upstream: PlayingFlow) :
    Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val buttonStates = PlayButtonStateCollector(collector)
        // Upstream values must be non-null Booleans, or the cast throws.
        upstream.collect { buttonStates.emit(it as Boolean) }
    }
}
