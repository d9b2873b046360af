/*
 * Turns each nullable device grouping into an auto-download flag and forwards it downstream.
 */
package de.dradefen.audiothek.functionality.groupings.data.local

import unnamed.DeviceGroupingEntity
import kotlinx.coroutines.flow.FlowCollector

class AutoDownloadCollector(
    @JvmField val downstream: FlowCollector<Boolean>
) : FlowCollector<DeviceGroupingEntity?> {
    override suspend fun emit(value: DeviceGroupingEntity?) {
        // A missing grouping counts as disabled, so null emits false.
        downstream.emit(value != null && value.autoDownloadEnabled)
    }
}
