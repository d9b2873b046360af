/*
 * Moves the player to a position, in one command when playback should start.
 */
package de.dradefen.audiothek.functionality.player.data

import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer

internal class PlaySeekSecond(
    private val playWhenReady: Boolean,
    private val player: ExoArdPlayer,
    private val seekPosition: Double,
){

    operator fun invoke() {
        if (playWhenReady)
            // Without playWhenReady, seekTo only repositions and does not start playback.
            player.runPlayerCommand("seekToAndPlay", seekPosition.toString())
        else
            player.seekTo(seekPosition)
    }
}
