/*
 * Exposes an upstream PlaybackState flow as a Boolean flow; each collection collects the upstream
 * anew, passing the downstream collector wrapped in AudioPlaybackActiveCollector.
 */
package de.dradefen.audiothek.functionality.app.review.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import unnamed.PlaybackState

internal class PlaybackActiveFlow(
    private val upstream: Flow<PlaybackState>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(AudioPlaybackActiveCollector(collector))
    }
}
