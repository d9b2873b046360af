/*
 * Wraps an upstream flow so that each collection passes the upstream's values through a new
 * PublisherStreamsCollector that forwards to the caller's collector.
 */
package de.dradefen.apps.functionality.shared.page.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DefaultPublisherStreamsFlow(
    val upstream: Flow<Any?>,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            PublisherStreamsCollector(
                downstream = collector
            )
        )
    }
}
