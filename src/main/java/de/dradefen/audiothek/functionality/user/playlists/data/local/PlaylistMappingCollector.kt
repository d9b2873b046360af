/*
 * Adapts a downstream collector of optional UserPlaylist values to accept optional entities. It
 * keeps nulls, so a missing playlist is still emitted.
 */
package de.dradefen.audiothek.functionality.user.playlists.data.local

import unnamed.UserPlaylist
import unnamed.UserPlaylistEntity
import kotlin.time.Instant
import kotlinx.coroutines.flow.FlowCollector

class PlaylistMappingCollector(
    val downstream: FlowCollector<UserPlaylist?>
) : FlowCollector<UserPlaylistEntity?> {

    override suspend fun emit(value: UserPlaylistEntity?) {
        // A null entity is emitted downstream as null rather than skipped. Otherwise updatedOn is
        // read as epoch milliseconds.
        downstream.emit(value?.let { entity ->
            UserPlaylist(
                id = entity.entityId,
                name = entity.name,
                updatedAt = Instant.fromEpochMilliseconds(entity.updatedOn)
            )
        })
    }
}
