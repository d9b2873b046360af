package de.dradefen.audiothek.functionality.loopstream.data.local

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow as RoomTransactionFlow
import unnamed.SuspendingRequestHandler

public class LikedFlow(
    private val source: RoomTransactionFlow,
) : SuspendingRequestHandler {
    /**
     * Collectors get one boolean per emission of source, never the entity itself.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(LikedCollector(collector))
    }
}
