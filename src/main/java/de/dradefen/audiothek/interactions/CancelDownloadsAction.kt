/*
 * Passes the playlist context's items to the app downloader's cancel, then shows the same feedback
 * text that RemoveDownloadsAction uses.
 */
package de.dradefen.audiothek.interactions

import component.AppComponent
import de.dradefen.audiothek.data.model.playlist.PlaylistContext
import locator.ServiceLocator

class CancelDownloadsAction(private val playlistContext: PlaylistContext) : () -> Unit {
    override fun invoke() {
        val items = playlistContext.playlistItems
        (ServiceLocator.get() as AppComponent).downloader.cancel(items)
        playlistContext.showFeedback("Löschen")
    }
}
