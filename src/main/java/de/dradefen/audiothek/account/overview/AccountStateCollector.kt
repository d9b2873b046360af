package de.dradefen.audiothek.account.overview

import kotlinx.coroutines.flow.StateFlow
import unnamed.AccountUiState
import unnamed.RefreshState
import kotlinx.coroutines.flow.Flow as SuspendingRequestHandler
import kotlinx.coroutines.flow.FlowCollector as ValueCollector

/**
 * Passes every account state to an [AccountOverviewCollector], which maps it for the overview screen.
 */
class AccountStateCollector(
    val sourceFlow: StateFlow<RefreshState>,
    val viewModel: AccountOverviewViewModel,
) : SuspendingRequestHandler<AccountUiState?> {

    /**
     * Each call wraps the given downstream collector in a new AccountOverviewCollector, so
     * separate collections do not share mapping state.
     */
    override suspend fun collect(collector: ValueCollector<AccountUiState?>) {
        sourceFlow.collect(AccountOverviewCollector(collector, viewModel))
    }
}
