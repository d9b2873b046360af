package stubs.backend

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.http.HttpMethod
import com.apollographql.apollo.cache.http.httpCache
import com.apollographql.apollo.network.okHttpClient
import de.dradefen.audiothek.datalegacy.graphql.ApolloExecutor
import java.io.File
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import unnamed.ApiEnvironment
import unnamed.PredictiveSearchApi
import unnamed.SearchApiConfig

/**
 * The app's backend clients built as ServiceFactory2 builds them (that factory is not in the build yet), on the
 * endpoints of the app's environment objects; [BackendServer.useAsAppBackend] points those at the stand-in.
 */
object BackendClients {
    /** The GraphQL client of factory branch 81: BFF endpoint, HTTP cache file apolloCache, persisted queries by GET. */
    fun apolloClient(context: Context): ApolloClient = ApolloClient.Builder()
        .serverUrl(ApiEnvironment.DEFAULT.bffUrl)
        .okHttpClient(OkHttpClient())
        .httpCache(File(context.cacheDir, "apolloCache"), 10L * 1024 * 1024)
        .autoPersistedQueries(HttpMethod.Get, HttpMethod.Post)
        .build()

    fun apolloExecutor(context: Context) = apolloClient(context).let { ApolloExecutor(it, it) }

    /** The search-system client of factory branch 196: base URL from SearchApiConfig, a plain Moshi converter, no client set. */
    fun predictiveSearchApi(): PredictiveSearchApi = Retrofit.Builder()
        .baseUrl(SearchApiConfig.DEFAULT.baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .build()
        .create(PredictiveSearchApi::class.java)
}
