package de.dradefen.audiothek.functionality.player.useCases

import de.briritra.ardplayer.lib.SeekableClipType
import de.dradefen.audiothek.domain.repositories.PermanentLivestreamRepository
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import unnamed.LiveStreamOptions
import unnamed.MediaMapper
import unnamed.PlayItem
import unnamed.PlayItemEvent

class SeekToJumpMarkUseCase(
    private val player: PlayerImpl,
    private val repository: PermanentLivestreamRepository,
) {
    /**
     * An unknown livestream id, or a null result from the network, plays nothing. The livestream
     * starts at the last clip of [target], or without one at the live edge.
     */
    suspend operator fun invoke(id: String, target: SeekableClipType?) {
        val media = repository.getPermanentLivestreamFromNetwork(id)?.let { MediaMapper.toLivestreamItem(it) }
        if (media != null) {
            // As the player's own play of an item: it becomes the current item (the mini player shows it), then the jump.
            player.onEvent(PlayItemEvent(media, null, true, false, null, true))
            if (target != null) player.runOnArdPlayer { it.playLive(LiveStreamOptions(target)) }
        }
    }

    /** A teaser's play button: its livestream, at the live edge. */
    suspend fun play(event: PlayItem) = invoke(event.item.id, null)
}
