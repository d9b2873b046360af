/*
 * Reads booleanSetting from each Preferences snapshot and forwards it to the wrapped collector.
 */
package de.dradefen.audiothek.framework.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PreferenceKeys

class BooleanPrefMapper(val upstream: FlowCollector<Boolean?>) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Comparing with true makes a missing key false, so null never goes downstream.
        val result = value[PreferenceKeys.booleanSetting] == true
        upstream.emit(result)
    }
}
