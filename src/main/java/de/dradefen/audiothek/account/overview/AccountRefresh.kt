/*
 * Refreshes the account login, forcing it or not according to the flag fixed at construction.
 */
package de.dradefen.audiothek.account.overview

class AccountRefresh(
    private val viewModel: AccountOverviewViewModel,
    private val forceRefresh: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.account.refreshAccountLogin(
            force = forceRefresh,
        )
    }
}
