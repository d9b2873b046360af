/*
 * Wraps a source flow so collectors receive, through LikedCollector, whether each emitted entity
 * is present.
 */
package de.dradefen.audiothek.functionality.loopstream.data.local

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

public class LikedFlow(
    private val source: Flow<*>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(LikedCollector(collector))
    }
}
