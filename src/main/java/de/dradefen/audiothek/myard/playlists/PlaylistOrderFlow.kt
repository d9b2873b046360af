/*
 * Exposes only the entry order of an OrderedPlaylistState flow, wrapping each downstream collector
 * in a PlaylistOrderCollector.
 */
package de.dradefen.audiothek.myard.playlists

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.OrderedPlaylistState

class PlaylistOrderFlow(
    source: MutableStateFlow<OrderedPlaylistState>,
) : Flow<Any?> {
    /**
     * Stored as a read-only Flow, so this class cannot set the state it is given.
     */
    val source: Flow<OrderedPlaylistState> = source

    override suspend fun collect(downstream: FlowCollector<Any?>) {
        val collector: FlowCollector<Any?> = PlaylistOrderCollector(downstream)
        source.collect(collector)
    }
}
