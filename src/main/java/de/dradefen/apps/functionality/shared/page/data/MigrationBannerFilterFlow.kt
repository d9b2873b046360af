/*
 * Adapts a refresh-state source into a page-state source. Each collect wraps the caller's
 * collector in a MigrationBannerFilterCollector that shares this flow's page and repository, so
 * upstream emissions arrive as filtered pages.
 */
package de.dradefen.apps.functionality.shared.page.data

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PageState
import unnamed.RefreshState

class MigrationBannerFilterFlow(
    private val upstream: SuspendingRequestHandler<RefreshState>,
    private val pageData: Page,
    private val repository: PageRepositoryImpl,
) : SuspendingRequestHandler<PageState> {
    override suspend fun collect(
        collector: FlowCollector<PageState>
    ) {
        upstream.collect(
            MigrationBannerFilterCollector(
                collector,
                pageData,
                repository,
            ),
        )
    }
}
