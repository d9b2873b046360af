/*
 * Combines an array of flows into one flow through the combine machinery of kotlinx.coroutines.
 * The latest values go into an array sized to the number of flows and are handed to
 * CombineTransform.
 */
package de.dradefen.audiothek.functionality.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class CombinedFlow(
    val flows: Array<Flow<Any?>>,
) : Flow<Any?> {

    // combineInternal is internal to kotlinx.coroutines, hence the suppressed visibility checks
    @Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        collector.combineInternal(
            flows = flows,
            arrayFactory = { arrayOfNulls<Any>(flows.size) },
            transform = CombineTransform()
        )
    }
}
