/*
 * Turns each nullable info page type into an open or close event and passes it to the wrapped
 * downstream collector.
 */
package de.dradefen.apps.ui.info.pages.common

import kotlinx.coroutines.flow.FlowCollector
import unnamed.InfoPageViewModel

class InfoPageEventCollector(
    private val collector: FlowCollector<InfoPageEvent>,
    private val viewModel: InfoPageViewModel
) : FlowCollector<InfoPageType?> {

    override suspend fun emit(value: InfoPageType?) {
        val clientType = viewModel.clientType

        // A null value means no page is shown, so it becomes InfoPageClosed.
        val event = value?.let {
            InfoPageOpened(clientType = clientType, infoPageType = it)
        } ?: InfoPageClosed(clientType = clientType)

        collector.emit(event)
    }
}
