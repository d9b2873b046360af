/*
 * Each collection subscribes to the source's flow through a new RecentAssetTeaserLimitEmitter.
 * Every refresh state from that flow becomes one loaded page of the fixed teaser list.
 */
package de.dradefen.apps.functionality.shared.page.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.RecentAssetTeasersSource

class RecentAssetTeaserLimitFlow(
    val source: RecentAssetTeasersSource,
    val teasers: List<Any>,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.flow.collect(
            RecentAssetTeaserLimitEmitter(
                downstream = collector,
                teasers = teasers,
            )
        )
    }
}
