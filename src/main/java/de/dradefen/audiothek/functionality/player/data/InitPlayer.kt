/*
 * Runs setUpPlayer on the I/O dispatcher, suspending the caller until player setup finishes.
 */
package de.dradefen.audiothek.functionality.player.data

import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer
import kotlinx.coroutines.withContext

private suspend fun PlayerImpl.initPlayer(player: ExoArdPlayer?): Unit = withContext(ioDispatcher) {
  setUpPlayer(player)
}
