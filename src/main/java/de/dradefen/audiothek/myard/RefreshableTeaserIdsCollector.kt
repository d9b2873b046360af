package de.dradefen.audiothek.myard

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AssetTeaser

class RefreshableTeaserIdsCollector(
    private val downstream: FlowCollector<List<String>>,
) : FlowCollector<List<AssetTeaser>> {

    override suspend fun emit(value: List<AssetTeaser>) {
        // Keeps the teaser order and any duplicate ids; an empty list still emits an empty list.
        downstream.emit(value.map { it.id })
    }
}
