package de.dradefen.audiothek.functionality.player.useCases

import de.dradefen.audiothek.functionality.playhistory.data.local.MappedHistoryFlow
import unnamed.AssetTeaser
import unnamed.AudioKey
import unnamed.SuspendingRequestHandler
import kotlinx.coroutines.flow.FlowCollector as ValueCollector

/**
 * Emits the play history entries keyed by their audio.
 */
class PlayProgressFlow(
    val playHistoryDao: MappedHistoryFlow
) : SuspendingRequestHandler<Map<AudioKey, AssetTeaser>> {
    override suspend fun collect(flowCollector: ValueCollector<Map<AudioKey, AssetTeaser>>) {
        // Each history list the DAO emits is passed downstream as one map keyed by audio.
        playHistoryDao.collect(ProgressMapCollector(flowCollector))
    }
}
