/*
 * Looks up an audio by id and has the player mark it finished using the audio's stored duration.
 */
package de.dradefen.audiothek.functionality.player.useCases

import de.dradefen.audiothek.domain.repositories.AudioRepository
import de.dradefen.audiothek.functionality.player.data.PlayerImpl

class MarkAsFinishedUseCase(
    private val player: PlayerImpl,
    private val audioRepository: AudioRepository
) {
    suspend fun markAsFinished(audioId: String) {
        // Unknown ids return without touching the player.
        val audio = audioRepository.getAudioDBFirst(audioId) ?: return
        player.markAsFinished(audio.duration, audioId)
    }
}
