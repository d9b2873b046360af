package de.dradefen.apps.ui.compound.common.dragdrop

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Scrolls the list by each received drag delta, wrapped in nested-scroll pre/post dispatch.
internal suspend inline fun CoroutineScope.runDragScrollLoop(
    state: DragDropState,
    nestedScrollDispatcher: NestedScrollDispatcher,
    listState: LazyListState,
) {
    var delta = 0f
    // The run block always yields true, so the loop waits in receive for each delta and ends only
    // when the scope is cancelled or receive throws on a closed channel.
    while (
        isActive && run {
            delta = state.scrollChannel.receive()
            true
        }
    ) {
        val current = delta
        val preConsumed = nestedScrollDispatcher.dispatchPreScroll(
            available = Offset(x = 0f, y = current),
            source = NestedScrollSource.UserInput,
        ).y
        val remaining = current - preConsumed

        // Suspends until the list has scrolled, so the next delta is received only afterwards.
        val consumed = listState.scrollBy(remaining)

        // Parents are told what the list consumed and what is still available.
        nestedScrollDispatcher.dispatchPostScroll(
            consumed = Offset(x = 0f, y = consumed),
            available = Offset(x = 0f, y = remaining - consumed),
            source = NestedScrollSource.UserInput,
        )
    }
}

/** The effect rememberDragDropState launches: scrolls the list by the deltas the drag asks for. */
internal class DragDropScrollEffect(
    private val state: DragDropState,
    private val nestedScrollDispatcher: NestedScrollDispatcher,
    private val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.runDragScrollLoop(state, nestedScrollDispatcher, listState)
}
