/*
 * Maps each emitted set of subscribed topic ids to a Boolean telling whether topicId is in it.
 */
package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.FlowCollector

class SubscribedCollector(
	val downstream: FlowCollector<Any?>,
	val topicId: String,
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		val subscribedTopicIds = value as Set<String>
		val isSubscribed = topicId in subscribedTopicIds
		downstream.emit(isSubscribed)
	}
}
