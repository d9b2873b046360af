/*
 * Rebuilds a PlayerState from a queue snapshot, keeping this state's info and content-unit
 * position.
 */
package de.dradefen.audiothek.functionality.player.data

internal fun PlayerState.buildPlayerState(queue: QueueSnapshot): PlayerState {
  // An index outside the items, such as -1, gives a null current item rather than throwing.
  val currentQueueItem = queue.items.getOrNull(queue.playbackState.currentIndex)
  val currentMediaItem = currentQueueItem?.state
  return PlayerState(
    info = info,
    currentMediaItem = currentMediaItem,
    queueState = queue.playbackState.queueId,
    queue = queue.items.map { it.state },
    currentContentUnitPosition = currentContentUnitPosition,
  )
}
