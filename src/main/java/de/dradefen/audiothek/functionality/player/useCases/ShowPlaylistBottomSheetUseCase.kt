/*
 * Fetches a permanent livestream by id from the network, maps it to a livestream item and emits an
 * `OpenPlaylistAction` for it on the player's incoming events. A null result emits nothing.
 */
package de.dradefen.audiothek.functionality.player.useCases

import de.dradefen.audiothek.domain.repositories.PermanentLivestreamRepository
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import unnamed.MediaMapper
import unnamed.OpenPlaylistAction

class ShowPlaylistBottomSheetUseCase(
    private val player: PlayerImpl,
    private val repository: PermanentLivestreamRepository,
) {
    suspend operator fun invoke(id: String) {
        val item = repository.getPermanentLivestreamFromNetwork(id)?.let { MediaMapper.toLivestreamItem(it) }
        if (item != null) {
            player.incomingEvents.emit(OpenPlaylistAction(item))
        }
    }
}
