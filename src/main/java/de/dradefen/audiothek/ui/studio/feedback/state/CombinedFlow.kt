/*
 * Collecting passes the source flows, an ArrayFactory over them, a lambda calling the view model's
 * buildUiState, and the collector to an internal coroutines helper; the lambda does not read the
 * flows' values.
 */
package de.dradefen.audiothek.ui.studio.feedback.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ArrayFactory

class CombinedFlow<T>(private val flows: Array<Flow<T>>, private val transform: StudioFeedbackViewModel) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        kotlinx.coroutines.flow.internal.b.a(
            flows,
            ArrayFactory(flows, 6.toByte()),
            { transform.buildUiState() },
            collector,
        )
    }
}
