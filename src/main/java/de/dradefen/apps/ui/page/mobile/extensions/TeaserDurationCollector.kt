/*
 * Forwards nullable durations to a non-null collector, emitting Duration.ZERO in place of every
 * null value.
 */
package de.dradefen.apps.ui.page.mobile.extensions

import kotlin.time.Duration
import kotlinx.coroutines.flow.FlowCollector

class TeaserDurationCollector(
    private val downstream: FlowCollector<Duration>,
) : FlowCollector<Duration?> {
    override suspend fun emit(value: Duration?) =
        downstream.emit(value ?: Duration.ZERO)
}
