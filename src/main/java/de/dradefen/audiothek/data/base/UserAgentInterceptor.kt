/*
 * Stamps every outgoing OkHttp request with the app's User-Agent header, replacing any earlier
 * value, before passing it down the chain.
 */
package de.dradefen.audiothek.data.base

import cc.AppComponent
import e4.ServiceLocator
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor : Interceptor {
    /**
     * Looked up from the component on the first intercepted request and reused for all later ones.
     */
    private val userAgent by lazy { (ServiceLocator.getComponent() as AppComponent).appInfo().userAgent }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val updatedRequest = originalRequest.newBuilder()
            .header("User-Agent", userAgent)
        return chain.proceed(updatedRequest.build())
    }
}
