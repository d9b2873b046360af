/*
 * Play-history document that holds playtime and completion for an asset id. The id's prefix
 * decides whether it is tagged as an episode or a live stream.
 */
package de.dradefen.apps.functionality.firestore.entities.sounds

import de.dradefen.apps.functionality.firestore.entities.FirestoreDto

private const val EPISODE_ASSET_ID_PREFIX = "urn:ard:episode"
private const val FIELD_COMPLETED = "completed"
private const val FIELD_PLAYTIME = "playtime"

/**
 * Any id that does not start with the episode prefix counts as a live stream.
 */
internal fun String.isLiveStreamId(): Boolean {
    return !this.startsWith(EPISODE_ASSET_ID_PREFIX)
}

internal data class PlayHistoryDto(
    val updateTime: Long = -1L,
    val playtime: Long = -1L,
    val completed: Boolean = false,
    override val id: String = "",
) : FirestoreDto(
    updateTime,
    if (id.isLiveStreamId()) {
        TYPE_PLS
    } else {
        TYPE_AOD
    },
    id,
) {
    // When unset, playtime and completed are written as -1 and false.
    override fun toMapOut(): Map<String, Any?> = mapOf(
        FIELD_ID to id,
        FIELD_COMPLETED to completed,
        FIELD_PLAYTIME to playtime,
        FIELD_UPDATED_ON to updatedOn,
        FIELD_TYPE to type
    )
}
