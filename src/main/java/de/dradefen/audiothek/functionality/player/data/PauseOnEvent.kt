/*
 * Sends the pause command; the settings object must be an AbstractArdPlayer.
 */
package de.dradefen.audiothek.functionality.player.data

import de.briritra.ardplayer.lib.AbstractArdPlayer
import unnamed.PlayerSettings

suspend fun pauseOnEvent(player: PlayerSettings) {
    (player as AbstractArdPlayer).runPlayerCommand("pause")
}
