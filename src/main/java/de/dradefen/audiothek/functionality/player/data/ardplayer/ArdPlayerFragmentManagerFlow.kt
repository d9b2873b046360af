package de.dradefen.audiothek.functionality.player.data.ardplayer

import de.dradefen.apps.functionality.shared.activity.provider.CurrentActivityFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes every value of [provider] on to the collector through [ArdPlayerFragmentManagerCollector]. */
class ArdPlayerFragmentManagerFlow(
    private val provider: CurrentActivityFlow,
) : Flow<Any?> {

    /**
     * Suspends until provider stops emitting; each value passes through
     * ArdPlayerFragmentManagerCollector before reaching collector.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        provider.collect(ArdPlayerFragmentManagerCollector(collector))
    }
}
