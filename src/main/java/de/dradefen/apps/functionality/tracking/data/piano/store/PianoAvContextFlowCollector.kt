/*
 * Maps every Preferences snapshot to a PianoAvContext and passes it downstream.
 */
package de.dradefen.apps.functionality.tracking.data.piano.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PianoAvContext

class PianoAvContextFlowCollector(
    private val upstream: FlowCollector<PianoAvContext>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // The snapshot's contents are not read: each snapshot yields one context with all four
        // fields null, and emit suspends until downstream takes it.
        this.upstream.emit(
            PianoAvContext(
                pageId = null,
                widgetId = null,
                teaserId = null,
                launchReason = null,
            )
        )
    }
}
