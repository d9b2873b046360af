package de.dradefen.apps.ui.page.mobile.interactor

import unnamed.ButtonStateIdle
import unnamed.ButtonStatePlaying
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a playing flag to a button state and passes it on: true becomes ButtonStatePlaying, false
 * ButtonStateIdle.
 */
class PlayButtonStateCollector(val downstream: FlowCollector<Any?>) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        downstream.emit(if (value) ButtonStatePlaying else ButtonStateIdle)
    }
}
