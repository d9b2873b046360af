package unnamed

import de.dradefen.audiothek.domain.models.Audio
import de.dradefen.audiothek.functionality.player.data.PlayerImpl

/** Plays an audio or livestream now and queues the audios given after it (the car plays a list's item this way). */
class PlaylistUseCase(private val player: PlayerImpl) {
    operator fun invoke(track: Identifiable, queue: List<Audio>) =
        player.play(MediaMapper.toMediaItem(track), queue.map(MediaMapper::toQueueItem), null, null, null, true)
}
