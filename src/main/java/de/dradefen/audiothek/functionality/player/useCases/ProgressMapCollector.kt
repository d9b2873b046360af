/*
 * Converts each history list into a map keyed by audio before passing it downstream.
 */
package de.dradefen.audiothek.functionality.player.useCases

import unnamed.PlayHistoryEntity
import unnamed.AudioKey
import kotlinx.coroutines.flow.FlowCollector

internal class ProgressMapCollector(
    private val downstream: FlowCollector<Map<AudioKey, PlayHistoryEntity>>
) : FlowCollector<List<PlayHistoryEntity>> {
    /**
     * Entries with a null key are dropped. When two entries share a key, associateBy keeps the
     * later one, so [a(k1), b(k1)] maps k1 to b.
     */
    override suspend fun emit(value: List<PlayHistoryEntity>) {
        downstream.emit(
            value
                .filter { it.audioKey != null }
                .associateBy { it.audioKey }
        )
    }
}
