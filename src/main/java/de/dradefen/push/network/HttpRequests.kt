package de.dradefen.push.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

/** Sends a PUT whose JSON body [fillBody] writes; the answer's body is closed, its code and message stay readable. */
suspend fun makePutRequest(client: OkHttpClient, url: String, fillBody: (JSONObject) -> Unit): Response =
    withContext(Dispatchers.IO) {
        val json = JSONObject().also(fillBody).toString()
        val request = Request.Builder().url(url).put(json.toRequestBody("application/json".toMediaType())).build()
        client.newCall(request).execute().also { it.close() }
    }
