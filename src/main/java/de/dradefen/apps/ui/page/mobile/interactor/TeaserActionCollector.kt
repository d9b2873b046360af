/*
 * Translates each teaser action event into a playback state keyed by the event's media item id and
 * emits that state downstream.
 */
package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.FlowCollector
import unnamed.BufferingState
import unnamed.Idle
import unnamed.PlayingState
import unnamed.StoppedState
import unnamed.TeaserAction
import unnamed.TeaserActionEvent
import unnamed.TrackSelected

class TeaserActionCollector(val downstream: FlowCollector<Any?>) :
	FlowCollector<Any?> {

	override suspend fun emit(value: Any?) {
		val actionEvent = value as TeaserActionEvent
		// An event without a media item, or with an action other than the four handled ones,
		// yields Idle.
		val newState = actionEvent.mediaItem?.let { mediaItem ->
			when (actionEvent.action) {
				TeaserAction.Playing -> PlayingState(mediaItem.id)
				TeaserAction.Buffering -> BufferingState(mediaItem.id)
				TeaserAction.Track -> TrackSelected(mediaItem.id)
				TeaserAction.Stopped -> StoppedState(mediaItem.id)
				else -> Idle
			}
		} ?: Idle
		downstream.emit(newState)
	}
}
