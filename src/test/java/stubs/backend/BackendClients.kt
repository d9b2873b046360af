package stubs.backend

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.http.HttpMethod
import com.apollographql.apollo.cache.http.httpCache
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.network.okHttpClient
import com.squareup.moshi.Moshi
import de.dradefen.audiothek.datalegacy.graphql.ApolloExecutor
import java.io.File
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import unnamed.ApiEnvironment
import unnamed.PredictiveSearchApi
import unnamed.SearchApiConfig

/**
 * The app's backend clients built with the calls of ServiceFactory2 (which is not in the build yet), on the endpoints
 * of the app's environment objects; [BackendServer.useAsAppBackend] points those at the stand-in.
 */
object BackendClients {
    /** The GraphQL client of factory branch 81. */
    fun apolloClient(context: Context): ApolloClient {
        val apolloBuilder = ApolloClient.Builder()
        apolloBuilder.serverUrl(ApiEnvironment.DEFAULT.bffUrl)
        apolloBuilder.okHttpClient(OkHttpClient())
        apolloBuilder.httpCache(File(context.cacheDir, "apolloCache"))
        apolloBuilder.fetchPolicy(FetchPolicy.CacheFirst)
        apolloBuilder.enableAutoPersistedQueries(true)
        apolloBuilder.autoPersistedQueries(HttpMethod.Get, HttpMethod.Post)
        return apolloBuilder.build()
    }

    fun apolloExecutor(context: Context) = apolloClient(context).let { ApolloExecutor(it, it) }

    /** The search-system client of factory branch 196. */
    fun predictiveSearchApi(): PredictiveSearchApi {
        val builder = Retrofit.Builder()
        builder.baseUrl(SearchApiConfig.DEFAULT.baseUrl)
        builder.addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        return builder.build().create(PredictiveSearchApi::class.java)
    }
}
