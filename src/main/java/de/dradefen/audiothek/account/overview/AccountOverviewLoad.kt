/*
 * Suspends until the account service refreshes, called on the overview fragment.
 */
package de.dradefen.audiothek.account.overview

suspend fun AccountOverviewFragment.loadAccountOverview() {
    accountService().refresh()
}
