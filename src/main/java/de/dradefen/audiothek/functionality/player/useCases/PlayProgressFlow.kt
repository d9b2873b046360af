/*
 * Adapts the play history flow so that each emitted list reaches collectors as a map from audio
 * key to history entry.
 */
package de.dradefen.audiothek.functionality.player.useCases

import de.dradefen.audiothek.functionality.playhistory.data.local.MappedHistoryFlow
import unnamed.PlayHistoryEntity
import unnamed.AudioKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the play history entries keyed by their audio.
 */
class PlayProgressFlow(
    val playHistoryDao: MappedHistoryFlow
) : Flow<Map<AudioKey, PlayHistoryEntity>> {
    /**
     * Each call to collect starts a fresh collection of the history flow, and ProgressMapCollector
     * converts every list it emits.
     */
    override suspend fun collect(flowCollector: FlowCollector<Map<AudioKey, PlayHistoryEntity>>) {
        playHistoryDao.collect(ProgressMapCollector(flowCollector))
    }
}
