/*
 * Adds the context's items to the player queue, passing 0 as the second argument where QueueAction
 * passes null, and shows the same feedback.
 */
package de.dradefen.audiothek.interactions

import component.AppComponent
import de.dradefen.audiothek.data.model.playlist.PlaylistContext
import locator.ServiceLocator

class QueueNextAction(private val playlistContext: PlaylistContext) : () -> Unit {
    override fun invoke() {
        val items = playlistContext.playlistItems
        (ServiceLocator.get() as AppComponent).player.addToQueue(items, 0)
        playlistContext.showFeedback("Zur Warteschlange hinzufügen")
    }
}
