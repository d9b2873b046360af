package de.dradefen.audiothek.myard.playlists

import kotlinx.coroutines.flow.FlowCollector
import unnamed.UserPlaylist

class PlaylistIdCollector(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    /**
     * Forwards only the playlist name; a null playlist is passed on as null.
     */
    override suspend fun emit(value: Any?) {
        val userPlaylist = value as UserPlaylist?
        downstream.emit(userPlaylist?.name)
    }
}
