package unnamed

import okhttp3.OkHttpClient

/** Holds the push service's HTTP client, which its init builds once (with the app id header). */
class HttpClientProvider {
    @Volatile var client: OkHttpClient? = null

    fun httpClient(): OkHttpClient = client ?: throw IllegalStateException("The push service has not been initialized.")
}
