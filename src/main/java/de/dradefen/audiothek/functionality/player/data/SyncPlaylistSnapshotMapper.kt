/*
 * Turns a queue snapshot into a Playlist model through PlaylistMapper, passing the player listener
 * and a callback built from impl.
 */
package de.dradefen.audiothek.functionality.player.data

internal class SyncPlaylistSnapshotMapper(
 private val impl: PlayerImpl
) : suspend (QueueSnapshot) -> Playlist {

 override suspend fun invoke(snapshot: QueueSnapshot): Playlist =
  PlaylistMapper.toPlaylistModel(snapshot, impl.playerListener, createPlaylistCallback(impl))
}
