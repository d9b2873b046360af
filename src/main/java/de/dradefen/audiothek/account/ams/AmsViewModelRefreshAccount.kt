/*
 * Refreshes the account login, passing true, but only when the current login state is signed-in.
 */
package de.dradefen.audiothek.account.ams

import unnamed.SignedInState

internal suspend fun AmsViewModel.refreshAccount() {
    val loginState = account.loginStateFlow.value
    //refresh only for signed-in state
    if (loginState is SignedInState) account.refreshAccountLogin(true)
}
