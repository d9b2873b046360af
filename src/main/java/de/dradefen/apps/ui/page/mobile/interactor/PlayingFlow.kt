/*
 * Turns a StateFlow of player states into a Boolean flow that is true only while teaserKey's item
 * is playing.
 */
package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AudioItem
import kotlinx.coroutines.flow.StateFlow

class PlayingFlow(
	val source: StateFlow<Any?>,
	val teaserKey: AudioItem,
) : Flow<Any?> {
	override suspend fun collect(collector: FlowCollector<Any?>) {
		source.collect(PlayingStateCollector(collector, teaserKey))
	}
}
