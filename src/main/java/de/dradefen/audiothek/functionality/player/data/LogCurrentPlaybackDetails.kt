/*
 * Stores the current item's live flag, id and title as custom values on the logger backend.
 */
package de.dradefen.audiothek.functionality.player.data

import unnamed.AssetRef
import unnamed.MediaItem
import unnamed.logger

private fun logCurrentPlaybackDetails(currentItem: MediaItem?) {
  val isLive = currentItem?.let { it.id is AssetRef.Live }
  // Without a current item, all three keys receive empty strings.
  logger.backend.setCustomValue(isLive?.toString() ?: "", "currentPlaybackIsLive")
  logger.backend.setCustomValue(currentItem?.id?.value ?: "", "currentPlaybackId")
  logger.backend.setCustomValue(currentItem?.title ?: "", "currentPlayback")
}
