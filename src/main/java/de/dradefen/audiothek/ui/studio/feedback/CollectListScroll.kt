/*
 * Keeps the top app bar's content offset in step with the list. Each new layout becomes how far
 * the last item's end sits inside the viewport, and repeated values are skipped.
 */
package de.dradefen.audiothek.ui.studio.feedback

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun collectListScroll(listState: LazyListState, scrollBehavior: TopAppBarScrollBehavior) {
    val layoutInfoFlow = snapshotFlow { listState.layoutInfo }
    NotNullMappingFlow(layoutInfoFlow).distinctUntilChanged().collect { value: Int ->
        scrollBehavior.state.contentOffset = value.toFloat()
    }
}
