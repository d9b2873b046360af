/*
 * Exposes an upstream of UserPlaylistItemEntity lists as a Flow of UserPlaylistItem lists by
 * giving it the caller's collector wrapped in the item-list mapping collector.
 */
package de.dradefen.audiothek.functionality.user.playlists.data.local

import unnamed.UserPlaylistItem
import unnamed.UserPlaylistItemEntity
import unnamed.gw3
import kotlinx.coroutines.flow.Flow as lv3
import kotlinx.coroutines.flow.FlowCollector as nv3

class PlaylistItemListMappingFlow(
    val upstream: gw3<List<UserPlaylistItemEntity>>
) : lv3<List<UserPlaylistItem>> {

    override suspend fun collect(collector: nv3<List<UserPlaylistItem>>) {
        // Each collect call builds a new mapping collector around the given collector.
        upstream.f(PlaylistItemListMappingCollector(collector))
    }
}
