package de.dradefen.audiothek.datalegacy.player

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PlayerState

/**
 * forwards only states whose elapsed time differs from the threshold value
 */
class DistinctProgressCollector(val downstream: FlowCollector<PlayerState>) : FlowCollector<PlayerState> {

    override suspend fun emit(value: PlayerState) {
        val elapsedTimeInMs = value.position
        // Drops states whose elapsed equals PlayerState.THRESHOLD and passes all others
        // unchanged.
        if (elapsedTimeInMs != PlayerState.THRESHOLD) {
            downstream.emit(value)
        }
    }

}
