package de.dradefen.audiothek.framework.datastore

import androidx.datastore.preferences.core.Preferences
import unnamed.Flow
import unnamed.FlowCollector

/**
 * Emits booleanSetting for each snapshot. Values are never null.
 */
class BooleanPrefFlow(val upstream: Flow<Preferences>) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(BooleanPrefMapper(collector))
    }
}
