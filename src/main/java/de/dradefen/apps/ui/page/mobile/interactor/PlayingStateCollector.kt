package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AudioItem
import unnamed.ConfigMarker
import unnamed.PlaybackState2

class PlayingStateCollector(
	val downstream: FlowCollector<Any?>,
	val teaserKey: AudioItem,
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		val playbackState = value as PlaybackState2
		// Only a ConfigMarker state can count as playing; every other state emits false.
		val isPlaying = playbackState is ConfigMarker &&
				playbackState.trackId == teaserKey
		downstream.emit(isPlaying)
	}
}
