/*
 * Casts each emitted value to InitializingBase, maps it with MessageMapper and forwards the result
 * to the wrapped collector.
 */
package de.dradefen.push

import kotlinx.coroutines.flow.FlowCollector
import unnamed.InitializingBase
import unnamed.MessageMapper

internal class PushFlowMapper constructor(
    private val upstream: FlowCollector<Any>,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) = upstream.emit(MessageMapper.map(value as InitializingBase))
}
