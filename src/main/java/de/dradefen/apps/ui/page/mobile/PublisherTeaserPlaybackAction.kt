package de.dradefen.apps.ui.page.mobile

import de.dradefen.audiothek.functionality.player.useCases.SeekToJumpMarkUseCase
import unnamed.PlayItemEvent

/**
 * Handles a [PlayItemEvent] from a publisher page teaser by passing it to the
 * [SeekToJumpMarkUseCase] of the view model.
 */
internal class PublisherTeaserPlaybackAction(
    private val viewModel: PageViewModel,
    private val event: PlayItemEvent
) {
    suspend fun run() {
        // The event's item id and play info are forwarded unchanged; this action adds no checks.
        viewModel.playerUseCase.execute(event.itemId, event.playInfo)
    }
}
