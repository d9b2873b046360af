/*
 * Exposes a StateFlow of subscribed topic ids as a Boolean flow for one topic, delegating each
 * value to SubscribedCollector.
 */
package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class SubscribedFlow(
	val source: StateFlow<Any?>,
	val topicId: String,
) : Flow<Any?> {
	override suspend fun collect(collector: FlowCollector<Any?>) {
		source.collect(SubscribedCollector(collector, topicId))
	}
}
