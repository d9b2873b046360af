/*
 * Wraps a downstream collector and passes on every emitted value except InProgressDownload
 * instances, which are silently dropped.
 */
package de.dradefen.audiothek.functionality.shared.auto.downloads.use.cases

import kotlinx.coroutines.flow.FlowCollector
import unnamed.InProgressDownload

class FilterNotCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value !is InProgressDownload) {
            downstream.emit(value)
        }
    }
}
