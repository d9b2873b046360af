package de.dradefen.audiothek.framework.datastore

import androidx.datastore.preferences.core.Preferences
import kotlin.time.Instant
import unnamed.Flow
import unnamed.FlowCollector

/**
 * Emits lastAutoDownloadDate for each snapshot, using the fallback when it is unset.
 */
internal class InstantPrefFlow(val upstream: Flow<Preferences>) : Flow<Instant?> {

    override suspend fun collect(collector: FlowCollector<Instant?>) {
        upstream.collect(InstantPrefMapper(collector))
    }
}
