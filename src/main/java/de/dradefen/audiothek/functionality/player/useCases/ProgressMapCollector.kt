package de.dradefen.audiothek.functionality.player.useCases

import unnamed.AssetTeaser
import unnamed.AudioKey
import kotlinx.coroutines.flow.FlowCollector as ValueCollector

internal class ProgressMapCollector(
    private val downstream: ValueCollector<Map<AudioKey, AssetTeaser>>
) : ValueCollector<List<AssetTeaser>> {
    override suspend fun emit(value: List<AssetTeaser>) {
        // Entries without an audio key are dropped. When keys repeat, the last entry in the list
        // wins.
        downstream.emit(
            value
                .filter { it.audioKey != null }
                .associateBy { it.audioKey }
        )
    }
}
