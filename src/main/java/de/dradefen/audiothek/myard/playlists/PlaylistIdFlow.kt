/*
 * Turns a state flow of user playlists into a flow of their names: each collection wraps the
 * downstream collector in a PlaylistIdCollector.
 */
package de.dradefen.audiothek.myard.playlists

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import unnamed.UserPlaylist

class PlaylistIdFlow(
    val source: StateFlow<UserPlaylist?>,
) : Flow<Any?> {
    override suspend fun collect(downstream: FlowCollector<Any?>) {
        val collector: FlowCollector<Any?> = PlaylistIdCollector(downstream)
        source.collect(collector)
    }
}
