/*
 * Wraps each synced playlist in a PlaylistSetter and passes it to impl.runOnArdPlayerIfPresent.
 */
package de.dradefen.audiothek.functionality.player.data

internal class PlaylistSyncAction(
 private val impl: PlayerImpl
) : suspend (Playlist) -> Unit {

 override suspend fun invoke(newPlaylist: Playlist) {
  impl.runOnArdPlayerIfPresent(PlaylistSetter(newPlaylist))
 }
}
