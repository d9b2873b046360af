package unnamed

import de.dradefen.apps.functionality.firestore.entities.SyncableEntity

/**
 * A row of the playhistory table: the played seconds, the time of the last update in epoch
 * milliseconds, whether the audio was played to the end, and the audio id.
 */
data class PlayHistoryItem(
    @JvmField val playtime: Long,
    @JvmField val updatedOnMs: Long,
    @JvmField val completed: Boolean,
    @JvmField val id: String,
) : SyncableEntity {
    override val entityId: String get() = id
}
