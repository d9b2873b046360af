/*
 * Wraps a downstream collector of UserPlaylist lists so that it can accept UserPlaylistEntity
 * lists, mapping entityId to id and converting updatedOn for each element.
 */
package de.dradefen.audiothek.functionality.user.playlists.data.local

import unnamed.UserPlaylist
import unnamed.UserPlaylistEntity
import kotlin.time.Instant
import kotlinx.coroutines.flow.FlowCollector

class PlaylistListMappingCollector(
    val downstream: FlowCollector<List<UserPlaylist>>
) : FlowCollector<List<UserPlaylistEntity>> {

    override suspend fun emit(value: List<UserPlaylistEntity>) {
        downstream.emit(value.map { entity ->
            UserPlaylist(
                id = entity.entityId,
                name = entity.name,
                updatedAt = Instant.fromEpochMilliseconds(entity.updatedOn)
            )
        })
    }
}
