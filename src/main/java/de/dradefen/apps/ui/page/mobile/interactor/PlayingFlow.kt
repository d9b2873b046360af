package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AudioItem
import unnamed.uw8

class PlayingFlow(
	val source: uw8,
	val teaserKey: AudioItem,
) : Flow<Any?> {
	/**
	 * Emits one Boolean per upstream state, repeats included.
	 */
	override suspend fun collect(collector: FlowCollector<Any?>) {
		source.a.collect(PlayingStateCollector(collector, teaserKey))
	}
}
