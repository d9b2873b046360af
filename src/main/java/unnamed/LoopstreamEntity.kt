package unnamed

import de.dradefen.apps.functionality.firestore.entities.SyncableEntity

/**
 * A favourite loopstream (a live radio stream), a row of the loopstream table.
 */
data class LoopstreamEntity(
    val id: String,
    val stationSortOrder: Double,
    val savedAt: Long,
) : SyncableEntity {
    override val entityId: String get() = id
}
