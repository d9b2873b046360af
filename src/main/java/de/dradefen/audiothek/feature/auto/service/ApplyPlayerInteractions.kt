/*
 * Pushes the current queue item, both seek intervals and its bookmark flag into the auto use case.
 */
package de.dradefen.audiothek.feature.auto.service

internal suspend fun CarBrowserService.applyPlayerInteractions(input: InteractionInput) {
    val item = input.mediaItem ?: return

    // isBookmarked stays null when no bookmark set is known yet.
    autoUseCase.invoke(
        currentTrack = item,
        rewindInterval = input.seekIntervals.backwardInterval,
        fastForwardInterval = input.seekIntervals.forwardInterval,
        isBookmarked = input.bookmarkedIds?.contains(item.id)
    )
}
