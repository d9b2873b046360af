/*
 * Named user playlist record, passing its update time, the type tag "playlist" and its id to
 * FirestoreDto.
 */
package de.dradefen.apps.functionality.firestore.entities.sounds

import de.dradefen.apps.functionality.firestore.entities.FirestoreDto

data class UserPlaylistDto(
    val name: String = "",
    val updateTime: Long = -1,
    override val id: String = ""
) : FirestoreDto(updateTime, "playlist", id) {

    /**
     * updatedOn and type are inherited from FirestoreDto.
     */
    override fun toMapOut(): Map<String, Any?> {
        return mapOf(
            "id" to id,
            "updatedOn" to updatedOn,
            "type" to type,
            "name" to name
        )
    }
}
