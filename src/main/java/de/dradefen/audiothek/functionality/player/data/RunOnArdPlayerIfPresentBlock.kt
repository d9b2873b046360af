/*
 * Invokes the given suspend block on the given player as its receiver.
 */
package de.dradefen.audiothek.functionality.player.data

import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer

internal suspend fun runOnArdPlayerIfPresentBlock(
  block: suspend ExoArdPlayer.() -> Unit,
  player: ExoArdPlayer,
) {
  player.block()
}
