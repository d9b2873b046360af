/*
 * Passes a playback rate straight to the given ExoArdPlayer, with no conversion or checks.
 */
package de.dradefen.audiothek.functionality.player.data

import de.briritra.ardplayer.lib.PlaybackRate
import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer

internal suspend fun applyPlaybackRate(
  rate: PlaybackRate,
  player: ExoArdPlayer,
) {
  player.setPlaybackRate(rate)
}
