/*
 * Maps each play-history list to the ids of its audio keys, keeping list order and passing empty
 * lists through.
 */
package de.dradefen.audiothek.myard

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PlayHistoryEntity

class RefreshableTeaserIdsCollector(
    private val downstream: FlowCollector<List<String>>,
) : FlowCollector<List<PlayHistoryEntity>> {

    override suspend fun emit(value: List<PlayHistoryEntity>) {
        downstream.emit(value.map { it.audioKey.id })
    }
}
