package de.dradefen.audiothek.functionality.player.useCases

import de.dradefen.audiothek.domain.repositories.AudioRepository
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import kotlin.time.Duration.Companion.seconds

class MarkAsFinishedUseCase(
    private val player: PlayerImpl,
    private val audioRepository: AudioRepository
) {
    suspend fun markAsFinished(audioId: String) {
        val audio = audioRepository.getAudio(audioId) ?: return
        // The stored duration is read as whole seconds. An unknown id marks nothing.
        player.markAsFinished(audio.duration.seconds, audioId)
    }
}
