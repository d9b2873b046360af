/*
 * Maps each emitted list of show timestamps to the list of their show ids, keeping the order and
 * any duplicates.
 */
package de.dradefen.audiothek.myard.groupings

import unnamed.ShowTimestamp
import kotlinx.coroutines.flow.FlowCollector

class ShowIdCollector(
    val upstream: FlowCollector<Any?>,
) : FlowCollector<Any?>{
    override suspend fun emit(value: Any?) {
        val lastPublishedAt: List<ShowTimestamp> = value as List<ShowTimestamp>
        upstream.emit(lastPublishedAt.map { it.showId })
    }
}
