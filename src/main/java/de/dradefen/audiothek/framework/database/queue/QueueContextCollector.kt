package de.dradefen.audiothek.framework.database.queue

import kotlinx.coroutines.flow.FlowCollector
import unnamed.QueueDatabaseItem

/**
 * Wraps a downstream collector so it never receives null from the upstream flow.
 */
class QueueContextCollector(private val upstream: FlowCollector<QueueDatabaseItem>) : FlowCollector<QueueDatabaseItem?> {
    override suspend fun emit(value: QueueDatabaseItem?) {
        // A missing queue context is replaced by an empty one
        val item = value ?: QueueDatabaseItem(1, -1, -1, null, null)
        upstream.emit(item)
    }
}
