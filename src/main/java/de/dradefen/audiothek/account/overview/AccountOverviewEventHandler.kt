/*
 * Passes every AccountEvent it is invoked with straight to the view model's `handleEvent`.
 */
package de.dradefen.audiothek.account.overview

import unnamed.AccountEvent

class AccountOverviewEventHandler(private val viewModel: AccountOverviewViewModel) : (AccountEvent) -> Unit {
    override fun invoke(event: AccountEvent) { viewModel.handleEvent(event) }
}
