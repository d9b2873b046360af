package stubs.backend

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.http.HttpMethod
import com.apollographql.apollo.cache.http.httpCache
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.network.okHttpClient
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import de.dradefen.apps.functionality.shared.playout.api.model.DefaultCollectionPageTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.DefaultEpisodeTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.DefaultPageNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.DefaultShowTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.PageTargetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.PublisherButtonTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.RecentAssetTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.RecentSwiperClientWidgetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.SquareGridTeaserWidgetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.StageTeaserWidgetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.SwiperTeaserWidgetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.WideGridTeaserWidgetNetwork
import de.dradefen.audiothek.datalegacy.graphql.ApolloExecutor
import java.io.File
import kotlin.jvm.internal.Ref
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import unnamed.ApiEnvironment
import unnamed.LiveShowApi
import unnamed.PageModel
import unnamed.PlayoutApi
import unnamed.PlayoutEnvironment
import unnamed.PredictiveSearchApi
import unnamed.PublisherReferenceNetwork
import unnamed.SearchApiConfig
import unnamed.TargetNetwork
import unnamed.TeaserNetwork
import unnamed.TeaserReferenceNetwork
import unnamed.TypedAdapterFactory
import unnamed.LazyDelegatingAdapter
import unnamed.WidgetNetwork
import unnamed.WidgetReferenceNetwork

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

    /** The schedule client of factory branch 185. */
    fun liveShowApi(): LiveShowApi {
        val builder = Retrofit.Builder()
        builder.baseUrl(ApiEnvironment.DEFAULT.scheduleUrl)
        builder.addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        return builder.build().create(LiveShowApi::class.java)
    }

    /**
     * The playout client of factory branch 70, with the JSON config of branch 78 for the types the stand-in's pages hold
     * (ServiceFactory2 registers more subtypes): a widget, teaser or publisher a page names is either the full object
     * (JSON type "widget"/"teaser"/"publisher", teasers and widgets then by widgetType/teaserType) or a reference.
     */
    fun playoutApi(): PlayoutApi {
        val ref = Ref.ObjectRef<Moshi>()
        val lazyMoshi = lazy { ref.element }
        val builder0 = Moshi.Builder()
            .add(TypedAdapterFactory(TeaserReferenceNetwork::class.java, 0))
            .add(TypedAdapterFactory(TeaserReferenceNetwork::class.java, 1))
            .add(TypedAdapterFactory(WidgetReferenceNetwork::class.java, 0))
            .add(TypedAdapterFactory(WidgetReferenceNetwork::class.java, 1))
            .add(TypedAdapterFactory(PublisherReferenceNetwork::class.java, 0))
            .add(PolymorphicJsonAdapterFactory.of(TargetNetwork::class.java, "targetType").withSubtype(PageTargetNetwork::class.java, "pageTarget"))
            .add(PolymorphicJsonAdapterFactory.of(TeaserNetwork::class.java, "teaserType")
                .withSubtype(DefaultEpisodeTeaserNetwork::class.java, "defaultEpisodeTeaser")
                .withSubtype(DefaultShowTeaserNetwork::class.java, "defaultShowTeaser")
                .withSubtype(RecentAssetTeaserNetwork::class.java, "recentAssetTeaser")
                .withSubtype(PublisherButtonTeaserNetwork::class.java, "publisherButtonTeaser")
                .withSubtype(DefaultCollectionPageTeaserNetwork::class.java, "defaultCollectionPageTeaser"))
            .add(PolymorphicJsonAdapterFactory.of(WidgetNetwork::class.java, "widgetType")
                .withSubtype(SwiperTeaserWidgetNetwork::class.java, "swiperTeaserWidget")
                .withSubtype(RecentSwiperClientWidgetNetwork::class.java, "recentSwiperClientWidget")
                .withSubtype(SquareGridTeaserWidgetNetwork::class.java, "squareGridTeaserWidget")
                .withSubtype(StageTeaserWidgetNetwork::class.java, "stageTeaserWidget")
                .withSubtype(WideGridTeaserWidgetNetwork::class.java, "wideGridTeaserWidget"))
            .add(PolymorphicJsonAdapterFactory.of(PageModel::class.java, "pageType").withSubtype(DefaultPageNetwork::class.java, "defaultPage"))
            .add(TeaserReferenceNetwork::class.java, LazyDelegatingAdapter(lazyMoshi, 2))
            .add(WidgetReferenceNetwork::class.java, LazyDelegatingAdapter(lazyMoshi, 3))
            .add(PublisherReferenceNetwork::class.java, LazyDelegatingAdapter(lazyMoshi, 1))
        ref.element = builder0.build()
        val moshi = ref.element
        val builder = Retrofit.Builder()
        builder.baseUrl(PlayoutEnvironment.DEFAULT.baseUrl)
        builder.addConverterFactory(MoshiConverterFactory.create(moshi))
        return builder.build().create(PlayoutApi::class.java)
    }
}
