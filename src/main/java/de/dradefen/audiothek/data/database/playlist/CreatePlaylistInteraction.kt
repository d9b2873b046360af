/*
 * Holds a playlist-creation interaction with its key, title, ordered item ids and account id.
 */
package de.dradefen.audiothek.data.database.playlist

data class CreatePlaylistInteraction(
    override var key: String,
    val title: String,
    val itemIds: List<String>,
    private val accountId: String
) : PlaylistInteraction() {

    // No-argument constructor with empty values
    constructor() : this("", "", listOf(), "")

}
