package de.dradefen.apps.ui.page.mobile.interactor

import unnamed.Teaser
import unnamed.TeaserEventContext

private suspend fun TeaserInteractorImpl.handleRemoveFromPlayHistory(ctx: TeaserEventContext, event: Teaser.Event.RemoveFromPlayHistory) {
    // Removal from play history is done by marking the item as finished.
    ctx.markAsFinished.markAsFinished(event.id)
}
