/*
 * Wraps a flow so each value, cast to Boolean, reaches the collector ANDed with a Compose state.
 */
package de.dradefen.apps.ui.page.mobile.widget.mainPermanentLivestreamTeaserWidget

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.State

/**
 *  Collects the upstream flow through a [MainTeaserLiveCollector].
 */
class MainTeaserLiveStateFlow(
    val upstream: Flow<Any?>,
    val stateFlow: State<Boolean>,
) : Flow<Any?> {
    /**
     * The state is read when each value arrives, so upstream true with state false emits false; a
     * null or non-Boolean value fails the cast.
     */
    override suspend fun collect(
        collector: FlowCollector<Any?>
    ) = upstream.collect(
        MainTeaserLiveCollector(collector, stateFlow)
    )
}
