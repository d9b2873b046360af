/*
 * Returns the store's login id as a login token, asking the login service to refresh it on the
 * given coroutine context first whenever the stored expiry is five minutes away or less; the
 * expiry read and the id passed to the refresh are taken under the store's lock.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.remote.messages.auth

import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.coroutines.CoroutineContext
import unnamed.GoogleTokenAuthenticator as LoginService
import unnamed.Session as TokenStore

class LoginTokenProvider(
    private val tokenStore: TokenStore,
    private val loginService: LoginService,
    private val coroutineContext: CoroutineContext
) {

    /**
     * Remaining lifetime is expiry minus now in milliseconds, so an expiry 4 minutes ahead gives
     * 240000, which is at most 300000 and triggers the refresh; an already passed expiry gives a
     * negative value and refreshes too.
     */
    suspend fun getLoginToken(): String {
        // Refresh the token when it expires within the buffer period
        if (synchronized(tokenStore.lock) { tokenStore.expiry - System.currentTimeMillis() } <=
            EXPIRATION_BUFFER.inWholeMilliseconds
        ) {
            withContext(coroutineContext) {
                loginService.refreshAccessToken(synchronized(tokenStore.lock) { tokenStore.loginId() })
            }
        }

        return tokenStore.loginId()
    }

    companion object {
        /**
         * Through inWholeMilliseconds this is 300000 ms.
         */
        private val EXPIRATION_BUFFER = 5.toDuration(DurationUnit.MINUTES)
    }
}
