package de.dradefen.audiothek.functionality.user.playlists.data.local

import kotlinx.coroutines.CoroutineScope as CancellableJob
import unnamed.UserPlaylistEntity

internal class UpsertAction(
    private val dataSource: UserPlaylistsLocalDataSourceImpl,
    private val entity: UserPlaylistEntity,
) : suspend (CancellableJob) -> Unit {
    override suspend operator fun invoke(scope: CancellableJob) {
        // Takes a ready entity, so no asEntity conversion happens here, unlike UpdateAction.
        with(dataSource) { userPlaylistDao.upsert(entity) }
    }
}
