/*
 * Handles a DeleteAction by marking the event's item as finished through markAsFinished.
 */
package de.dradefen.apps.ui.page.mobile.interactor

import unnamed.DeleteAction
import unnamed.TeaserDependencies

internal suspend fun TeaserInteractorImpl.handleRemoveFromPlayHistory(ctx: TeaserDependencies, event: DeleteAction) {
    ctx.markAsFinished.markAsFinished(event.id)
}
