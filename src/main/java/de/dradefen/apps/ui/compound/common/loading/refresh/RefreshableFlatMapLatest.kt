package de.dradefen.apps.ui.compound.common.loading.refresh

import de.dradefen.apps.utils.loading.LoadingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class RefreshableFlatMapLatest(private val createFlow: () -> Flow<LoadingState>) {

    /**
     * The trigger carries no data; each one calls createFlow anew and forwards every value.
     */
    suspend operator fun invoke(collector: FlowCollector<LoadingState>, triggerEvent: Unit) {
        collector.emitAll(createFlow())
    }

}
