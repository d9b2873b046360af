/*
 * Each collection collects the source anew and hands every Unit it emits to the collector as a
 * download-completed event.
 */
package de.dradefen.audiothek.review

import de.dradefen.apps.functionality.app.review.entities.PositiveEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PositiveEventFlow(private val source: Flow<Unit>) : Flow<PositiveEvent> {
    override suspend fun collect(collector: FlowCollector<PositiveEvent>) {
        source.collect(DownloadCompletedCollector(collector as FlowCollector<PositiveEvent?>))
    }
}
