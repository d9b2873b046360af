/*
 * Wraps the Preferences flow so each collected snapshot is reduced by StringPrefMapper to the
 * onboardingLastVersion string before reaching the collector.
 */
package de.dradefen.audiothek.framework.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringPrefFlow(val upstream: Flow<Preferences>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(StringPrefMapper(collector))
    }
}
