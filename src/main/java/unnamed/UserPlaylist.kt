package unnamed

import kotlin.time.Instant

/**
 * A playlist the user made, as the app shows it.
 */
data class UserPlaylist(
    val id: String,
    val name: String,
    val updatedAt: Instant,
) {
    /** The stored row; a local change is not yet synced, so it is dirty. */
    fun asEntity(): UserPlaylistEntity = UserPlaylistEntity(id, name, updatedAt.toEpochMilliseconds(), true)
}
