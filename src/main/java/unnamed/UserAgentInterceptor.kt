package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/** Sends [userAgent] as the User-Agent of every request; without one, requests go out unchanged. */
class UserAgentInterceptor(private val userAgent: String?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (userAgent == null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("User-Agent", userAgent).build())
    }
}
