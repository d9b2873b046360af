/*
 * Wraps an upstream flow of nullable page types so that collecting it yields one InfoPageEvent per
 * upstream value.
 */
package de.dradefen.apps.ui.info.pages.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.InfoPageViewModel

class InfoPageEventFlow(
    private val upstream: Flow<InfoPageType?>,
    private val viewModel: InfoPageViewModel
) : Flow<InfoPageEvent> {

    /**
     * Each collect call subscribes upstream again with a fresh adapter.
     */
    override suspend fun collect(collector: FlowCollector<InfoPageEvent>) {
        upstream.collect(InfoPageEventCollector(collector, viewModel))
    }
}
