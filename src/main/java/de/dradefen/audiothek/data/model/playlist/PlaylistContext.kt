/*
 * Declares what a playlist source exposes: an id, an optional title and its audio items.
 */
package de.dradefen.audiothek.data.model.playlist

import de.dradefen.audiothek.data.model.AudioModel

interface PlaylistContext {

    val id: String
    val playlistTitle: String?

    fun getPlaylistItems(): List<AudioModel>
}
