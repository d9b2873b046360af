/*
 * Turns a flow of download item lists into a flow of downloaded audio lists, mapping each list as
 * it is emitted.
 */
package de.dradefen.audiothek.domain.usecases.download

import unnamed.DownloadItem
import unnamed.DownloadedAudio
import unnamed.DownloadsDependencies
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the source and passes every value through a [DownloadsMappingCollector].
 */
class DownloadsFlow(
    val source: Flow<List<DownloadItem>>,
    val dependencies: DownloadsDependencies
) : Flow<List<DownloadedAudio>> {
    override suspend fun collect(collector: FlowCollector<List<DownloadedAudio>>) {
        // Each collect call wraps its collector in a new mapping collector, so every collector
        // runs its own lookups.
        source.collect(DownloadsMappingCollector(collector, dependencies))
    }
}
