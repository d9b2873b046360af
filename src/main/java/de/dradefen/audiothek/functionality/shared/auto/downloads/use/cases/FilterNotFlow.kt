/*
 * A Flow that, on each collection, wraps the caller's collector in FilterNotCollector, so upstream
 * InProgressDownload values never arrive.
 */
package de.dradefen.audiothek.functionality.shared.auto.downloads.use.cases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterNotFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val collector = FilterNotCollector(collector)
        upstream.collect(collector)
    }
}
