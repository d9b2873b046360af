package de.dradefen.audiothek.search.item

import de.dradefen.audiothek.datalegacy.utils.stateAsFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun <T> FlowCollector<T>.emitQueryStateFlow(query: SearchSelectQuery) {
    // Suspends until the query's state flow completes, forwarding every value downstream.
    emitAll(query.state.stateAsFlow())
}
