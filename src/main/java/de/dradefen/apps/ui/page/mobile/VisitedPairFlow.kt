/*
 * Exposes a RecentAssetTeasersSource as a flow of optional URL/timestamp pairs; each collect call
 * collects the source once through VisitedPairCollector, so a null appears wherever a state holds
 * no show details.
 */
package de.dradefen.apps.ui.page.mobile

import kotlin.time.Instant
import kotlinx.coroutines.flow.FlowCollector
import unnamed.RecentAssetTeasersSource
import kotlinx.coroutines.flow.Flow as SuspendingRequestHandler
import unnamed.UrlUtils

class VisitedPairFlow(
    private val source : RecentAssetTeasersSource
) : SuspendingRequestHandler<Pair<UrlUtils, Instant>?> {
    override suspend fun collect(downstream : FlowCollector<Pair<UrlUtils, Instant>?>) {
        source.collect(VisitedPairCollector(downstream))
    }
}
