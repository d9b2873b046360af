package de.dradefen.audiothek.datalegacy.model.playlist

import de.dradefen.audiothek.datalegacy.model.AudioModel
import unnamed.ContextMarker

/**
 * marks a playlist provider which exposes the playlist items and the playlist title
 */
@ContextMarker
interface PlaylistContext {

    val id: String
    val playlistTitle: String
    /**
     * The audio entries that make up the playlist named by playlistTitle.
     */
    val playlistItems: List<AudioModel>

}
