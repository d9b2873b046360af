package de.dradefen.audiothek.functionality.user.playlists.data.local

import kotlinx.coroutines.CoroutineScope as CancellableJob

internal class DeleteItemsAction(
    private val dataSource: UserPlaylistsLocalDataSourceImpl,
    private val playlistId: String,
    private val itemIds: List<String>,
) : suspend (CancellableJob) -> Unit {
    override suspend operator fun invoke(scope: CancellableJob) {
        with(dataSource.userPlaylistDao) {
            this.deleteItemsFromPlaylist(playlistId, itemIds)

            // Called after the deletion for the same playlist, as the add action does.
            runTimestamped(playlistId)
        }
    }
}
