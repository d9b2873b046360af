package de.dradefen.apps.ui.compound.common.loading.submit

import kotlinx.coroutines.flow.FlowCollector

class SubmitLoadingStateCollector(private val downstream: FlowCollector<SubmitLoadingState<*>?>) : FlowCollector<PageState<*>?> {
    override suspend fun emit(value: PageState<*>?) {
        // A null or unlisted PageState throws NoWhenBranchMatchedException, and nothing is emitted
        // downstream.
        val state: SubmitLoadingState<*> = when (value) {
            is PageError -> SubmitFailed(value.error)
            is PageLoading -> Submitting
            is PageLoaded -> Submitted(value.data)
            else -> throw NoWhenBranchMatchedException()
        }
        downstream.emit(state)
    }
}
