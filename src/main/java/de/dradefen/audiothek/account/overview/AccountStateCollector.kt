package de.dradefen.audiothek.account.overview

import unnamed.RecentAssetTeasersSource
import kotlinx.coroutines.flow.Flow as SuspendingRequestHandler
import kotlinx.coroutines.flow.FlowCollector as ValueCollector

/**
 * Passes every account state to an [AccountOverviewCollector], which maps it for the overview screen.
 */
class AccountStateCollector(
    val sourceFlow: RecentAssetTeasersSource,
    val viewModel: AccountOverviewViewModel,
) : SuspendingRequestHandler {

    /**
     * Each call wraps the given downstream collector in a new AccountOverviewCollector, so
     * separate collections do not share mapping state.
     */
    override suspend fun collect(collector: ValueCollector<*>) {
        sourceFlow.state.collect(AccountOverviewCollector(collector, viewModel))
    }
}
