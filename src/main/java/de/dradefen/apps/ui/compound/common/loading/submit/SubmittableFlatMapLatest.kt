package de.dradefen.apps.ui.compound.common.loading.submit

import de.dradefen.apps.utils.loading.completeAfterFirstResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class SubmittableFlatMapLatest(private val createSubmitEvents: (Any?) -> Flow<LoadingEvent<Unit>>) : suspend (FlowCollector<LoadingEvent<Unit>>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<LoadingEvent<Unit>>, triggerEvent: Any?) {
        // Each trigger builds a fresh event flow from its param; emitAll suspends until that flow,
        // passed through completeAfterFirstResult, completes.
        collector.emitAll(createSubmitEvents(triggerEvent).completeAfterFirstResult())
    }

}
