package de.dradefen.apps.functionality.firestore.entities.sounds

import de.dradefen.apps.functionality.firestore.entities.FirestoreDto
import com.google.firebase.firestore.PropertyName

/**
 * Written next to id, which stays the identifier of the entry.
 */
private const val FIELD_STREAM_ID = "streamId"
/**
 * Matches the string given to PropertyName on isPublisherLiked; change both together.
 */
private const val FIELD_SORT_IS_PUBLISHER_LIKED = "isPublisherLiked"

/**
 * Represents a selected publisher. Contains two types of publisher-ids:
 * "id", which is used as identifier, and "streamId".
 */
internal data class PublisherDto(
    val updateTime: Long = -1L,
    override val id: String = "",
    val streamId: String = "",
    val order: Double = 0.0,
    @get:PropertyName("isPublisherLiked")
    val isPublisherLiked: Boolean = false
) : FirestoreDto(
        updateTime,
        TYPE_SELECTED_STREAM,
        id,
    ) {

    /**
     * Every value here is non-null, so the map type is narrowed to Any.
     */
    override fun toMapOut(): Map<String, Any> = mapOf(
        FIELD_ID to id,
        FIELD_STREAM_ID to streamId,
        FIELD_SORT_ORDER to order,
        FIELD_UPDATED_ON to updatedOn,
        FIELD_SORT_IS_PUBLISHER_LIKED to isPublisherLiked,
        FIELD_TYPE to type
    )
}
