/*
 * Picks the queue item at the current position index, or null when out of range.
 */
package de.dradefen.audiothek.functionality.player.data

import unnamed.MediaItem
import unnamed.QueueSnapshot

private fun currentPlaybackItem(queue: QueueSnapshot): MediaItem? =
  queue.items.getOrNull(queue.position.index)?.state
