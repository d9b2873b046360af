/*
 * Deletes the playlist with the given id through the data source's DAO when the action is invoked.
 */
package de.dradefen.audiothek.functionality.user.playlists.data.local

import kotlinx.coroutines.CoroutineScope

internal class DeleteAction(
    private val dataSource: UserPlaylistsLocalDataSourceImpl,
    private val id: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        with(dataSource) { userPlaylistDao.deleteById(id) }
    }
}
