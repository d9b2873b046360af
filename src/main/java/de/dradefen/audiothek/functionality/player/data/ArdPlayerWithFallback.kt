package de.dradefen.audiothek.functionality.player.data

import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.FETCH_ARDPLAYER_TIMEOUT
import unnamed.formatted
import unnamed.log
import unnamed.logger

/**
 * Waits for an ArdPlayer up to [FETCH_ARDPLAYER_TIMEOUT]; after that it logs and keeps waiting without a limit.
 */
private suspend fun PlayerImpl.getArdPlayerOrFallback(): ExoArdPlayer {
  ardPlayerAttachAttempt.reset()
  return withTimeoutOrNull(FETCH_ARDPLAYER_TIMEOUT) { awaitArdPlayer() } ?: run {
    logger.log("No ArdPlayer instance received after ${FETCH_ARDPLAYER_TIMEOUT.formatted()}")
    // This second wait has no timeout, so it suspends indefinitely if no player ever arrives.
    awaitArdPlayer()
  }
}
