/*
 * Restarts playback from position zero or resumes it, depending on the event's fromStart flag.
 */
package de.dradefen.audiothek.functionality.player.data

import de.briritra.ardplayer.lib.AbstractArdPlayer
import unnamed.PlayEvent
import unnamed.PlayerSettings

/**
 * Either branch throws ClassCastException unless the settings object is an AbstractArdPlayer.
 */
private suspend fun seekToOrPlayOnEvent(player: PlayerSettings, event: PlayEvent) {
    if (event.fromStart) {
        // restart playback from the beginning
        (player as AbstractArdPlayer).runPlayerCommand("seekToAndPlay", 0.0.toString())
    } else {
        (player as AbstractArdPlayer).runPlayerCommand("play")
    }
}
