package de.dradefen.apps.ui.page.mobile

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow as SuspendingRequestHandler

class InvertedFlow(
    private val source : SuspendingRequestHandler<Boolean?>
) : SuspendingRequestHandler<Boolean?> {
    override suspend fun collect(downstream : FlowCollector<Boolean?>) {
        // The source must never emit null; each value is passed on negated.
        source.collect(InvertingCollector(downstream))
    }
}
