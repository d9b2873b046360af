/*
 * Passes the context's items and id to the player's playPause; unlike the neighbouring actions, it
 * shows no feedback.
 */
package de.dradefen.audiothek.interactions

import component.AppComponent
import de.dradefen.audiothek.data.model.playlist.PlaylistContext
import locator.ServiceLocator

class PlayPauseAction(private val playlistContext: PlaylistContext) : () -> Unit {
    override fun invoke() {
        (ServiceLocator.get() as AppComponent).player.playPause(playlistContext.playlistItems, playlistContext.id)
    }
}
