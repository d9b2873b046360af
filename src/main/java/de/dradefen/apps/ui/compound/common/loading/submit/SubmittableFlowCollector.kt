/*
 * Emits the owner's current SubmitLoadingState once, so a new collector starts from the last state
 * stored on the owner.
 */
package de.dradefen.apps.ui.compound.common.loading.submit

import kotlinx.coroutines.flow.FlowCollector

private class SubmittableFlowCollector(private val owner: SubmittableImpl) : suspend (FlowCollector<SubmitLoadingState<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SubmitLoadingState<*>>) {
        collector.emit(owner.state)
    }

}
