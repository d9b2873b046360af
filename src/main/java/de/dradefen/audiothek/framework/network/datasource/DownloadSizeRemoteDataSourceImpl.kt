package de.dradefen.audiothek.framework.network.datasource

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.AppLoggers
import unnamed.debug
import unnamed.logThrowable

/**
 * Sends a request to the given [downloadUrl] to retrieve the size of the resource at the url.
 *
 * @param [OkHttpClient] an http client to use for sending a HTTP HEAD request
 */
internal class DownloadSizeRemoteDataSourceImpl(
    private val httpClient: OkHttpClient,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Returns null for an unsuccessful response, a missing or non-numeric Content-Length, or any
     * exception thrown, such as one from a malformed url.
     */
    suspend fun getDownloadSize(downloadUrl: String): Long? =
        try {
            withContext(ioDispatcher) {
                val request = Request.Builder()
                    .head()
                    .url(downloadUrl)
                    .build()

                // use closes the response on every path, including the error branch.
                httpClient.newCall(request).execute().use { response ->
                    if (response.isSuccessful) {
                        response.header("Content-Length")?.toLong()
                    } else {
                        AppLoggers.logger.debug("Unable to retrieve file size.")
                        null
                    }
                }
            }
        } catch (e: Exception) {
            AppLoggers.logger.logThrowable(throwable = e)
            null
        }
}
