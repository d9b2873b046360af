/*
 * Turns a Flow of UserPlaylistEntity lists into a Flow of UserPlaylist lists. Conversion happens
 * only while a caller collects it.
 */
package de.dradefen.audiothek.functionality.user.playlists.data.local

import unnamed.UserPlaylist
import unnamed.UserPlaylistEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlaylistListMappingFlow(
    val upstream: Flow<List<UserPlaylistEntity>>
) : Flow<List<UserPlaylist>> {

    override suspend fun collect(collector: FlowCollector<List<UserPlaylist>>) {
        // Each upstream emission passes through a new list-mapping collector before it reaches the
        // caller.
        upstream.collect(PlaylistListMappingCollector(collector))
    }
}
