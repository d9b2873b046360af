/*
 * Turns playback updates into bare completion signals: each state goes to the detector, and one
 * Unit is emitted downstream only when that state newly finishes an episode.
 */
package de.dradefen.audiothek.functionality.app.review.data

import kotlinx.coroutines.flow.FlowCollector

import unnamed.PlayerState as PlaybackState

internal class FinishedEpisodeCollector(
    private val downstream: FlowCollector<Unit>,
    private val detector: FinishedEpisodeDetector,
) : FlowCollector<PlaybackState> {
    override suspend fun emit(value: PlaybackState) {
        if (detector.isFinishedOrLogFailure(value)) {
            downstream.emit(Unit)
        }
    }
}
