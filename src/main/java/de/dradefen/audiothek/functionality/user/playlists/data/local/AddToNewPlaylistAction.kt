/*
 * Upserts the given playlist, then appends one episode to it; each instance runs as a suspend
 * function that takes a coroutine scope.
 */
package de.dradefen.audiothek.functionality.user.playlists.data.local

import kotlinx.coroutines.CoroutineScope
import unnamed.UserPlaylist

internal class AddToNewPlaylistAction(
    private val dataSource: UserPlaylistsLocalDataSourceImpl,
    private val userPlaylist: UserPlaylist,
    private val episodeId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        with(dataSource) {
            userPlaylistDao
                .upsert(userPlaylist.asEntity())

            // This runs after the upsert, so a playlist with no items yet gets the episode at
            // position 0.0.
            addEpisodeToPlaylist(playlistId = userPlaylist.id, episodeId = episodeId)
        }
    }
}
