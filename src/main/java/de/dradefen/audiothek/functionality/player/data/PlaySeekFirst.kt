/*
 * Moves the player to a position, in one command when playback should start.
 */
package de.dradefen.audiothek.functionality.player.data

import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer

internal class PlaySeekFirst(
    private val playWhenReady: Boolean,
    private val player: ExoArdPlayer,
    private val seekPosition: Double,
){
    operator fun invoke() {
        if (playWhenReady)
            // The Double is sent as text, so 12.5 becomes "12.5".
            player.runPlayerCommand("seekToAndPlay", seekPosition.toString())
        else
            player.seekTo(seekPosition)
    }
}
