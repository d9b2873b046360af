package de.dradefen.apps.ui.compound.common.loading.refresh

import de.dradefen.apps.utils.loading.LoadingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class RefreshableFlatMapLatest(private val createFlow: () -> Flow<LoadingState>) : suspend (FlowCollector<LoadingState>, Unit) -> Unit {

    /**
     * The trigger carries no data; each one calls createFlow anew and forwards every value.
     */
    override suspend fun invoke(collector: FlowCollector<LoadingState>, triggerEvent: Unit) {
        collector.emitAll(createFlow())
    }

}
