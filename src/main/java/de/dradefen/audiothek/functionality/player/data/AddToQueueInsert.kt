package de.dradefen.audiothek.functionality.player.data

import unnamed.MediaItem
import unnamed.Position
import unnamed.QueueInsert

/**
 * Emits [tracks] for insertion at the top of the queue when [atTop] is set, otherwise at the bottom.
 * An empty list emits nothing.
 */
internal suspend fun PlayerImpl.addToQueueInsert(
  tracks: List<MediaItem>,
  atTop: Boolean
) {
  if (tracks.isEmpty()) return
  val position = if (atTop) Position.Top else Position.Bottom
  playerEventFlow.emit(QueueInsert(tracks, position))
}
