package stubs.backend

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo.ApolloClient
import dagger.hilt.android.internal.modules.ApplicationContextModule
import de.dradefen.audiothek.datalegacy.graphql.ApolloExecutor
import unnamed.LiveShowApi
import unnamed.PlayoutApi
import unnamed.PredictiveSearchApi
import unnamed.ServiceContainer

/**
 * The app's backend clients, each as the app's own component builds it, on the endpoints of the app's environment
 * objects; [BackendServer.useAsAppBackend] points those at the stand-in.
 */
object BackendClients {
    private fun component(context: Context = ApplicationProvider.getApplicationContext()) =
        ServiceContainer(ApplicationContextModule(context.applicationContext), Any(), Any(), Any(), Any())

    /** The GraphQL client (factory branch 81). */
    fun apolloClient(context: Context): ApolloClient = component(context).graphqlClientProvider.get() as ApolloClient

    /** The GraphQL executor over the plain and the signed-in client (factory branch 80). */
    fun apolloExecutor(context: Context): ApolloExecutor = component(context).apolloExecutorProvider.get() as ApolloExecutor

    /** The search-system client (factory branch 196). */
    fun predictiveSearchApi(): PredictiveSearchApi = component().predictiveSearchApi.get() as PredictiveSearchApi

    /** The schedule client (factory branch 185). */
    fun liveShowApi(): LiveShowApi = component().programSetApiProvider.get() as LiveShowApi

    /** The playout client (factory branch 70, with the JSON config of branch 78). */
    fun playoutApi(): PlayoutApi = component().playoutApiProvider.get() as PlayoutApi
}
