/*
 * Turns a nullable-duration flow into a non-null one by collecting upstream through
 * PlaybackDurationCollector, which substitutes zero for null.
 */
package de.dradefen.apps.ui.page.mobile.extensions

import kotlinx.coroutines.flow.Flow
import kotlin.time.Duration
import kotlinx.coroutines.flow.FlowCollector

class DurationFlow(
    private val upstream: Flow<Duration?>
) : Flow<Duration> {

    override suspend fun collect(collector: FlowCollector<Duration>) {
        upstream.collect(PlaybackDurationCollector(collector))
    }
}
