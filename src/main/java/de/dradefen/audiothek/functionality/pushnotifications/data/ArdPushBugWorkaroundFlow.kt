package de.dradefen.audiothek.functionality.pushnotifications.data

import kotlinx.coroutines.flow.Flow as ff9
import kotlinx.coroutines.flow.Flow as lv3
import kotlinx.coroutines.flow.FlowCollector as nv3

/**
 * The ARD Push SDK reports an unexpected server response as an error.
 * We hide this error here and emit an empty list instead.
 */
class ArdPushBugWorkaroundFlow(private val source: ff9<Any?>) : lv3<Any?> {

    /**
     * Every SDK state is routed through ArdPushBugWorkaroundEmitter, so this server-response error
     * never reaches the collector.
     */
    override suspend fun collect(collector: nv3<Any?>) {
        source.collect(ArdPushBugWorkaroundEmitter(collector))
    }
}
