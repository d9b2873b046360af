/*
 * Passes each page state from upstream through a TeaserMappingCollector, so collectors receive
 * ExternalLink values instead.
 */
package de.dradefen.audiothek.functionality.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ExternalLink
import unnamed.PageState

class DeepLinkTeaserFlow(private val upstream: Flow<PageState?>) :
    Flow<ExternalLink?> {
    override suspend fun collect(collector: FlowCollector<ExternalLink?>) {
        val downstream = TeaserMappingCollector(collector)
        upstream.collect(downstream)
    }
}
