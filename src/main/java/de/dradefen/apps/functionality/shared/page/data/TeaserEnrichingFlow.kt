/*
 * Wraps an upstream page-state source so that each collect routes its emissions through a
 * TeaserEnrichingCollector built with this flow's teaser groups.
 */
package de.dradefen.apps.functionality.shared.page.data

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PageState

class TeaserEnrichingFlow(
    private val upstream: SuspendingRequestHandler<PageState>,
    private val teasers: ArrayList<TeaserGroup>,
) : SuspendingRequestHandler<PageState> {
    override suspend fun collect(
        collector: FlowCollector<PageState>
    ) {
        upstream.collect(
            TeaserEnrichingCollector(collector, teasers),
        )
    }
}
