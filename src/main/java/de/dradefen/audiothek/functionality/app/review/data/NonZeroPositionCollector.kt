/*
 * Passes a playback state downstream only when its position differs from the initial position,
 * dropping every update still at that value.
 */
package de.dradefen.audiothek.functionality.app.review.data

import kotlinx.coroutines.flow.FlowCollector

import unnamed.PlayerState as PlaybackState

internal class NonZeroPositionCollector(
    private val downstream: FlowCollector<PlaybackState>,
) : FlowCollector<PlaybackState> {
    override suspend fun emit(value: PlaybackState) {
        if (value.position != PlaybackState.INITIAL_POSITION) {
            downstream.emit(value)
        }
    }
}
