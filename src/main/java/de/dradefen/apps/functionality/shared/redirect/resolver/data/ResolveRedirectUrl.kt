/*
 * Sends a HEAD request and returns the URL of the request that produced the response, which after
 * any followed redirects is the last one; otherwise returns the input URL.
 */
package de.dradefen.apps.functionality.shared.redirect.resolver.data

import java.util.concurrent.CancellationException

import okhttp3.Request

suspend fun RedirectResolverDataSource.resolveRedirectUrl(url: String): String {
    // runCatching also catches CancellationException, so it is rethrown to keep coroutine
    // cancellation working; any other failure returns the input URL.
    return runCatching {
        val request = Request.Builder()
            .url(url)
            .head()
            .build()

        httpClient.newCall(request).execute().use { response ->
            if (response.isSuccessful) {
                response.request.url.toString()
            } else {
                url
            }
        }
    }.getOrElse { error ->
        if (error is CancellationException) throw error
        url
    }
}
