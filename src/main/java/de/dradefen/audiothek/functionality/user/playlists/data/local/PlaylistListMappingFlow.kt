package de.dradefen.audiothek.functionality.user.playlists.data.local

import unnamed.UserPlaylist
import unnamed.UserPlaylistEntity
import kotlinx.coroutines.flow.Flow as lv3
import kotlinx.coroutines.flow.FlowCollector as nv3

class PlaylistListMappingFlow(
    val upstream: lv3<List<UserPlaylistEntity>>
) : lv3<List<UserPlaylist>> {

    override suspend fun collect(collector: nv3<List<UserPlaylist>>) {
        // Wraps the collector so every upstream list is mapped before it reaches it.
        upstream.collect(PlaylistListMappingCollector(collector))
    }
}
