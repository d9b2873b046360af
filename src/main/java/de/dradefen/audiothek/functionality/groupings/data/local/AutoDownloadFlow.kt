/*
 * Wraps a nullable device grouping flow so that collecting it yields Booleans through
 * AutoDownloadCollector.
 */
package de.dradefen.audiothek.functionality.groupings.data.local

import unnamed.DeviceGroupingEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class AutoDownloadFlow(
    @JvmField val source: Flow<DeviceGroupingEntity?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call starts its own collection of the source.
        source.collect(AutoDownloadCollector(collector))
    }
}
