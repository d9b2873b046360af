/*
 * Wraps a preferences flow so that each collection passes every snapshot through a
 * TrackingEnabledCollector, which emits the tracking flag downstream, or true when the key is
 * unset.
 */
package de.dradefen.apps.functionality.tracking.data.data.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrackingEnabledFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            TrackingEnabledCollector(collector)
        )
    }
}
