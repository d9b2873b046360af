/*
 * Cold flow: every collect call collects the page-state upstream anew through a
 * ContentIdSetCollector that turns states into content-id sets.
 */
package de.dradefen.audiothek.myard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PageState

class ContentIdSetFlow(
    private val upstream: Flow<PageState>,
) : Flow<Set<String>> {

    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        upstream.collect(ContentIdSetCollector(collector))
    }
}
