/*
 * Maps each upstream preferences snapshot to the stored favorites-migration flag, reporting false
 * when no value is set.
 */
package de.dradefen.audiothek.framework.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstFlagMapFlow(val upstream: Flow<Preferences>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each call to collect subscribes to upstream afresh.
        upstream.collect(FirstFlagCollector(collector))
    }
}
