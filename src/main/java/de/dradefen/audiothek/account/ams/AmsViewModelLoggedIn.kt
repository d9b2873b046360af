package de.dradefen.audiothek.account.ams

internal suspend fun AmsViewModel.onLoggedIn(idToken: String, refreshToken: String, refreshUrl: String) {
    account.login(idToken, refreshToken, refreshUrl)
    // Runs only after the login call has completed, so it sees the new tokens.
    checkLoginState()
    // The login is done: the account pages are left for the screen that opened them.
    webView.onBackPressed()
}
