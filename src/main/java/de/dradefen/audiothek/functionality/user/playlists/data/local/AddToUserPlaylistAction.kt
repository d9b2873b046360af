package de.dradefen.audiothek.functionality.user.playlists.data.local

import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import unnamed.UserPlaylistItemEntity

internal class AddToUserPlaylistAction(
    private val dataSource: UserPlaylistsLocalDataSourceImpl,
    private val episodeId: String,
    private val playlistId: String,
    private val order: Double?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        with(dataSource) {
            // Without an explicit order the item goes after the last one, or first in an empty playlist.
            val currentPosition = if (order != null) {
                order
            } else {
                val lastPosition = userPlaylistDao.getLastPlaylistItemPosition(playlistId)
                // A last position of 3.0 gives 4.0. An order passed in by the caller is used as
                // given, even if it is fractional.
                lastPosition?.plus(1)
            } ?: 0.0

            val item = UserPlaylistItemEntity(
                id = episodeId,
                playlistId = playlistId,
                order = currentPosition,
                updatedOnMs = Instant.now().toEpochMilli(),
            )

            userPlaylistDao.upsert(item)

            // Called only after the item is stored, for the same playlist it was added to.
            userPlaylistDao.runTimestamped(playlistId)
        }
    }
}

/** Adds the episode after the last item of the playlist, within the calling coroutine. */
internal suspend fun UserPlaylistsLocalDataSourceImpl.addEpisodeToPlaylist(playlistId: String, episodeId: String) =
    coroutineScope { AddToUserPlaylistAction(this@addEpisodeToPlaylist, episodeId, playlistId, null).invoke(this) }
