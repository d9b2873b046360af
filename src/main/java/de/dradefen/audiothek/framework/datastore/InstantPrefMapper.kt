/*
 * Converts the stored lastAutoDownloadDate, kept as epoch milliseconds, into an Instant and
 * forwards it.
 */
package de.dradefen.audiothek.framework.datastore

import androidx.datastore.preferences.core.Preferences
import kotlin.time.Instant
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PreferenceKeys

internal class InstantPrefMapper(val upstream: FlowCollector<Instant?>) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Nothing stored: fall back to a far-past instant
        val result = (value[PreferenceKeys.lastAutoDownloadDate] as Long?)
            ?.let(Instant::fromEpochMilliseconds) ?: Instant.fromEpochSeconds(-3217862419201L, 999999999)
        // A value is emitted for every snapshot, even when the key is absent, so collectors never
        // receive null.
        upstream.emit(result)
    }
}
