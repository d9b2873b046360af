/*
 * Removes the listed item ids from one playlist, then calls the DAO's runTimestamped for that
 * playlist, so the timestamp step follows the deletion.
 */
package de.dradefen.audiothek.functionality.user.playlists.data.local

import kotlinx.coroutines.CoroutineScope

internal class DeleteItemsAction(
    private val dataSource: UserPlaylistsLocalDataSourceImpl,
    private val playlistId: String,
    private val itemIds: List<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        with(dataSource.userPlaylistDao) {
            this.deleteItemsFromPlaylist(playlistId, itemIds)

            runTimestamped(playlistId)
        }
    }
}
