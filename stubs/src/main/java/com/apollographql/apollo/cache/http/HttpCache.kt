// Stand-in for Apollo Kotlin 4's apollo-http-cache, which no registry here serves: the members the app calls
// (HttpFetchPolicy, httpFetchPolicy() on a call, httpCache(directory, maxSize) on the client builder), written
// from those calls: a small file cache of successful GraphQL HTTP responses, keyed by method, URL and body.
package com.apollographql.apollo.cache.http

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.MutableExecutionOptions
import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.network.http.HttpInterceptor
import com.apollographql.apollo.network.http.HttpInterceptorChain
import java.io.File
import okio.Buffer
import okio.ByteString.Companion.toByteString

enum class HttpFetchPolicy { CacheFirst, CacheOnly, NetworkFirst, NetworkOnly }

private const val POLICY_HEADER = "X-Apollo-Http-Fetch-Policy"

fun <T> MutableExecutionOptions<T>.httpFetchPolicy(httpFetchPolicy: HttpFetchPolicy): T =
    addHttpHeader(POLICY_HEADER, httpFetchPolicy.name)

/** The app passes only the directory; the cache then keeps up to 10 MiB. */
fun ApolloClient.Builder.httpCache(directory: File, maxSize: Long = 10L * 1024 * 1024): ApolloClient.Builder =
    addHttpInterceptor(HttpCacheInterceptor(directory, maxSize))

class HttpCacheInterceptor(private val directory: File, private val maxSize: Long) : HttpInterceptor {

    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
        val policy = request.headers.firstOrNull { it.name == POLICY_HEADER }?.let { HttpFetchPolicy.valueOf(it.value) }
            ?: HttpFetchPolicy.CacheFirst
        val plain = request.newBuilder().headers(request.headers.filter { it.name != POLICY_HEADER }).build()
        val file = File(directory, key(plain))
        return when (policy) {
            // A miss answers 504, as an HTTP cache does for only-if-cached requests.
            HttpFetchPolicy.CacheOnly -> cached(file) ?: HttpResponse.Builder(504).build()
            HttpFetchPolicy.CacheFirst -> cached(file) ?: network(plain, chain, file)
            HttpFetchPolicy.NetworkFirst -> try {
                network(plain, chain, file)
            } catch (e: ApolloException) {
                cached(file) ?: throw e
            }
            HttpFetchPolicy.NetworkOnly -> network(plain, chain, file)
        }
    }

    private fun key(request: HttpRequest): String {
        val buffer = Buffer().writeUtf8(request.method.name).writeUtf8(request.url)
        request.body?.writeTo(buffer)
        return buffer.sha256().hex()
    }

    private fun cached(file: File): HttpResponse? =
        if (file.exists()) HttpResponse.Builder(200).body(file.readBytes().toByteString()).build() else null

    private suspend fun network(request: HttpRequest, chain: HttpInterceptorChain, file: File): HttpResponse {
        val response = chain.proceed(request)
        if (response.statusCode !in 200..299) return response
        val bytes = response.body?.readByteArray() ?: return response
        directory.mkdirs()
        file.writeBytes(bytes)
        trim()
        return HttpResponse.Builder(response.statusCode).headers(response.headers).body(bytes.toByteString()).build()
    }

    /** Drops the oldest entries while the cache holds more than maxSize bytes. */
    private fun trim() {
        val files = directory.listFiles().orEmpty().sortedBy { it.lastModified() }
        var size = files.sumOf { it.length() }
        for (f in files) {
            if (size <= maxSize) break
            size -= f.length()
            f.delete()
        }
    }
}
