/*
 * Maps publisher page results into onboarding page results for one deep link path. Each collect
 * wraps the collector in a DeepLinkPublisherCollector bound to that path, then collects upstream
 * into it.
 */
package de.dradefen.audiothek.functionality.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.OnboardingPage
import unnamed.PublisherPage
import unnamed.SingleResult

class RadioDeepLinkFlow(private val upstream: Flow<SingleResult<PublisherPage>>, private val path: String) :
    Flow<SingleResult<List<OnboardingPage>>> {
    override suspend fun collect(collector: FlowCollector<SingleResult<List<OnboardingPage>>>) {
        val downstream = DeepLinkPublisherCollector(collector, path)
        upstream.collect(downstream)
    }
}
