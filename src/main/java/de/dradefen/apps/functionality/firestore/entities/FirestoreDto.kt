/*
 * Base for Firestore documents that carry an update Timestamp, an optional creation Timestamp, a
 * type tag and an id. Subclasses implement toMapOut to build the stored field map from the
 * companion's field and type constants. The @Exclude accessors turn the Timestamps back into epoch
 * milliseconds and are not serialized.
 */
package de.dradefen.apps.functionality.firestore.entities

import com.google.firebase.Timestamp
import kotlin.time.Duration.Companion.milliseconds
import com.google.firebase.firestore.Exclude

/**
 * Basisklasse für alle Firebase DTOs.
 */
abstract class FirestoreDto(
    val updatedOn: Timestamp,
    val createdOn: Timestamp?,
    val type: String,
    open val id: String,
) {

    /**
     * Keeps only whole seconds, so 1500 ms becomes Timestamp(1, 0) and updatedOnMs reads back
     * 1000. This constructor always leaves createdOn null.
     */
    constructor(
        updatedOnMs: Long,
        type: String,
        id: String = "",
    ) : this(
        updatedOn = Timestamp(updatedOnMs.milliseconds.inWholeSeconds, 0),
        createdOn = null,
        type = type,
        id = id,
    )

    /**
     * DTO to Map Conversion for firebase storage.
     */
    @Exclude
    abstract fun toMapOut(): Map<String, Any?>

    @get:Exclude
    open val createdOnMs: Long? get() = createdOn?.toMs()

    @get:Exclude
    open val updatedOnMs: Long get() = updatedOn.toMs()

    companion object {
        const val FIELD_ID = "id"
        const val FIELD_UPDATED_ON = "updatedOn"
        const val FIELD_CREATED_ON = "createdOn"
        const val FIELD_NAME = "name"
        const val FIELD_TYPE = "type"
        const val FIELD_SORT_ORDER = "order"

        const val TYPE_GROUPING = "grouping"
        const val TYPE_AOD = "aod"
        const val TYPE_LOOP = "loop"
        const val TYPE_VOD = "vod"
        const val TYPE_PLAYLIST = "playlist"
        const val TYPE_SEARCH_HISTORY = "searchHistory"
        const val TYPE_PLS = "pls"
        const val TYPE_SELECTED_STREAM = "selectedStream"
    }
}
