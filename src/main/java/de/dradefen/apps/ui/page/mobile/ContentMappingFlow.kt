/*
 * Maps each source value through ContentMappingCollector to a publisher id, or to null, before it
 * reaches the collector.
 */
package de.dradefen.apps.ui.page.mobile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContentMappingFlow(
    val source: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(ContentMappingCollector(collector))
    }
}
