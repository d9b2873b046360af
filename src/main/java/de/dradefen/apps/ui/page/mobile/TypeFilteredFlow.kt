/*
 * Narrows the source to its DataState values by collecting it through TypeFilterCollector before
 * the caller's collector.
 */
package de.dradefen.apps.ui.page.mobile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TypeFilteredFlow(
    val source: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(TypeFilterCollector(collector))
    }
}
