package unnamed

import de.dradefen.audiothek.datalegacy.layer.search.pager.collections.SearchCollectionsGateway
import de.dradefen.audiothek.datalegacy.utils.UtilsKt
import de.dradefen.audiothek.search.collection.`SearchCollectionsViewModel$special$$inlined$flatMapLatest$1`
import de.dradefen.audiothek.search.collection.`SearchCollectionsViewModel$special$$inlined$flatMapLatest$2`
import de.dradefen.audiothek.search.collection.ToBooleanFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Pages the collections matching the search route and exposes loading and UI state. */
class SearchCollectionsViewModel(
    owner: Navigator2,
    dependencies: SearchDependencies,
    savedState: RouteArguments
) : PaginationBase(
    run {
        /**
         * This runs before the superclass is built, so the paging source exists when
         * PaginationBase receives it. A saved state that does not read as a SearchCollectionsRoute
         * fails the cast.
         */
        val route = UiHelpers.readRoute(savedState, SearchCollectionsRoute::class, emptyMap()) as SearchCollectionsRoute
        val query = route.query
        val graphQlClient = dependencies.graphQlClient
        val dispatcher = dependencies.dispatcher
        val gateway = SearchCollectionsGateway(query, graphQlClient)
        val scope = LazyServices.createScope()
        PagedSearchSource(gateway, scope, dispatcher)
    }
) {

    @JvmField
    val owner: Navigator2 = owner

    @JvmField
    val collectionsFlow: StateFlow<Boolean>

    @JvmField
    val stateFlow: StateFlow<DefaultSink>

    init {
        val refreshStates = UtilsKt.refreshStates(pagingSource.loadStates)
        val latestCollections = refreshStates.transformLatest(
            `SearchCollectionsViewModel$special$$inlined$flatMapLatest$1`(null)
        )
        // Stops collecting as soon as the last subscriber leaves, and reports false until the
        // first emission.
        collectionsFlow = ToBooleanFlow(latestCollections).stateIn(
            ViewModelScopes.scopeOf(this),
            SharingStarted.WhileSubscribed(0L, Long.MAX_VALUE),
            false
        )
        val mappedStates = UtilsKt.mapStates(pagingSource.loadStates, TypeConverter(20))
        val latestState = mappedStates.transformLatest(
            `SearchCollectionsViewModel$special$$inlined$flatMapLatest$2`(null, this)
        )
        val viewModelScope = ViewModelScopes.scopeOf(this)
        // Upstream stays active for 5000 ms after the last subscriber leaves, so a brief gap does
        // not restart it. The cached value never expires.
        val stopTimeout = 5.toDuration(DurationUnit.SECONDS)
        val replayExpiration = Duration.INFINITE
        val stopTimeoutMillis = stopTimeout.inWholeMilliseconds
        val replayExpirationMillis = replayExpiration.inWholeMilliseconds
        // New subscribers see DefaultSink.INITIAL until the first mapped state arrives.
        stateFlow = latestState.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis),
            DefaultSink.INITIAL
        )
    }
}
