/*
 * Presents a PageState flow as a SubmitLoadingState flow. Each collect starts one upstream
 * collection through a fresh SubmitLoadingStateCollector.
 */
package de.dradefen.apps.ui.compound.common.loading.submit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PageState

class SubmitLoadingStateFlow(private val upstream: Flow<PageState?>) : Flow<SubmitLoadingState<*>?> {
    override suspend fun collect(collector: FlowCollector<SubmitLoadingState<*>?>) {
        upstream.collect(SubmitLoadingStateCollector(collector))
    }
}
