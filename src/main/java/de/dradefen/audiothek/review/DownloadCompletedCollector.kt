/*
 * Maps each upstream value, null included, to one download-completed event sent downstream; the
 * value itself is never read.
 */
package de.dradefen.audiothek.review

import de.dradefen.apps.functionality.app.review.entities.PositiveEvent
import kotlinx.coroutines.flow.FlowCollector

class DownloadCompletedCollector(private val downstream: FlowCollector<PositiveEvent?>) : FlowCollector<Unit?> {
    override suspend fun emit(value: Unit?) {
        downstream.emit(PositiveEvent.DOWNLOAD_COMPLETED)
    }
}
