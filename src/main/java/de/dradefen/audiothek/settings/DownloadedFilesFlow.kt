package de.dradefen.audiothek.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.DownloadItem

/** The ids of the completed downloads, each time the download list changes. */
class DownloadedFilesFlow(private val downloads: Flow<List<DownloadItem>>) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) =
        downloads.collect { list -> collector.emit(list.filterIsInstance<DownloadItem.Completed>().mapTo(HashSet()) { it.id }) }
}
