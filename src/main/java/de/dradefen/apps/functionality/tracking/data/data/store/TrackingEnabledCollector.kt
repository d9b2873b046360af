package de.dradefen.apps.functionality.tracking.data.data.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TrackingPreferences

/**
 * Maps stored preferences to the tracking flag; tracking counts as enabled while nothing is stored.
 */
class TrackingEnabledCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val enabled = value[TrackingPreferences.TRACKING_ENABLED_KEY] ?: true
        downstream.emit(enabled)
    }
}
