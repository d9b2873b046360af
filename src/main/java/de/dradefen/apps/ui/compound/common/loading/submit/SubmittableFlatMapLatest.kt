/*
 * Turns each submitted parameter into the PageState flow that createSubmitEvents builds for it. It
 * then forwards that flow, wrapped by completeAfterFirstResult, to the collector.
 */
package de.dradefen.apps.ui.compound.common.loading.submit

import de.dradefen.apps.utils.loading.completeAfterFirstResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import unnamed.PageState

private class SubmittableFlatMapLatest(private val createSubmitEvents: (Any?) -> Flow<PageState>) : suspend (FlowCollector<PageState>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PageState>, triggerEvent: Any?) {
        // The raw trigger value, null included, goes straight to createSubmitEvents.
        collector.emitAll(createSubmitEvents(triggerEvent).completeAfterFirstResult())
    }

}
