package de.dradefen.audiothek.functionality.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SingleResult

/**
 * Each collect subscribes to upstream again and routes every value through a
 * TeaserMappingCollector.
 */
class DeepLinkTeaserFlow(private val upstream: Flow<SingleResult<OnboardingContent>>) :
    Flow<SingleResult<OnboardingContent>> {
    override suspend fun collect(collector: FlowCollector<SingleResult<OnboardingContent>>) {
        val downstream = TeaserMappingCollector(collector)
        upstream.collect(downstream)
    }
}
