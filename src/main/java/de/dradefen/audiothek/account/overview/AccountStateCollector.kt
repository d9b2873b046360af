package de.dradefen.audiothek.account.overview

import kotlinx.coroutines.flow.StateFlow
import unnamed.AccountUiState
import unnamed.RefreshState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes every account state to an [AccountOverviewCollector], which maps it for the overview screen.
 */
class AccountStateCollector(
    val sourceFlow: StateFlow<RefreshState>,
    val viewModel: AccountOverviewViewModel,
) : Flow<AccountUiState?> {

    /**
     * Each call wraps the given downstream collector in a new AccountOverviewCollector, so
     * separate collections do not share mapping state.
     */
    override suspend fun collect(collector: FlowCollector<AccountUiState?>) {
        sourceFlow.collect(AccountOverviewCollector(collector, viewModel))
    }
}
