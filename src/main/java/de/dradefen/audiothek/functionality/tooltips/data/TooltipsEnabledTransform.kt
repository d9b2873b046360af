/*
 * Turns each page state into a tooltips-enabled flag emitted to a flow collector; loading states
 * emit nothing.
 */
package de.dradefen.audiothek.functionality.tooltips.data

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PageState
import unnamed.RemoteConfigValues as TooltipState

internal class TooltipsEnabledTransform : suspend (FlowCollector<Boolean>, PageState) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Boolean>, state: PageState) {
        when (state) {
            is PageLoading -> return // do not emit a new value
            // A failed load emits true, treating tooltips as enabled.
            PageError -> collector.emit(true)
            is PageLoaded -> {
                // Loaded data must be RemoteConfigValues, else this cast throws
                // ClassCastException.
                val data = state.data as TooltipState
                collector.emit(data.tooltipsArdSoundsEnabled)
            }
        }
    }
}
