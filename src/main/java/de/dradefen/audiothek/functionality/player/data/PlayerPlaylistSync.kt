/*
 * Keeps the player's playlist in step with the queue: each queue snapshot is mapped to a Playlist
 * model, and that model is applied to the player.
 */
package de.dradefen.audiothek.functionality.player.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest

internal class PlayerPlaylistSync(
 private val impl: PlayerImpl
) {
 suspend operator fun invoke(scope: CoroutineScope) {
  val snapshotFlow = impl.playerQueue.playlistFlow
   .mapLatest(SyncPlaylistSnapshotMapper(impl))
   .ensureWrapped()

  // collectLatest cancels an apply still running when a newer snapshot arrives.
  snapshotFlow.collectLatest(PlaylistSyncAction(impl))
 }
}
