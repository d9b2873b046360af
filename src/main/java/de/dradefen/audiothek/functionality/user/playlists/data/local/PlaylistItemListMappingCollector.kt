/*
 * Wraps a downstream collector of UserPlaylistItem lists so that it can accept lists of
 * UserPlaylistItemEntity instead, converting each list when it is emitted.
 */
package de.dradefen.audiothek.functionality.user.playlists.data.local

import unnamed.UserPlaylistItem
import unnamed.UserPlaylistItemEntity
import unnamed.kw4
import kotlinx.coroutines.flow.FlowCollector as nv3

class PlaylistItemListMappingCollector(
    val downstream: nv3<List<UserPlaylistItem>>
) : nv3<List<UserPlaylistItemEntity>> {

    override suspend fun emit(value: List<UserPlaylistItemEntity>) {
        // Each entity becomes one item in the same order, with updatedOn passed through kw4.a; an
        // empty list is forwarded as an empty list.
        downstream.emit(value.map { entity ->
            UserPlaylistItem(
                entityId = entity.entityId,
                updatedOn = kw4.a(entity.updatedOn),
                position = entity.position
            )
        })
    }
}
