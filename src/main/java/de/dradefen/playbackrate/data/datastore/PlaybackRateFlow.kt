/*
 * Each collect call collects the upstream preferences again, wrapping the caller's collector so
 * every preferences emission becomes a PlaybackRate before it reaches that collector.
 */
package de.dradefen.playbackrate.data.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import unnamed.PlaybackRate

class PlaybackRateFlow(
    private val upstream: Flow<Preferences>,
    private val dataSource: PlaybackRateDataStoreDataSourceImpl,
) : Flow<PlaybackRate> {
    override suspend fun collect(collector: FlowCollector<PlaybackRate>) {
        upstream.collect(PlaybackRateCollector(collector, dataSource))
    }
}
