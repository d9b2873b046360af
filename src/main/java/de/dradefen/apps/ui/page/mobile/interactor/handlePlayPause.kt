package de.dradefen.apps.ui.page.mobile.interactor

import unnamed.Teaser
import unnamed.TeaserEventContext

private suspend fun TeaserInteractorImpl.handlePlayPause(ctx: TeaserEventContext, event: Teaser.Event.AudioPlayback.PlayPause) {
    // Playlist context and timestamp are passed through with the id unchanged.
    ctx.playPause.loadAndPlay(event.id, event.playlistContext, event.timestamp)
}
