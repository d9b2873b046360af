/*
 * Binds a given player to event handling, tracking, the stored track and queue, rate and seek
 * interval; a null player only resets the player state.
 */
package de.dradefen.audiothek.functionality.player.data

import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer
import kotlinx.coroutines.flow.update
import unnamed.PlayerState
import unnamed.toPlaylistModel

internal suspend fun PlayerImpl.setUpPlayer(player: ExoArdPlayer?) {
  player?.setPlayerEventHandler(playerData)
  if (player == null) {
    playerStateFlow.update { PlayerState() }
    return
  }
  player.setTrackerFactoryPiano(settings)

  playerStateStore.state.value.currentTrack?.let { currentTrack ->
    playTrack(currentTrack, false)
  }

  // Passes null instead of a playlist when the queue maps to one item or fewer with no moreOf
  // entries.
  player.setPlaylist(
    playerQueue
      .queue
      .state
      .value
      .toPlaylistModel(
        listContext = playerListener,
        resolveImageUri = this::resolveImageContentUri
      )
      .takeIf { it.items.size > 1 || it.moreOf.isNotEmpty() }
  )

  setPlaybackRate()
  setPlayerSeekInterval()
}
