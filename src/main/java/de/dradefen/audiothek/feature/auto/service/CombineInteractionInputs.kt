package de.dradefen.audiothek.feature.auto.service

/**
 * Bundles the three inputs unchanged; a null media item or null bookmarks pass through.
 */
private fun combineInteractionInputs(
    seekIntervals: SeekIntervalPair,
    mediaItem: MediaItem?,
    bookmarkedIds: Set<ConvertedItem?>?
) = InteractionInput(
    seekIntervals = seekIntervals,
    mediaItem = mediaItem,
    bookmarkedIds = bookmarkedIds
)
