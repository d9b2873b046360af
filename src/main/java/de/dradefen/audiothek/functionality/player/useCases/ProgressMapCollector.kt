package de.dradefen.audiothek.functionality.player.useCases

import unnamed.PlayHistoryEntity
import unnamed.AudioKey
import kotlinx.coroutines.flow.FlowCollector as ValueCollector

internal class ProgressMapCollector(
    private val downstream: ValueCollector<Map<AudioKey, PlayHistoryEntity>>
) : ValueCollector<List<PlayHistoryEntity>> {
    override suspend fun emit(value: List<PlayHistoryEntity>) {
        // Entries without an audio key are dropped. When keys repeat, the last entry in the list
        // wins.
        downstream.emit(
            value
                .filter { it.audioKey != null }
                .associateBy { it.audioKey }
        )
    }
}
