/*
 * Converts each stored preferences snapshot into a PlaybackRate for the downstream collector,
 * reading the rate through the data source's key.
 */
package de.dradefen.playbackrate.data.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

import unnamed.PlaybackRate

class PlaybackRateCollector(
    private val downstream: FlowCollector<PlaybackRate>,
    private val dataSource: PlaybackRateDataStoreDataSourceImpl,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key yields 1f, and a stored zero or negative value makes require throw
        // IllegalArgumentException, which ends collection.
        val rate = value[dataSource.playbackRateKey] ?: 1f
        require(rate > 0f) { "Playback rate must not be negative." }

        downstream.emit(PlaybackRate(rate))
    }
}
