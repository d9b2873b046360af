package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.uw8

class SubscribedFlow(
	val source: uw8,
	val topicId: String,
) : Flow<Any?> {
	/**
	 * Each upstream set becomes true or false for topicId.
	 */
	override suspend fun collect(collector: FlowCollector<Any?>) {
		source.a.collect(SubscribedCollector(collector, topicId))
	}
}
