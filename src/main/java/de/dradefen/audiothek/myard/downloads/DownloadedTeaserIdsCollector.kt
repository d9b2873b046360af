package de.dradefen.audiothek.myard.downloads

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AudioKey
import unnamed.PlayHistoryEntity

class DownloadedTeaserIdsCollector(
    private val downstream: FlowCollector<List<AudioKey>>,
) : FlowCollector<List<PlayHistoryEntity>> {

    override suspend fun emit(value: List<PlayHistoryEntity>) {
        // Keeps only the entries played to the end, in order; an empty result is still emitted.
        downstream.emit(value.filter { it.isCompleted }.map { it.audioKey })
    }
}
