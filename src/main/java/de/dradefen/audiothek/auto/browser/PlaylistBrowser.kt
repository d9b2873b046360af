/*
 * Lists the entries of one playlist as media items for a media browser. The parent id is
 * normalized once into a playlist id. browse creates a playlist interactor for that id, syncs it,
 * and on status 0 maps the observable's items through MediaItemMapper.
 */
package de.dradefen.audiothek.auto.browser

import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import de.dradefen.audiothek.data.database.playlist.PlaylistInteractor
import deeplink.DeepLinks
import mapper.MediaItemMapper

class PlaylistBrowser(
    private val context: Context,
    parentId: String,
) {
    private val playlistId = DeepLinks.normalize(parentId)

    @Suppress("NestedBlockDepth")
    fun browse(): MutableList<MediaBrowserCompat.MediaItem> {
        val items = mutableListOf<MediaBrowserCompat.MediaItem>()

        val interactor = PlaylistInteractor.create(playlistId)
        interactor
            .sync {
                when (it) {
                    0 -> {
                        val playlistItems = interactor.observable().value.items
                        val mapper = MediaItemMapper(context)
                        // A null item list yields an empty result, the same as any status other
                        // than 0.
                        playlistItems?.let {
                            items.addAll(mapper.toMediaItems(it, null))
                        }
                    }
                }
            }


        return items
    }
}
