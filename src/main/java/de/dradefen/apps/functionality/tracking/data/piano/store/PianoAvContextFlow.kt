/*
 * Presents a Preferences flow as a PianoAvContext flow, and PianoAvContextFlowCollector maps each
 * snapshot.
 */
package de.dradefen.apps.functionality.tracking.data.piano.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PianoAvContext

class PianoAvContextFlow(
    private val flow: Flow<Preferences>
) : Flow<PianoAvContext> {
    override suspend fun collect(collector: FlowCollector<PianoAvContext>) {
        // Each collect call restarts upstream collection with a new wrapper, so collectors share
        // no state.
        this.flow.collect(collector = PianoAvContextFlowCollector(upstream = collector))
    }
}
