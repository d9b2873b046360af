/*
 * Exposes the store as a flow of asset lists. Each collection subscribes to the store through a
 * new RecentAssetTeasersEmitter that forwards to the caller.
 */
package de.dradefen.apps.functionality.shared.page.data

import de.dradefen.audiothek.functionality.playhistory.data.local.MappedHistoryFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecentAssetTeasersFlow(
    val store: MappedHistoryFlow,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        store.collect(
            RecentAssetTeasersEmitter(
                downstream = collector,
            )
        )
    }
}
