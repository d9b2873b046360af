package de.dradefen.apps.ui.page.mobile.interactor

import unnamed.Teaser
import unnamed.TeaserEventContext

/**
 * Opens the playlist sheet for the id carried by the event.
 */
private suspend fun TeaserInteractorImpl.handleShowPlaylistBottomSheet(ctx: TeaserEventContext, event: Teaser.Event.ShowPlaylistBottomSheet) {
    ctx.showPlaylistBottomSheet(event.id)
}
