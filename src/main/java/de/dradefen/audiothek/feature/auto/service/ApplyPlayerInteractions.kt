package de.dradefen.audiothek.feature.auto.service

/**
 * Does nothing without a media item; null bookmarks pass bookmarked = null, not false.
 */
private suspend fun CarBrowserService.applyPlayerInteractions(input: InteractionInput) {
    val item = input.mediaItem ?: return

    setPlayerInteractionsUseCase.invoke(
        item = item,
        backwardInterval = input.seekIntervals.backwardInterval,
        forwardInterval = input.seekIntervals.forwardInterval,
        bookmarked = input.bookmarkedIds?.contains(item.id)
    )
}
