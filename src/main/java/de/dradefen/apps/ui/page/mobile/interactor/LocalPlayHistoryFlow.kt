package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PlayHistoryEntity

/** The ids of the audios in the play history, again after each change. */
class LocalPlayHistoryFlow(private val source: Flow<List<PlayHistoryEntity>>) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) =
        source.collect { entries -> collector.emit(entries.mapTo(HashSet()) { it.audioKey.id }) }
}
