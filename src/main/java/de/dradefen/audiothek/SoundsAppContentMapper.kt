/*
 * Forwards each main UI state downstream as its shouldShowTooltip flag, one emission per state.
 */
package de.dradefen.audiothek

import kotlinx.coroutines.flow.FlowCollector
import unnamed.MainUiState

class SoundsAppContentMapper(private val downstream: FlowCollector<Boolean>) : FlowCollector<MainUiState> {
    override suspend fun emit(value: MainUiState) {
        downstream.emit(value.shouldShowTooltip)
    }
}
