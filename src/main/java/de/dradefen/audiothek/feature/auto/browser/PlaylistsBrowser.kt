package de.dradefen.audiothek.feature.auto.browser

import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import kotlinx.coroutines.flow.first
import unnamed.BrowseResult
import unnamed.PageResult
import unnamed.UserPlaylistsUseCase
import unnamed.buildMediaId

/**
 * Lists the user's playlists as folders; each opens as PROFILE_PLAYLISTS;<playlistId>.
 */
internal class PlaylistsBrowser(private val getUserPlaylistsUseCase: UserPlaylistsUseCase) {

    suspend fun browse(): BrowseResult {
        // Only the first emission is read; the service refreshes the node when the ids change.
        val playlists = getUserPlaylistsUseCase().first()
        return PageResult(playlists.map { playlist ->
            val description = MediaDescriptionCompat.Builder()
                .setMediaId(buildMediaId("PROFILE_PLAYLISTS", playlist.id))
                .setTitle(playlist.name)
                .setExtras(Bundle().apply { putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 1) })
                .build()
            MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE)
        }, emptyList())
    }
}
