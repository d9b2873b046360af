package de.dradefen.audiothek.search.item

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import de.dradefen.audiothek.datalegacy.layer.search.pager.items.SearchItemsGateway
import de.dradefen.audiothek.datalegacy.utils.asFlow
import de.dradefen.audiothek.datalegacy.utils.asLoadingEventFlow
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import unnamed.Assertions.graphQLGateway
import unnamed.PageState
import unnamed.PaginationBase
import unnamed.Paginator
import unnamed.PaginatorDefaults
import unnamed.SearchItemsLoading
import unnamed.SearchItemsRoute
import unnamed.SearchItemsUiState
import unnamed.TeaserDependencies
import kotlin.time.Duration.Companion.seconds

/**
 * The search's episode list: the episodes found for the route's term, page by page (SearchItemsGateway through the
 * legacy paginator), as the list's states (EmitUiState); the next page when the list's end shows.
 */
class SearchItemsViewModel(
    savedStateHandle: SavedStateHandle,
    private val teaserDependencies: TeaserDependencies,
) : PaginationBase(
    Paginator(SearchItemsGateway(savedStateHandle.toRoute<SearchItemsRoute>().query, graphQLGateway), MainScope(), PaginatorDefaults)
) {
    /** Whether a page is loading (the pages' status), false until it is known. */
    val allowPagingRequest: StateFlow<Boolean> = MappedFlow(asFlow(paginator.pages).flatMapLatest { flow<Int> { emitQueryStateFlow(it) } })
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val uiState: StateFlow<SearchItemsUiState> = paginator.pages.asLoadingEventFlow { it }
        .transformLatest<PageState, SearchItemsUiState> { emitUiState(it, this@SearchItemsViewModel, teaserDependencies) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5.seconds), SearchItemsLoading)

    /** A failed page is asked for again. */
    val retryHandler: () -> Unit = { loadMore() }

    fun loadNextPage() = loadMore()
}
