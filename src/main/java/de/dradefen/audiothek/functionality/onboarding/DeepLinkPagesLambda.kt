/*
 * Streams page states for a deep-linked onboarding: the mapped path drives both the page fetch and
 * RadioDeepLinkFlow, and consecutive equal states are dropped.
 */
package de.dradefen.audiothek.functionality.onboarding

import de.dradefen.apps.functionality.shared.page.data.PageRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import unnamed.PageState

internal class DeepLinkPagesLambda(
    private val outer: GetOnboardingPagesUseCase,
    private val deepLinkCanonicalPath: String
) {
    suspend operator fun invoke(collector: FlowCollector<PageState>) {
        val canonicalPath = outer.mapDiscontinuedWaveDeepLink(deepLinkCanonicalPath)
        // The cast throws ClassCastException unless remoteConfig is a PageRepositoryImpl at
        // runtime.
        val pageFlow = (outer.remoteConfig as PageRepositoryImpl).getPage(canonicalPath)
        collector.emitAll(RadioDeepLinkFlow(pageFlow, canonicalPath).distinctUntilChanged())
    }
}
