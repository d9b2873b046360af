/*
 * Maps an optional href to a flow and forwards all of its values to the collector; a non-null href
 * fetches that page and wraps it in DeepLinkTeaserFlow.
 */
package de.dradefen.audiothek.functionality.onboarding

import de.dradefen.apps.functionality.shared.page.data.PageRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class PublisherButtonTeaserFlatMapLambda(
    private val outer: GetOnboardingPagesUseCase
) {
    // Without an href a single null is emitted instead of a teaser
    suspend operator fun invoke(collector: FlowCollector<Any?>, href: String?) {
        val teaserFlow: Flow<Any?> = if (href != null) {
            // remoteConfig must be a PageRepositoryImpl at runtime, or the cast throws.
            DeepLinkTeaserFlow((outer.remoteConfig as PageRepositoryImpl).getPage(href))
        } else {
            flowOf(null)
        }
        collector.emitAll(teaserFlow)
    }
}
