package de.dradefen.audiothek.functionality.playhistory.data.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import unnamed.PlayHistoryEntity
import unnamed.PlayHistoryItem

/**
 * A Flow that maps the entries of its source to [PlayHistoryEntity].
 */
class MappedHistoryFlow(
    private val source: Flow<List<PlayHistoryItem>>
) : Flow<List<PlayHistoryEntity>> {
    /**
     * Every collect call collects the source again with a fresh wrapper, so separate collectors
     * share no state.
     */
    override suspend fun collect(collector: FlowCollector<List<PlayHistoryEntity>>) {
        // Unsere eigene EntityMappingCollector nimmt die Werte und reicht den gemappten Wert an den downstream collector weiter.
        source.collect(EntityMappingCollector(collector))
    }
}
