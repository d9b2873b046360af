/*
 * Maps each Unit trigger to the PageState flow that createFlow returns and forwards all of that
 * flow's values.
 */
package de.dradefen.apps.ui.compound.common.loading.refresh

import unnamed.PageState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class RefreshableFlatMapLatest(private val createFlow: () -> Flow<PageState>) : suspend (FlowCollector<PageState>, Unit) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PageState>, triggerEvent: Unit) {
        // createFlow is called on every trigger, so each refresh builds a new flow.
        collector.emitAll(createFlow())
    }

}
