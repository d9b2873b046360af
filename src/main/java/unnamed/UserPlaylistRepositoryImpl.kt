package unnamed

import de.dradefen.audiothek.functionality.user.playlists.data.local.UserPlaylistsLocalDataSourceImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/** The user's playlists as the player's use cases read them: the items of one playlist. */
class UserPlaylistRepositoryImpl(@JvmField val localDataSource: UserPlaylistsLocalDataSourceImpl) {
    /** The playlist's items in their order, again after each change. */
    fun observePlaylist(id: String): Flow<List<UserPlaylistItemEntity>> = localDataSource.observe(id)

    /** The playlist's items as they stand now, one by one; the flow ends after the last. */
    fun getPlaylistItemFlow(playlistId: String): Flow<UserPlaylistItemEntity> =
        flow { emitAll(observePlaylist(playlistId).first().asFlow()) }
}
