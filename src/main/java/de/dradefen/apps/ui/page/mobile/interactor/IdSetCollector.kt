/*
 * Converts each emitted list of watchlist entries into a HashSet of their ids, so duplicate ids
 * collapse into one, and emits that set.
 */
package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.FlowCollector
import unnamed.WatchlistEntry

class IdSetCollector(
	val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		val watchlistEntries = value as List<WatchlistEntry>
		val ids = watchlistEntries
			.map { watchlistEntry ->
				watchlistEntry.id
			}
			.toHashSet()
		downstream.emit(ids)
	}
}
