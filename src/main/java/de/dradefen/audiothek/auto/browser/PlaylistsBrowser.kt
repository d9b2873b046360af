/*
 * Lists every playlist as a browsable node. browse syncs the app component's playlist container
 * interactor, and on status 0 it turns each playlist in the observable's value into a media item
 * with an id under the "Playlists" root. The returned list is empty when the status differs or the
 * items are null.
 */
package de.dradefen.audiothek.auto.browser

import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import component.AppComponent
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import deeplink.DeepLinks
import locator.ServiceLocator

class PlaylistsBrowser(
    context: Context
) {
    @Suppress("NestedBlockDepth")
    fun browse(): MutableList<MediaBrowserCompat.MediaItem> {
        val playlists = mutableListOf<MediaBrowserCompat.MediaItem>()

        val interactor = (ServiceLocator.appComponent() as AppComponent).playlistContainerInteractor()
        interactor
            .sync {
                when (it) {
                    0 -> {
                        interactor.observable().value.items?.forEach {
                            playlists += playlistItem(it)
                        }
                    }
                }
            }


        return playlists
    }

    private fun playlistItem(
        playlistModel: PlaylistModel,
    ): MediaBrowserCompat.MediaItem {
        val id = DeepLinks.mediaId("Playlists", playlistModel.id)
        // A missing title becomes an empty string. Unlike program set items, playlist items carry
        // no icon.
        val title = playlistModel.title ?: ""

        val extras = Bundle().apply {
            putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 1)
        }
        val description = MediaDescriptionCompat.Builder()
            .setMediaId(id)
            .setTitle(title)
            .setExtras(extras)
            .build()
        return MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE)
    }
}
