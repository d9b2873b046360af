package de.dradefen.audiothek.account.ams

import kotlinx.coroutines.flow.update
import unnamed.SignedInState

/**
 * Stores the new tokens in the session and updates the signed-in state.
 */
internal suspend fun AmsViewModel.onTokensChanged(idToken: String, refreshToken: String, refreshUrl: String) {
    val session = account.session
    // The existing session id is kept and only the tokens are replaced.
    session.login(idToken, refreshToken, refreshUrl, session.userId)
    //update alias
    val alias = account.accountLookup.parseToken(idToken)
    // If no alias resolves, the login state stays as it was, but it is still checked below.
    if (alias != null) account.loginStateFlow.update { SignedInState(alias) }
    checkLoginState()
}
