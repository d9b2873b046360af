package stubs.backend

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.http.HttpMethod
import com.apollographql.apollo.cache.http.httpCache
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.network.okHttpClient
import com.squareup.moshi.Moshi
import dagger.hilt.android.internal.modules.ApplicationContextModule
import de.dradefen.audiothek.datalegacy.graphql.ApolloExecutor
import java.io.File
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import unnamed.ApiEnvironment
import unnamed.LiveShowApi
import unnamed.PlayoutApi
import unnamed.PredictiveSearchApi
import unnamed.SearchApiConfig
import unnamed.ServiceContainer

/**
 * The app's backend clients: the playout client from the app's own component, the others built with the calls of
 * ServiceFactory2, on the endpoints of the app's environment objects; [BackendServer.useAsAppBackend] points those at the stand-in.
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

    /** The schedule client of factory branch 185. */
    fun liveShowApi(): LiveShowApi {
        val builder = Retrofit.Builder()
        builder.baseUrl(ApiEnvironment.DEFAULT.scheduleUrl)
        builder.addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        return builder.build().create(LiveShowApi::class.java)
    }

    /** The playout client the app's component builds (factory branch 70, with the JSON config of branch 78). */
    fun playoutApi(): PlayoutApi {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val component = ServiceContainer(ApplicationContextModule(context), Any(), Any(), Any(), Any())
        return component.playoutApiProvider.get() as PlayoutApi
    }
}
