/*
 * Converts the playlist model with asEntity and writes it through the DAO's update, whereas adding
 * to a new playlist upserts it.
 */
package de.dradefen.audiothek.functionality.user.playlists.data.local

import kotlinx.coroutines.CoroutineScope
import unnamed.UserPlaylist

internal class UpdateAction(
    private val dataSource: UserPlaylistsLocalDataSourceImpl,
    private val userPlaylist: UserPlaylist,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        with(dataSource) { userPlaylistDao.update(userPlaylist.asEntity()) }
    }
}
