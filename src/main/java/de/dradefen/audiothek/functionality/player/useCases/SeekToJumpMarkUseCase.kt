package de.dradefen.audiothek.functionality.player.useCases

import de.dradefen.audiothek.domain.repositories.PermanentLivestreamRepository
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import unnamed.MediaMapper
import unnamed.SeekEvent
import unnamed.SeekTarget

class SeekToJumpMarkUseCase(
    private val player: PlayerImpl,
    private val repository: PermanentLivestreamRepository,
) {
    /**
     * An unknown livestream id, or a null result from the network, emits no seek event.
     */
    suspend operator fun invoke(id: String, target: SeekTarget) {
        val media = repository.getPermanentLivestreamFromNetwork(id)?.let { MediaMapper.toLivestreamItem(it) }
        if (media != null) {
            player.playerEventFlow.emit(SeekEvent(media, target))
        }
    }
}
