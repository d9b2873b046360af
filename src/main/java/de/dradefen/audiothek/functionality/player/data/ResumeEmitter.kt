/*
 * Publishes a ResumeEvent carrying fromStart on the player's event flow when invoked.
 */
package de.dradefen.audiothek.functionality.player.data

import unnamed.ResumeEvent

internal class ResumeEmitter(private val player: PlayerImpl, private val fromStart: Boolean) {

    suspend operator fun invoke() {
        player.playerEventFlow.emit(ResumeEvent(fromStart))
    }
}
