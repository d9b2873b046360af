package de.dradefen.apps.ui.page.mobile.widget.mainPermanentLivestreamTeaserWidget

import unnamed.FlowHolder
import unnamed.TeaserFilterState
import kotlinx.coroutines.flow.FlowCollector as ValueCollector
import unnamed.ValueFlow

/**
 *  Collects the upstream flow through a [TeaserLiveFilter].
 */
class MainTeaserLiveFlow(
    val upstream: FlowHolder,
    val visibility: TeaserFilterState,
) : ValueFlow {
    /**
     * A new TeaserLiveFilter is made per collect call, but all of them share the same visibility
     * state.
     */
    override suspend fun collect(
        collector: ValueCollector<Any?>
    ) = upstream.flow.collect(
        TeaserLiveFilter(collector, visibility)
    )
}
