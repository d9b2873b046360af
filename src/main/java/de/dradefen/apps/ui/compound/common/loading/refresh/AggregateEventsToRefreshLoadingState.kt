/*
 * Folds a stream of PageState events into a running LoadingState with reduce. For each event, it
 * emits what LoadingState.defaultAggregationComparator returns for the folded state and that
 * event.
 */
package de.dradefen.apps.ui.compound.common.loading.refresh

import de.dradefen.apps.utils.loading.LoadingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PageState

internal class AggregateEventsToRefreshLoadingState(
    private val seed: () -> LoadingState,
    private val source: Flow<PageState>
) : suspend (FlowCollector<LoadingState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<LoadingState>) {
        // seed runs once per collection, so every collector starts from a fresh state.
        var aggregatedState = seed()
        source.collect { event: PageState ->
            aggregatedState = aggregatedState.reduce(event)
            collector.emit(LoadingState.defaultAggregationComparator(aggregatedState, event))
        }
    }
}
