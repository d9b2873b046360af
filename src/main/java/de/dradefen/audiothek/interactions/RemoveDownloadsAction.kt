/*
 * Passes the playlist context's items to the app downloader's remove, then shows the same feedback
 * text that CancelDownloadsAction uses.
 */
package de.dradefen.audiothek.interactions

import component.AppComponent
import de.dradefen.audiothek.data.model.playlist.PlaylistContext
import locator.ServiceLocator

class RemoveDownloadsAction(private val playlistContext: PlaylistContext) : () -> Unit {
    override fun invoke() {
        val items = playlistContext.playlistItems
        (ServiceLocator.get() as AppComponent).downloader.remove(items)
        playlistContext.showFeedback("Löschen")
    }
}
