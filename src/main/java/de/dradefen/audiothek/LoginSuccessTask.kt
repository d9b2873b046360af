package de.dradefen.audiothek

/** Called after a successful login: passes the new tokens to the activity’s account manager. */
internal suspend fun MainActivity.loginSuccess(accessToken: String, refreshToken: String, refreshUrl: String) {
    // The argument order is fixed: access token, then refresh token, then refresh URL.
    accountManager.login(accessToken, refreshToken, refreshUrl)
}
