/*
 * Wraps an upstream playback flow so that each collection collects the upstream anew through a
 * fresh NonZeroPositionCollector.
 */
package de.dradefen.audiothek.functionality.app.review.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import unnamed.PlayerState as PlaybackState

internal class NonZeroPositionFlow(
    private val upstream: Flow<PlaybackState>,
) : Flow<PlaybackState> {
    override suspend fun collect(collector: FlowCollector<PlaybackState>) {
        upstream.collect(NonZeroPositionCollector(collector))
    }
}
