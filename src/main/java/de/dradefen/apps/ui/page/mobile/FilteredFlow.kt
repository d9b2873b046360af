/*
 * Wraps the source so the collector receives only its true Boolean values, through
 * BooleanFilterCollector.
 */
package de.dradefen.apps.ui.page.mobile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(
    val source: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(BooleanFilterCollector(collector))
    }
}
