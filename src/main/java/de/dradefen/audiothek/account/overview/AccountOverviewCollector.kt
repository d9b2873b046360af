/*
 * Forwards each RefreshState it receives to the upstream collector, after mapping it through the
 * view model's `mapState`, which may yield null.
 */
package de.dradefen.audiothek.account.overview

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AccountUiState
import unnamed.RefreshState

class AccountOverviewCollector(
    private val upstream: FlowCollector<AccountUiState?>,
    private val viewModel: AccountOverviewViewModel,
) : FlowCollector<RefreshState> {
    override suspend fun emit(value: RefreshState) {
        upstream.emit(viewModel.mapState(value))
    }
}
