package de.dradefen.audiothek.functionality.user.playlists.data.local

import unnamed.UserPlaylist
import unnamed.UserPlaylistEntity
import kotlinx.coroutines.flow.Flow as lv3
import kotlinx.coroutines.flow.FlowCollector as nv3

class PlaylistMappingFlow(
    val upstream: lv3<UserPlaylistEntity?>
) : lv3<UserPlaylist?> {

    override suspend fun collect(collector: nv3<UserPlaylist?>) {
        // Wraps the collector so each upstream value, null included, is mapped first.
        upstream.collect(PlaylistMappingCollector(collector))
    }
}
