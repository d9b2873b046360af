/*
 * Publishes a PauseEvent on the player's event flow, suspending until the emit returns.
 */
package de.dradefen.audiothek.functionality.player.data

import unnamed.PauseEvent

internal class PauseEmitter(private val player: PlayerImpl) {

    suspend operator fun invoke() {
        player.playerEventFlow.emit(PauseEvent)
    }
}
