/*
 * Passes a play/pause event's id, playlist context and timestamp straight to ctx.playPause.
 */
package de.dradefen.apps.ui.page.mobile.interactor

import unnamed.PlayPauseEvent
import unnamed.TeaserDependencies

internal suspend fun TeaserInteractorImpl.handlePlayPause(ctx: TeaserDependencies, event: PlayPauseEvent) {
    ctx.playPause(event.id, event.playlistContext, event.timestamp)
}
