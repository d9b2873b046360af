package unnamed

import kotlinx.serialization.Serializable

/** The route to one of the user's playlists, by the playlist's id. */
@Serializable
data class PlaylistRoute(val id: String)
