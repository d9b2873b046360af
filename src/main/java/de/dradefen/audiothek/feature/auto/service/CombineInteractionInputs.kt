/*
 * Bundles the seek intervals, current queue item and bookmarked set into one InteractionInput,
 * passing nulls through unchanged.
 */
package de.dradefen.audiothek.feature.auto.service

import unnamed.AudioItem
import unnamed.QueueItem
import unnamed.SeekIntervalPair

internal fun combineInteractionInputs(
    seekIntervals: SeekIntervalPair,
    mediaItem: QueueItem?,
    bookmarkedIds: Set<AudioItem?>?
) = InteractionInput(
    seekIntervals = seekIntervals,
    mediaItem = mediaItem,
    bookmarkedIds = bookmarkedIds
)
