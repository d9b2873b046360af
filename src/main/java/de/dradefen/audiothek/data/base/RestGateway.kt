/*
 * Fetches a model over HTTP. Dependencies are injected at construction, each fetch sends a GET
 * that asks for HAL JSON, and a successful body is parsed into the model.
 */
package de.dradefen.audiothek.data.base

import de.dradefen.audiothek.data.dagger.DaggerInjector
import de.dradefen.audiothek.data.dagger.components.ApiInjector
import de.dradefen.audiothek.data.dagger.components.NetworkInjector

import java.io.IOException

import okhttp3.OkHttpClient
import okhttp3.Request

abstract class RestGateway<T : BaseModel<T>> : JsonHalGateway<T>() {

    val apiInjector: ApiInjector = ApiInjector()
    private val networkInjector: NetworkInjector = NetworkInjector()

    /**
     * Both injectors must be filled before any fetch, because fetch reads the client and the user
     * agent from them.
     */
    init {
        DaggerInjector.get().inject(apiInjector)
        DaggerInjector.get().inject(networkInjector)
    }

    @Throws(IOException::class)
    fun fetch(tClass: Class<T>, url: String?): T? {
        if (url == null || url.isBlank()) {
            throw IOException("url not set")
        }
        val request = Request.Builder()
            .url(url)
            .header("Accept", "application/hal+json")
            .header("User-Agent", apiInjector.api.userAgent)
            .get()
            .build()

        val client: OkHttpClient = networkInjector.client
        // execute is synchronous, so fetch blocks the calling thread until the response arrives.
        val response = client.newCall(request).execute()
        return response.use {
            // Any status outside 200 to 299 fails; for example, a 404 throws RestException(404).
            if (!response.isSuccessful) {
                throw RestException(response.code())
            }

            val bodyStream = response.body()?.byteStream() ?: throw IOException("item error")
            // This returns from fetch inside use, which still closes the response afterwards, so
            // parsing must finish reading the stream first.
            return parse(tClass, response, bodyStream)
        }
    }
}
