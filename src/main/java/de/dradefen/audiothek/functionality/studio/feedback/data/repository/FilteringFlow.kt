package de.dradefen.audiothek.functionality.studio.feedback.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CompletedTaskResult

/**
 * Filters out all data emitted by the delegate flow that is not a [CompletedTaskResult].
 */
class FilteringFlow<T : Any>(
    val flow: Flow<T>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // The delegate is collected only when this flow is collected, once per collect call.
        flow.collect(FilteringCollector(collector))
    }
}
