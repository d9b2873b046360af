/*
 * Adapts a collector of SubmitLoadingState values so it can take PageState values, converting each
 * one as it arrives and passing it straight on.
 */
package de.dradefen.apps.ui.compound.common.loading.submit

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PageState

class SubmitLoadingStateCollector(private val downstream: FlowCollector<SubmitLoadingState<*>?>) : FlowCollector<PageState?> {
    override suspend fun emit(value: PageState?) {
        // A null value, or any state not matched here, throws NoWhenBranchMatchedException, so
        // nothing reaches downstream for it.
        val state: SubmitLoadingState<*> = when (value) {
            PageError -> Submitting
            is PageLoading -> SubmitFailed(value.cause)
            is PageLoaded -> Submitted(value.data)
            else -> throw NoWhenBranchMatchedException()
        }
        downstream.emit(state)
    }
}
