/*
 * Turns a base URL into a ChatApiService, reusing the injected HTTP client and Moshi for JSON
 * bodies.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.di

import okhttp3.OkHttpClient
import com.squareup.moshi.Moshi
import unnamed.ChatApiService
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.Retrofit

internal class ChatApiServiceFactory(
    private val okHttpClient: OkHttpClient,
    private val moshi: Moshi
) {

    /**
     * Each call builds a fresh Retrofit; a base URL without a trailing slash makes Retrofit throw.
     */
    suspend fun create(baseUrl: String): ChatApiService {
        return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
        .create(ChatApiService::class.java)
    }
}
