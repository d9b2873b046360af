/*
 * Adds a `Cookie` header of the form `pipeUserId=<tracking id>` to each outgoing request, taking
 * the id from the active account. `runBlocking` holds the calling thread until the account lookup
 * finishes.
 */
package de.dradefen.audiothek.data.base

import bk.Interceptor
import bk.Response
import kotlinx.coroutines.runBlocking
import zb.ActiveAccountProvider

class PeachCookieInterceptor(
    private val activeAccountProvider: ActiveAccountProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val trackingId = runBlocking { activeAccountProvider.getActiveAccount() }.trackingId
        val requestWithSession = originalRequest.newBuilder()
            .addHeader("Cookie", "pipeUserId=$trackingId").build()

        return chain.proceed(requestWithSession)
    }
}
