package de.dradefen.apps.ui.page.mobile.widget.mainPermanentLivestreamTeaserWidget

import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.State

/**
 *  Emits each upstream value combined with the current state value.
 */
class MainTeaserLiveCollector(
    val downstream: FlowCollector<Any?>,
    val stateFlow: State<Boolean>
) : FlowCollector<Any?> {
    /**
     * Null or non-Boolean values fail the cast. State changes alone emit nothing, and state is
     * read only when value is true.
     */
    override suspend fun emit(value: Any?) = downstream.emit(value as Boolean && stateFlow.value)
}
