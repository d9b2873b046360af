/*
 * Playlist item record holding a Double sort order, typed "aod" for FirestoreDto.
 */
package de.dradefen.apps.functionality.firestore.entities.sounds

import de.dradefen.apps.functionality.firestore.entities.FirestoreDto

data class UserPlaylistItemDto(
    val updateTime: Long = -1,
    val order: Double = 0.0,
    override val id: String = ""
) : FirestoreDto(updateTime, "aod", id) {

    /**
     * Same map shape as the playlist record, with order in place of name.
     */
    override fun toMapOut(): Map<String, Any?> {
        return mapOf(
            "id" to id,
            "updatedOn" to updatedOn,
            "type" to type,
            "order" to order
        )
    }
}
