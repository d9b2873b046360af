package de.dradefen.audiothek.functionality.pushnotifications.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The ARD Push SDK reports an unexpected server response as an error.
 * We hide this error here and emit an empty list instead.
 */
class ArdPushBugWorkaroundFlow(private val source: Flow<Any?>) : Flow<Any?> {

    /**
     * Every SDK state is routed through ArdPushBugWorkaroundEmitter, so this server-response error
     * never reaches the collector.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(ArdPushBugWorkaroundEmitter(collector))
    }
}
