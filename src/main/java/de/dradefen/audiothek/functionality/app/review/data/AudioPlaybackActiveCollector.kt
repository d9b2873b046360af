/*
 * Maps each incoming playback status to whether its state is Playing, and forwards that boolean to
 * the wrapped downstream collector.
 */
package de.dradefen.audiothek.functionality.app.review.data

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PlaybackStatus
import unnamed.Playing

internal class AudioPlaybackActiveCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<PlaybackStatus> {
    override suspend fun emit(value: PlaybackStatus) {
        downstream.emit(value.state is Playing)
    }
}
