/*
 * Exposes a Flow of nullable UserPlaylistEntity values as nullable UserPlaylist values, mapping
 * them during collection.
 */
package de.dradefen.audiothek.functionality.user.playlists.data.local

import unnamed.UserPlaylist
import unnamed.UserPlaylistEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlaylistMappingFlow(
    val upstream: Flow<UserPlaylistEntity?>
) : Flow<UserPlaylist?> {

    override suspend fun collect(collector: FlowCollector<UserPlaylist?>) {
        // Each emission, including a null one, goes through a new single-item mapping collector.
        upstream.collect(PlaylistMappingCollector(collector))
    }
}
