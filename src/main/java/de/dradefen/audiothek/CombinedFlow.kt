package de.dradefen.audiothek

import kotlinx.coroutines.flow.internal.b
import unnamed.MainUiState
import kotlinx.coroutines.flow.Flow as lv3
import kotlinx.coroutines.flow.FlowCollector as nv3

// Combines the latest values of all source flows into one state.
class CombinedFlow(
    val flows: Array<lv3<*>>
) : lv3<MainUiState> {
    override suspend fun f(collector: nv3<MainUiState>) {
        val combineTransform =
            `MainViewModel$special$$inlined$combine$1$3`(null)

        // The slot array starts all null, with one entry per source flow and in the same order.
        b.a(flows, { arrayOfNulls<Any?>(flows.size) }, combineTransform, collector)
    }
}
