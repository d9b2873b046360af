/*
 * Re-emits the query status, turned into a flow by stateAsFlow, into this collector, and suspends
 * until that flow completes.
 */
package de.dradefen.audiothek.search.item

import de.dradefen.audiothek.datalegacy.utils.stateAsFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import unnamed.Observable

internal suspend fun FlowCollector<Int>.emitQueryStateFlow(query: Observable) {
    emitAll(query.status.stateAsFlow())
}
