/*
 * Adds the context's items to the player queue, passing null as the second argument where
 * QueueNextAction passes 0, and shows the queue feedback.
 */
package de.dradefen.audiothek.interactions

import component.AppComponent
import de.dradefen.audiothek.data.model.playlist.PlaylistContext
import locator.ServiceLocator

class QueueAction(private val playlistContext: PlaylistContext) : () -> Unit {
    override fun invoke() {
        val items = playlistContext.playlistItems
        (ServiceLocator.get() as AppComponent).player.addToQueue(items, null)
        playlistContext.showFeedback("Zur Warteschlange hinzufügen")
    }
}
