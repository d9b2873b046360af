package de.dradefen.audiothek.functionality.user.playlists.data.local

import unnamed.UserPlaylist
import unnamed.UserPlaylistEntity
import kotlin.time.Instant
import kotlinx.coroutines.flow.FlowCollector as nv3

class PlaylistMappingCollector(
    val downstream: nv3<UserPlaylist?>
) : nv3<UserPlaylistEntity?> {

    override suspend fun emit(value: UserPlaylistEntity?) {
        // A null entity is passed on as null rather than skipped, so downstream still sees it.
        downstream.emit(value?.let { entity ->
            UserPlaylist(
                id = entity.entityId,
                name = entity.name,
                updatedAt = Instant.fromEpochMilliseconds(entity.updatedOn)
            )
        })
    }
}
