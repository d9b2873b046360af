/*
 * Hands the given item entities to the DAO's setItemsInPlaylist for the playlist named by
 * parentId, with no positions or timestamps computed here.
 */
package de.dradefen.audiothek.functionality.user.playlists.data.local

import kotlinx.coroutines.CoroutineScope
import unnamed.UserPlaylistItemEntity

internal class UpsertNestedItemsAction(
    private val dataSource: UserPlaylistsLocalDataSourceImpl,
    private val parentId: String,
    private val items: List<UserPlaylistItemEntity>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        with(dataSource) {
            userPlaylistDao.setItemsInPlaylist(parentId, items)
        }
    }
}
