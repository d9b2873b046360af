/*
 * Applies every seek-interval pair the data-store source emits; collectLatest cancels an
 * unfinished apply once a newer pair arrives.
 */
package de.dradefen.audiothek.functionality.player.data

import de.dradefen.apps.functionality.seekinterval.data.datastore.SeekIntervalDataStoreDataSourceImpl
import kotlinx.coroutines.flow.collectLatest

internal suspend fun PlayerImpl.setPlayerSeekInterval() {
  (playerTrackingSource.seekInterval.dataSource as SeekIntervalDataStoreDataSourceImpl).getSeekIntervals().collectLatest { seekIntervals ->
    this@setPlayerSeekInterval.applySeekIntervalPair(seekIntervals)
  }
}
