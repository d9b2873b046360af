package de.dradefen.audiothek.myard.playlists

import de.dradefen.audiothek.functionality.user.playlists.data.local.PlaylistItemListMappingFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IdMapFlow(val upstream: PlaylistItemListMappingFlow) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Every item list from upstream is mapped to keys before the collector receives it.
        upstream.collect(IdMapCollector(collector))
    }
}
