package de.dradefen.audiothek.functionality.user.playlists.data.local

import kotlinx.coroutines.CoroutineScope as CancellableJob

internal class ReorderAction(
    private val dataSource: UserPlaylistsLocalDataSourceImpl,
    private val playlistId: String,
    private val itemIds: List<String>,
) : suspend (CancellableJob) -> Unit {
    override suspend operator fun invoke(scope: CancellableJob) {
        // Unlike adding or deleting items, reordering does not call runTimestamped.
        with(dataSource) { userPlaylistDao.setItemPositions(playlistId, itemIds) }
    }
}
