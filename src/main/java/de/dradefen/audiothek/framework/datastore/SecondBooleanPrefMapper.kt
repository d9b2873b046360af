/*
 * Forwards secondBooleanSetting from each Preferences snapshot; an absent key is sent as false,
 * because only a stored true compares equal to true.
 */
package de.dradefen.audiothek.framework.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PreferenceKeys

class SecondBooleanPrefMapper(val upstream: FlowCollector<Boolean?>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val result = value[PreferenceKeys.secondBooleanSetting] == true
        upstream.emit(result)
    }
}
