/*
 * Suspends until the holder's ardPlayer flow emits a non-null player, then returns that first one.
 */
package de.dradefen.audiothek.functionality.player.data

import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun PlayerImpl.awaitArdPlayer(): ExoArdPlayer = ardPlayerHolder.ardPlayer
  .filterNotNull()
  .first()
