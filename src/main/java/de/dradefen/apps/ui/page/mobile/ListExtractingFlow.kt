/*
 * Exposes a PageStateSource as a flow of lists; each collect call collects the source once and
 * passes its states through ListExtractingCollector.
 */
package de.dradefen.apps.ui.page.mobile

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PageStateSource
import kotlinx.coroutines.flow.Flow as SuspendingRequestHandler

class ListExtractingFlow(
    private val source : PageStateSource
) : SuspendingRequestHandler<List<*>> {
    override suspend fun collect(downstream : FlowCollector<List<*>>) {
        source.collect(ListExtractingCollector(downstream))
    }
}
