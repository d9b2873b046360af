package unnamed

import android.content.Context
import de.dradefen.audiothek.datalegacy.graphql.ApolloExecutor

/**
 * What the application hands, when it starts, to code that is not injected: its GraphQL gateway
 * and its context.
 */
object Assertions {
    lateinit var graphQLGateway: ApolloExecutor

    lateinit var appContext: Context
}
