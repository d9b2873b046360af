package de.dradefen.audiothek.functionality.pushnotifications.data

import unnamed.ff9
import kotlinx.coroutines.flow.Flow as lv3
import kotlinx.coroutines.flow.FlowCollector as nv3

internal class MissingChannelsErrorFlow(
    private val source: ff9
): lv3 {

    /**
     * Every source value goes through MissingChannelsErrorEmitter before it reaches the collector.
     */
    override suspend fun collect(collector: nv3) {
        source.collect(MissingChannelsErrorEmitter(collector))
    }
}
