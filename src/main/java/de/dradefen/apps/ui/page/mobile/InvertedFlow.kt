/*
 * Wraps a nullable-Boolean flow so each value reaches the collector negated, by routing source
 * emissions through InvertingCollector.
 */
package de.dradefen.apps.ui.page.mobile

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class InvertedFlow(
    private val source : Flow<Boolean?>
) : Flow<Boolean?> {
    override suspend fun collect(downstream : FlowCollector<Boolean?>) {
        source.collect(InvertingCollector(downstream))
    }
}
