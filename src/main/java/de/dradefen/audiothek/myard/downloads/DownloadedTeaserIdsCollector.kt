package de.dradefen.audiothek.myard.downloads

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AssetTeaser

class DownloadedTeaserIdsCollector(
    private val downstream: FlowCollector<List<String>>,
) : FlowCollector<List<AssetTeaser>> {

    override suspend fun emit(value: List<AssetTeaser>) {
        // Keeps only downloaded teasers, in order; an empty result is still emitted.
        downstream.emit(value.filter { it.isDownloaded }.map { it.id })
    }
}
