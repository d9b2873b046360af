package de.dradefen.audiothek.domain.usecases.livestream

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PageState

/**
 * Forwards every emitted page state unchanged to the downstream collector.
 */
class TeasersMappingCollector(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Source values must be PageState, or this cast throws ClassCastException.
        val pageState: PageState = value as PageState
        downstream.emit(pageState)
    }
}
