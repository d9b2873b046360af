package de.dradefen.apps.ui.page.mobile.interactor

import unnamed.RemoveFromPlayHistoryAction
import unnamed.TeaserDependencies

private suspend fun TeaserInteractorImpl.handleRemoveFromPlayHistory(ctx: TeaserDependencies, event: RemoveFromPlayHistoryAction) {
    // Removal from play history is done by marking the item as finished.
    ctx.markAsFinished.markAsFinished(event.id)
}
