/*
 * Exposes the lastAutoDownloadDate preference as a flow of Instant by routing each Preferences
 * snapshot through InstantPrefMapper before it reaches the collector.
 */
package de.dradefen.audiothek.framework.datastore

import androidx.datastore.preferences.core.Preferences
import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InstantPrefFlow(val upstream: Flow<Preferences>) : Flow<Instant?> {

    override suspend fun collect(collector: FlowCollector<Instant?>) {
        upstream.collect(InstantPrefMapper(collector))
    }
}
