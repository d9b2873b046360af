package de.dradefen.audiothek.account.overview

import unnamed.AccountOverviewUiEvent

/**
 * Lets the view model's event handling be passed wherever a plain function is expected.
 */
class AccountOverviewEventHandler(private val viewModel: AccountOverviewViewModel) : (AccountOverviewUiEvent) -> Unit {
    override fun invoke(event: AccountOverviewUiEvent) { viewModel.onUiEvent(event) }
}
