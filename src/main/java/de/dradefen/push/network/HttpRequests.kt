package de.dradefen.push.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import unnamed.PushResponse

/**
 * The push backend's address for [url]: with the system property `audiothek.push.url` set, its scheme, host and port
 * (and path prefix) take the place of the push hosts', so a run or test can point the service at a local backend.
 */
fun pushUrl(url: String): String {
    val base = System.getProperty("audiothek.push.url") ?: return url
    val parsed = url.toHttpUrl()
    return base.trimEnd('/') + parsed.encodedPath + (parsed.encodedQuery?.let { "?$it" } ?: "")
}

/** The first commit's Call.await: enqueues the call and resumes with its answer or failure ([AwaitCallback]); a cancelled waiter cancels the call. */
suspend fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
    enqueue(AwaitCallback(continuation))
    continuation.invokeOnCancellation { cancel() }
}

/** Sends a PUT whose JSON body [fillBody] writes; the answer's body is closed, its code and message stay readable. */
suspend fun makePutRequest(client: OkHttpClient, url: String, fillBody: (JSONObject) -> Unit): Response =
    withContext(Dispatchers.IO) {
        val json = JSONObject().also(fillBody).toString()
        val request = Request.Builder().url(pushUrl(url)).put(json.toRequestBody("application/json".toMediaType())).build()
        client.newCall(request).await().also { it.close() }
    }

/** Sends a PATCH whose JSON body [fillBody] writes; a failed answer throws, as [makeHttpRequest] does. */
suspend fun makePatchRequest(client: OkHttpClient, url: String, fillBody: (JSONObject) -> Unit): PushResponse =
    makeHttpRequest(client, "PATCH", url, body = { JSONObject().also(fillBody) })

/**
 * Sends [method] to [url] with the query [parameters] and the JSON [body]; returns the answer's code and text.
 * An answer outside 2xx and 3xx throws [de.dradefen.push.ARDPushException.General].
 */
suspend fun makeHttpRequest(
    client: OkHttpClient,
    method: String,
    url: String,
    body: (() -> JSONObject)? = null,
    headers: Map<String, String>? = null,
    parameters: Map<String, String>? = null,
): PushResponse = withContext(Dispatchers.IO) {
    val httpUrl = pushUrl(url).toHttpUrl().newBuilder()
    parameters?.forEach { (key, value) -> httpUrl.addQueryParameter(key, value) }
    val requestBody = body?.invoke()?.toString()?.toRequestBody("application/json".toMediaType())
    val request = Request.Builder().url(httpUrl.build()).method(method, requestBody)
    headers?.forEach { (key, value) -> request.header(key, value) }
    client.newCall(request.build()).await().use { response ->
        val text = response.body.string()
        if (response.code >= 400) {
            throw de.dradefen.push.ARDPushException.General("$method $url failed with ${response.code}: $text")
        }
        PushResponse(response.code, text)
    }
}
