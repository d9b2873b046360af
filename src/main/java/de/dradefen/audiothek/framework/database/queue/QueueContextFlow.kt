/*
 * Wraps a nullable queue-context flow so that QueueContextCollector replaces each null with a
 * default item before it reaches the collector.
 */
package de.dradefen.audiothek.framework.database.queue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.QueueDatabaseItem

class QueueContextFlow(private val upstream: Flow<QueueDatabaseItem?>) : Flow<QueueDatabaseItem> {
    override suspend fun collect(collector: FlowCollector<QueueDatabaseItem>) = (upstream.collect(QueueContextCollector(collector)))
}
