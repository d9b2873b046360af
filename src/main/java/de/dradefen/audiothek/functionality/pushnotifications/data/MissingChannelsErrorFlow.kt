/*
 * Passes each state of the source flow through MissingChannelsErrorEmitter, which rewrites loaded
 * subscription results before the collector sees them.
 */
package de.dradefen.audiothek.functionality.pushnotifications.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MissingChannelsErrorFlow(
    private val source: Flow<Any?>
): Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(MissingChannelsErrorEmitter(collector))
    }
}
