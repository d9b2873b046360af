/*
 * Sets the player's forward and backward seek intervals in one call, in that argument order.
 */
package de.dradefen.audiothek.functionality.player.data

import de.briritra.ardplayer.lib.SeekInterval
import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer

internal suspend fun applySeekIntervals(
  forward: SeekInterval,
  backward: SeekInterval,
  player: ExoArdPlayer,
) {
  player.setSeekIntervals(
    forward,
    backward,
  )
}
