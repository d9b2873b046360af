/*
 * Watchlist record carrying only an id and update time, typed "aod" for FirestoreDto.
 */
package de.dradefen.apps.functionality.firestore.entities.sounds

import de.dradefen.apps.functionality.firestore.entities.FirestoreDto

data class WatchlistDto(
    val updateTime: Long = -1,
    override val id: String = ""
) : FirestoreDto(updateTime, "aod", id) {

    /**
     * No payload beyond id, updatedOn and type.
     */
    override fun toMapOut(): Map<String, Any?> {
        return mapOf(
            "id" to id,
            "updatedOn" to updatedOn,
            "type" to type
        )
    }
}
