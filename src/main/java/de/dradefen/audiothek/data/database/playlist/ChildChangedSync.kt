/*
 * Sends one playlist's id, title (empty when null) and ordered item ids to the interactor's syncer
 * as a single update.
 */
package de.dradefen.audiothek.data.database.playlist

import de.dradefen.audiothek.data.model.playlist.PlaylistModel

internal class ChildChangedSync(
    private val interactor: PlaylistContainerInteractor,
    private val playlist: PlaylistModel,
) {
    suspend fun sync() {
        interactor.syncer.updatePlaylist(
            playlist.id,
            playlist.title.orEmpty(),
            playlist.items.map { it.id }
        )
    }
}
