package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.uw8

class FavoritePublisherFlow(
	val source: uw8,
	val publisherId: String,
) : Flow<Any?> {
	/**
	 * Each collection gets its own mapping collector; nothing is shared.
	 */
	override suspend fun collect(collector: FlowCollector<Any?>) {
		source.a.collect(FavoritePublisherCollector(collector, publisherId))
	}
}
