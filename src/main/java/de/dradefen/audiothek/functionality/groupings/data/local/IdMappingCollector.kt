/*
 * Converts each emitted list of string ids into ItemId values before passing it downstream.
 */
package de.dradefen.audiothek.functionality.groupings.data.local

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ItemId

class IdMappingCollector(
    private val upstream: FlowCollector<List<ItemId>>,
) : FlowCollector<List<String>> {
    /**
     * List order and size are kept.
     */
    override suspend fun emit(value: List<String>) =
        upstream.emit(value.map(::ItemId))
}
