package unnamed

import de.dradefen.audiothek.datalegacy.graphql.ApolloExecutor
import kotlinx.coroutines.CoroutineDispatcher

/** What the search's collections list searches with: the GraphQL client and the dispatcher its pages are fetched on. */
class SearchDependencies(@JvmField val graphQlClient: ApolloExecutor, @JvmField val dispatcher: CoroutineDispatcher)
