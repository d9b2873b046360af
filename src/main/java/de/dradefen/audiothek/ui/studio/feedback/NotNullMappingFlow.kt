/*
 * Turns a flow of list layouts into the integer offsets ScrollTargetCollector computes. Layouts
 * where the last item is not visible are dropped.
 */
package de.dradefen.audiothek.ui.studio.feedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.foundation.lazy.LazyListLayoutInfo

class NotNullMappingFlow(val source: Flow<LazyListLayoutInfo>) : Flow<Int> {

    override suspend fun collect(downstream: FlowCollector<Int>) {
        source.collect(ScrollTargetCollector(downstream))
    }
}
