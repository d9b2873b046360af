/*
 * Maps each nullable LoopstreamEntity to true when present and false when null, then passes that
 * Boolean downstream.
 */
package de.dradefen.audiothek.functionality.loopstream.data.local

import kotlinx.coroutines.flow.FlowCollector
import unnamed.LoopstreamEntity

public class LikedCollector(
    private val `downstream`: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(`value`: Any?) {
        downstream.emit((value as LoopstreamEntity?) != null)
    }
}
