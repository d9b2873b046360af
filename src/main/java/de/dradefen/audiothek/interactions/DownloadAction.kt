/*
 * Passes the playlist context's items to the app downloader's download method and confirms the
 * action with a feedback message.
 */
package de.dradefen.audiothek.interactions

import component.AppComponent
import de.dradefen.audiothek.data.model.playlist.PlaylistContext
import locator.ServiceLocator

class DownloadAction(private val playlistContext: PlaylistContext) : () -> Unit {
    override fun invoke() {
        val items = playlistContext.playlistItems
        (ServiceLocator.get() as AppComponent).downloader.download(items)
        playlistContext.showFeedback("Herunterladen")
    }
}
