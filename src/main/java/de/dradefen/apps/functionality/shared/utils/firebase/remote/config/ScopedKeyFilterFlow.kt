/*
 * Collecting this flow collects the upstream update flow through a ScopedKeyFilter bound to the
 * caller's collector, so only updates touching a scoped key arrive.
 */
package de.dradefen.apps.functionality.shared.utils.firebase.remote.config

import com.google.firebase.remoteconfig.ConfigUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ScopedKeyFilterFlow(
    private val upstream: Flow<ConfigUpdate>,
    private val scopedKeys: ArrayList<String>,
): Flow<ConfigUpdate> {
    override suspend fun collect(downstream: FlowCollector<ConfigUpdate>) {
        upstream.collect(
            ScopedKeyFilter(
                downstream = downstream,
                scopedKeys = scopedKeys
            )
        )
    }
}
