package unnamed

import de.dradefen.apps.functionality.firestore.entities.SyncableEntity

/**
 * One episode in a user playlist (table userPlaylistItem); [order] sorts the items of a playlist.
 */
data class UserPlaylistItemEntity(
    @JvmField val id: String,
    @JvmField val playlistId: String,
    @JvmField val order: Double,
    @JvmField val updatedOnMs: Long,
) : SyncableEntity {
    override val entityId: String get() = id
}
