/*
 * Forwards thirdBooleanSetting from each Preferences snapshot to the wrapped collector; a missing
 * key becomes false, so null is never emitted.
 */
package de.dradefen.audiothek.framework.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PreferenceKeys

class ThirdBooleanPrefMapper(val upstream: FlowCollector<Boolean?>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val result = value[PreferenceKeys.thirdBooleanSetting] == true
        upstream.emit(result)
    }
}
