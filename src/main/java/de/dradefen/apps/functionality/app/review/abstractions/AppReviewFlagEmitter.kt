/*
 * Maps each page state to a Boolean and forwards it downstream, one output per input.
 */
package de.dradefen.apps.functionality.app.review.abstractions

import unnamed.PageLoaded
import unnamed.PageState
import kotlinx.coroutines.flow.FlowCollector

internal class AppReviewFlagEmitter<T>(
    val downstream: FlowCollector<Boolean>,
    val predicate: (T) -> Boolean,
): FlowCollector<PageState> {

    override suspend fun emit(value: PageState) {
        // States other than loaded still emit false instead of being skipped.
        val shouldPass = when (value) {
            is PageLoaded -> predicate(value.data as T)
            else -> false
        }

        downstream.emit(shouldPass)
    }

}
