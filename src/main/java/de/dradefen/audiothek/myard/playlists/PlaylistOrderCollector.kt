/*
 * Passes on the order of each OrderedPlaylistState it receives; any other value, null included,
 * makes the cast throw.
 */
package de.dradefen.audiothek.myard.playlists

import kotlinx.coroutines.flow.FlowCollector
import unnamed.OrderedPlaylistState

class PlaylistOrderCollector(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit((value as OrderedPlaylistState).order)
    }
}
