package unnamed

import de.dradefen.apps.functionality.firestore.entities.SyncableEntity

/** A grouping (a followed show) as a row of the grouping table: [syncedAt] is its updatedOn, [lastSeen] its createdOn. */
data class GroupingEntity(
    val syncedAt: Long,
    val lastSeen: Long?,
    val id: String,
) : SyncableEntity {
    override val entityId: String get() = id
}
