/*
 * Forwards every value of the repository's search flow for the query into this collector.
 */
package de.dradefen.audiothek.ui.search.overview.state

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.emitSearchResults(query: String, searchUseCase: SearchUseCase) {
    emitAll(searchUseCase.repository.search(query))
}
