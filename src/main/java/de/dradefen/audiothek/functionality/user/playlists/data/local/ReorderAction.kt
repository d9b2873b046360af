/*
 * Passes one playlist's item ids, in list order, to the DAO's setItemPositions; unlike adding or
 * deleting items, no runTimestamped call follows.
 */
package de.dradefen.audiothek.functionality.user.playlists.data.local

import kotlinx.coroutines.CoroutineScope

internal class ReorderAction(
    private val dataSource: UserPlaylistsLocalDataSourceImpl,
    private val playlistId: String,
    private val itemIds: List<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        with(dataSource) { userPlaylistDao.setItemPositions(playlistId, itemIds) }
    }
}
