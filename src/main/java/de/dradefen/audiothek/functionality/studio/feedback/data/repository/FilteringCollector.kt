package de.dradefen.audiothek.functionality.studio.feedback.data.repository

import kotlinx.coroutines.flow.FlowCollector
import unnamed.CompletedTaskResult

/**
 * Filters out all objects that are not a [CompletedTaskResult] when emitting.
 */
class FilteringCollector<T : Any>(
    val collector: FlowCollector<T>,
) : FlowCollector<T> {
    /**
     * Other values are dropped silently, so downstream may never receive any value.
     */
    override suspend fun emit(value: T) {
        if (value !is CompletedTaskResult) return

        collector.emit(value)
    }
}
