package de.dradefen.audiothek.datalegacy.player

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PlaybackState

/**
 * forwards only states whose elapsed time differs from the threshold value
 */
class DistinctProgressCollector(val downstream: FlowCollector<PlaybackState>) : FlowCollector<PlaybackState> {

    override suspend fun emit(value: PlaybackState) {
        val elapsedTimeInMs = value.elapsed
        // Drops states whose elapsed equals PlaybackState.THRESHOLD and passes all others
        // unchanged.
        if (elapsedTimeInMs != PlaybackState.THRESHOLD) {
            downstream.emit(value)
        }
    }

}
