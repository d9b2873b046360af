/*
 * A RefreshAction opens the playlist bottom sheet for the event's id via ctx.
 */
package de.dradefen.apps.ui.page.mobile.interactor

import unnamed.RefreshAction
import unnamed.TeaserDependencies

internal suspend fun TeaserInteractorImpl.handleShowPlaylistBottomSheet(ctx: TeaserDependencies, event: RefreshAction) {
    ctx.showPlaylistBottomSheet(event.id)
}
