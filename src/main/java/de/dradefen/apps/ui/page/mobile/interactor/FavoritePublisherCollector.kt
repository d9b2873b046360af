/*
 * Checks each emitted set of favorite publisher ids for this collector's publisher id and emits
 * the Boolean result downstream.
 */
package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PublisherId

class FavoritePublisherCollector(
	val downstream: FlowCollector<Any?>,
	val publisherId: String,
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		val favoritePublisherIds = value as Set<PublisherId>
		// The raw string is wrapped in PublisherId to match the set's element type.
		val isFavoritePublisher = PublisherId(publisherId) in favoritePublisherIds
		downstream.emit(isFavoritePublisher)
	}
}
