/*
 * Grouping document that can store a creation time as well as the update time.
 */
package de.dradefen.apps.functionality.firestore.entities.sounds

import de.dradefen.apps.functionality.firestore.entities.FirestoreDto
import kotlin.time.Duration.Companion.milliseconds

/**
 * Both times keep only whole seconds, and the default of -1 ms yields Timestamp(0, 0).
 */
data class GroupingsDto(
    val updateTime: Long = -1L,
    val createTime: Long? = null,
    override val id: String = ""
) : FirestoreDto(
    com.google.firebase.Timestamp(updateTime.milliseconds.inWholeSeconds, 0),
    createTime?.let { com.google.firebase.Timestamp(it.milliseconds.inWholeSeconds, 0) },
    TYPE_GROUPING,
    id
) {
    override fun toMapOut(): Map<String, Any?> = buildMap {
        set(FIELD_ID, id)
        set(FIELD_UPDATED_ON, updatedOn)
        set(FIELD_TYPE, type)
        // The creation key is written only when createTime was set.
        createdOn?.let { set(FIELD_CREATED_ON, it) }
    }
}
