package de.dradefen.audiothek.ui.studio.feedback

import kotlinx.coroutines.flow.Flow as SuspendingRequestHandler
import kotlinx.coroutines.flow.FlowCollector as ValueCollector
import androidx.compose.foundation.lazy.LazyListLayoutInfo

class NotNullMappingFlow(val source: SuspendingRequestHandler<LazyListLayoutInfo>) : SuspendingRequestHandler<Int> {

    /**
     * Each collection wraps downstream, and null scroll targets never reach it.
     */
    override suspend fun collect(downstream: ValueCollector<Int>) {
        source.collect(ScrollTargetCollector(downstream))
    }
}
