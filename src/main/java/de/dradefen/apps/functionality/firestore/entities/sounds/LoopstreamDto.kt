/*
 * Loop-stream document with a sort order, stored under the loop type.
 */
package de.dradefen.apps.functionality.firestore.entities.sounds

import de.dradefen.apps.functionality.firestore.entities.FirestoreDto

data class LoopstreamDto(
    val updateTime: Long = -1L,
    override val id: String = "",
    val order: Double = 0.0
) : FirestoreDto(
    updateTime,
    TYPE_LOOP,
    id,
) {
    /**
     * All four keys are always written, and order defaults to 0.0.
     */
    override fun toMapOut() = mapOf(
        FIELD_ID to id,
        FIELD_SORT_ORDER to order,
        FIELD_UPDATED_ON to updatedOn,
        FIELD_TYPE to type,
    )
}
