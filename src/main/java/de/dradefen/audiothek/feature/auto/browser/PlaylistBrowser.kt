package de.dradefen.audiothek.feature.auto.browser

import kotlinx.coroutines.flow.first
import unnamed.AudioItem
import unnamed.AudioKey
import unnamed.UserPlaylistItemsUseCase

/**
 * The episodes of one user playlist ([parentMediaId] is the playlist id), in the playlist's order.
 */
internal class PlaylistBrowser(
    private val parentMediaId: String,
    private val getUserPlaylistsItemsUseCase: UserPlaylistItemsUseCase,
    playlistCreator: AutoPlaylistCreator,
) : AbstractPlaylistBrowser(null, playlistCreator) {

    override suspend fun getIds(): List<AudioItem> =
        getUserPlaylistsItemsUseCase(parentMediaId).first().map { AudioKey(it.id) }
}
