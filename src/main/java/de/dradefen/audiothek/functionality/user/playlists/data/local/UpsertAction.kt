/*
 * Upserts an already built playlist entity through the data source's DAO, with no model conversion
 * and no item changes.
 */
package de.dradefen.audiothek.functionality.user.playlists.data.local

import kotlinx.coroutines.CoroutineScope
import unnamed.UserPlaylistEntity

internal class UpsertAction(
    private val dataSource: UserPlaylistsLocalDataSourceImpl,
    private val entity: UserPlaylistEntity,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        with(dataSource) { userPlaylistDao.upsert(entity) }
    }
}
