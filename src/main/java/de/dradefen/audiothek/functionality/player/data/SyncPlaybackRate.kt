package de.dradefen.audiothek.functionality.player.data

import de.dradefen.playbackrate.data.datastore.PlaybackRateDataStoreDataSourceImpl
import de.briritra.ardplayer.lib.PlaybackRate
import kotlin.math.abs
import kotlinx.coroutines.flow.first

internal suspend fun PlayerImpl.syncPlaybackRate() {
  val source = playerPlaybackRate.repository.dataSource as PlaybackRateDataStoreDataSourceImpl

  // Takes only the currently stored rate; later changes are not synced here.
  val stored = source.getPlaybackRate().first().value

  // Pick the rate whose value, parsed from the enum name, is closest to the stored one
  val nearest = PlaybackRate.entries.minByOrNull {
    // A name like RATE_1_5 parses as 1.5; unparsable names count as 1.0.
    abs((it.name.removePrefix("RATE_").replace("_", ".").toFloatOrNull() ?: 1.0f) - stored)
  } ?: PlaybackRate.RATE_1

  runOnArdPlayerIfPresent {
    applyPlaybackRate(nearest, this)
  }
}
