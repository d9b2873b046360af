package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AudioItem
import unnamed.PlaybackPlaying
import unnamed.PlayerState

class PlayingStateCollector(
	val downstream: FlowCollector<Any?>,
	val teaserKey: AudioItem,
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		val playbackState = value as PlayerState
		// Only a playing state can count as playing; every other state emits false.
		val isPlaying = playbackState.status == PlaybackPlaying &&
				playbackState.currentItem?.id == teaserKey
		downstream.emit(isPlaying)
	}
}
