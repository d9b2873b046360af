package de.dradefen.audiothek.functionality.pushnotifications.data

import kotlinx.coroutines.flow.Flow as ff9
import kotlinx.coroutines.flow.Flow as lv3
import kotlinx.coroutines.flow.FlowCollector as nv3

internal class MissingChannelsErrorFlow(
    private val source: ff9<Any?>
): lv3<Any?> {

    /**
     * Every source value goes through MissingChannelsErrorEmitter before it reaches the collector.
     */
    override suspend fun collect(collector: nv3<Any?>) {
        source.collect(MissingChannelsErrorEmitter(collector))
    }
}
