/*
 * Maps a StateFlow of favorite publisher ids to a Boolean flow for one publisher, via
 * FavoritePublisherCollector on each collect.
 */
package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class FavoritePublisherFlow(
	val source: StateFlow<Any?>,
	val publisherId: String,
) : Flow<Any?> {
	override suspend fun collect(collector: FlowCollector<Any?>) {
		source.collect(FavoritePublisherCollector(collector, publisherId))
	}
}
