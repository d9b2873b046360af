package de.dradefen.audiothek.myard.watchlist

import unnamed.AssetTeaser
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the ids of the selected entries of each emitted list. */
class SelectedIdsCollector(private val upstream: FlowCollector<Any?>): FlowCollector<List<AssetTeaser>> {
    /**
     * Unselected teasers are dropped, and an empty result is still forwarded.
     */
    override suspend fun emit(value: List<AssetTeaser>) {
        upstream.emit(value.filter { it.isSelected }.map { it.asset.id })
    }
}
