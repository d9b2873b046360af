package de.dradefen.audiothek.functionality.player.data

internal class PlaylistSetter(
 private val newPlaylist: Playlist
) : suspend (PlaylistHolder) -> Unit {

 /**
  * Example: one item with empty moreOf gives null; two items, or one plus moreOf entries, keeps
  * the playlist.
  */
 override suspend fun invoke(holder: PlaylistHolder) {
  // A single item without further entries clears the playlist
  holder.playlist = if (newPlaylist.items.size > 1 || newPlaylist.moreOf.isNotEmpty()) newPlaylist else null
 }
}
