package de.dradefen.apps.ui.page.mobile.widget.mainPermanentLivestreamTeaserWidget

import unnamed.FlowHolder
import kotlinx.coroutines.flow.FlowCollector as ValueCollector
import unnamed.ValueFlow
import androidx.compose.runtime.State as ValueState

/**
 *  Collects the upstream flow through a [MainTeaserLiveCollector].
 */
class MainTeaserLiveStateFlow(
    val upstream: FlowHolder,
    val stateFlow: ValueState<Boolean>,
) : ValueFlow {
    /**
     * The state is sampled on each upstream emission, so output changes only when upstream emits.
     */
    override suspend fun collect(
        collector: ValueCollector<Any?>
    ) = upstream.flow.collect(
        MainTeaserLiveCollector(collector, stateFlow)
    )
}
