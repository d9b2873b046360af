package de.dradefen.audiothek.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.DownloadProgress
import unnamed.InProgress

/** Whether a move of the downloads between the storages runs, each time the move's state changes. */
class StorageStateFlow(private val state: Flow<DownloadProgress>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = state.collect { collector.emit(it is InProgress) }
}
