package de.dradefen.apps.ui.page.mobile

import unnamed.DataState
import kotlinx.coroutines.flow.FlowCollector
import unnamed.LoadState
import unnamed.PublisherPage

class ReadyStateMapper(
    private val downstream : FlowCollector<Boolean?>
) : FlowCollector<LoadState?> {
    /**
     * Maps every load state to a non-null flag, so a null or non-data state emits false.
     */
    override suspend fun emit(value: LoadState?) {
        // Ready only when a publisher page has been delivered and is no longer loading.
        downstream.emit(value is DataState && !value.isLoading && value.data is PublisherPage)
    }
}
