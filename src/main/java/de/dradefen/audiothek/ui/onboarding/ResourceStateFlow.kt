/*
 * Wraps the page-state flow so that each collection runs through a ResourceStateCollector bound to
 * the view model.
 */
package de.dradefen.audiothek.ui.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PageState

class ResourceStateFlow(
    private val upstream: Flow<PageState>,
    private val viewModel: OnboardingViewModel
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect call gets a new collector.
        upstream.collect(ResourceStateCollector(collector, viewModel))
    }
}
