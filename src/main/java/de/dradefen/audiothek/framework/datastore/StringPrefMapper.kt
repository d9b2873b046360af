/*
 * Emits onboardingLastVersion for each Preferences snapshot, sending the empty string when the key
 * has never been written, so the flow stays non-null.
 */
package de.dradefen.audiothek.framework.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PreferenceKeys

class StringPrefMapper(val upstream: FlowCollector<String>) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val result = value[PreferenceKeys.onboardingLastVersion] as String? ?: ""
        upstream.emit(result)
    }
}
