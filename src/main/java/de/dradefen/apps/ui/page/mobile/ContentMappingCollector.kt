package de.dradefen.apps.ui.page.mobile

import kotlinx.coroutines.flow.FlowCollector
import unnamed.DataState
import unnamed.PublisherId2
import unnamed.PublisherPage

class ContentMappingCollector(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    /**
     * Every input yields exactly one output, so downstream receives null for each non-matching
     * value.
     */
    override suspend fun emit(value: Any?) {
        // Emits the publisher id of a loaded publisher page, or null for any other state
        downstream.emit((value as? DataState<*>)?.data?.let { it as? PublisherPage }?.publisher?.id?.let { PublisherId2(it) })
    }
}
