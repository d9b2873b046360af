/*
 * Turns each DataStore Preferences snapshot from the upstream flow into a Boolean by wrapping the
 * downstream collector in BooleanPrefMapper.
 */
package de.dradefen.audiothek.framework.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanPrefFlow(val upstream: Flow<Preferences>) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(BooleanPrefMapper(collector))
    }
}
