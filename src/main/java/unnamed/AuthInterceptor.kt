package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored access token as a bearer token with every request; without a token, requests go
 * out unchanged. A rejected token is refreshed by [authenticator], which the client also holds.
 */
class AuthInterceptor(private val tokenStore: Session, @JvmField val authenticator: GoogleTokenAuthenticator) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = tokenStore.loginId()
        if (token.isNullOrEmpty()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
