/*
 * Builds a paginator for the search query in the navigation route and turns its page states into
 * two StateFlows for the UI. collectionsFlow follows the status of the latest page state as a
 * Boolean. stateFlow maps each loading event through CollectionTeasersMapper into a UI state and
 * pairs loaded lists with collectionsFlow. Both flows are shared in viewModelScope and run only
 * while subscribed.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import de.dradefen.audiothek.datalegacy.layer.search.pager.collections.SearchCollectionsGateway
import de.dradefen.audiothek.datalegacy.utils.asFlow
import de.dradefen.audiothek.datalegacy.utils.asLoadingEventFlow
import de.dradefen.audiothek.datalegacy.utils.mapWith
import de.dradefen.audiothek.datalegacy.utils.stateAsFlow
import de.dradefen.audiothek.search.collection.ToBooleanFlow
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Pages the collections matching the search route and exposes loading and UI state. */
class SearchCollectionsViewModel(
    owner: AppNavigator,
    dependencies: SearchDependencies,
    savedState: SavedStateHandle
) : PaginationBase(
    run {
        /**
         * The query is read from the route arguments in savedState before the base class is built,
         * because the paginator is passed to PaginationBase.
         */
        val route = savedState.toRoute<SearchCollectionsRoute>()
        val query = route.query
        val graphQlClient = dependencies.graphQlClient
        val dispatcher = dependencies.dispatcher
        val gateway = SearchCollectionsGateway(query, graphQlClient)
        val scope = MainScope()
        Paginator(gateway, scope, dispatcher)
    }
) {

    @JvmField
    val owner: AppNavigator = owner

    @JvmField
    val collectionsFlow: StateFlow<Boolean>

    @JvmField
    val stateFlow: StateFlow<SearchCollectionsUiState>

    init {
        val refreshStates = asFlow(paginator.pages)
        // flatMapLatest drops the status flow of an older page state as soon as a newer one
        // arrives.
        val latestCollections = refreshStates.flatMapLatest { it.status.stateAsFlow() }
        // Starts as false and stops collecting upstream as soon as the last subscriber leaves,
        // with a timeout of 0.
        collectionsFlow = ToBooleanFlow(latestCollections).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(0L, Long.MAX_VALUE),
            false
        )
        val mappedStates = mapWith(paginator.pages.asLoadingEventFlow { it }, CollectionTeasersMapper())
        // A loaded list follows the end-of-list flag; loading and failure are shown as they come.
        val latestState = mappedStates.flatMapLatest { state ->
            when (state) {
                PageError -> flowOf(DefaultSink.INSTANCE)
                is PageLoading -> flowOf(SearchCollectionsError(state.cause))
                is PageLoaded -> collectionsFlow.map { SearchCollectionsLoaded(state.data as List<CollectionTeaser>, it) }
            }
        }
        // Five seconds gives a stop timeout of 5000 ms, which keeps upstream alive briefly after
        // the last subscriber leaves; the infinite replay expiration converts to Long.MAX_VALUE,
        // so the last value is never reset.
        val stopTimeout = 5.toDuration(DurationUnit.SECONDS)
        val replayExpiration = Duration.INFINITE
        val stopTimeoutMillis = stopTimeout.inWholeMilliseconds
        val replayExpirationMillis = replayExpiration.inWholeMilliseconds
        // New subscribers see DefaultSink.INSTANCE until the first mapped state arrives.
        stateFlow = latestState.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis),
            DefaultSink.INSTANCE
        )
    }
}
