/*
 * Drives the program-set search screen. A Paginator built from the route's query supplies page
 * states, and these are combined with an end-of-list flag into a single UI state. UI events either
 * call loadMore or navigate back. The end-of-list flag comes from the status of the latest page
 * snapshot, which MappedFlow turns into a Boolean. Both derived flows run in viewModelScope only
 * while they have subscribers.
 */
package de.dradefen.audiothek.search.program

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import de.dradefen.audiothek.datalegacy.layer.search.pager.programSets.SearchProgramSetsGateway
import de.dradefen.audiothek.datalegacy.utils.asFlow
import de.dradefen.audiothek.datalegacy.utils.asLoadingEventFlow
import de.dradefen.audiothek.datalegacy.utils.stateAsFlow

import kotlinx.coroutines.MainScope
import unnamed.AppNavigator
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PaginationBase
import unnamed.Paginator
import unnamed.PaginatorDefaults
import unnamed.SearchProgramSetsRoute
import unnamed.SearchProgramSetsUiEvent
import unnamed.SearchProgramSetsUiEvent.LoadMore
import unnamed.SearchProgramSetsUiEvent.Navigate
import unnamed.SearchProgramSetsUiEvent.Refresh
import unnamed.SearchProgramSetsError
import unnamed.SearchProgramSetsLoading
import unnamed.SearchProgramSetsSuccess
import unnamed.SearchProgramSetsUiState
import unnamed.SearchProgramsData
import unnamed.TeaserDependencies
import unnamed.createTeaserInteractor
import unnamed.Assertions.graphQLGateway

/**
 * The saved state must hold SearchProgramSetsRoute arguments, because toRoute reads the search
 * query from it; the paginator runs in its own MainScope, not in viewModelScope.
 */
class SearchProgramSetsViewModel(
    val eventHandler: AppNavigator,
    savedStateHandle: SavedStateHandle,
    defaultTeaserInteractorInjections: TeaserDependencies,
) : PaginationBase(
    Paginator(
        SearchProgramSetsGateway(savedStateHandle.toRoute<SearchProgramSetsRoute>().query, graphQLGateway),
        MainScope(),
        PaginatorDefaults,
    )
) {

    /**
     * The inner stateIn starts the flag at false, so combine can emit as soon as the first page
     * state arrives. flatMapLatest drops the previous status flow whenever pages emits again. For
     * example, a status of 1 on the newest snapshot yields isEndOfList true.
     */
    val uiState: StateFlow<SearchProgramSetsUiState> = combine(
        paginator.pages.asLoadingEventFlow { it },
        MappedFlow(asFlow(paginator.pages).flatMapLatest { it.status.stateAsFlow() }).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = false,
        ),
    ) { state, isEndOfList ->
        when (state) {
            // SearchProgramSetsLoading is also the initial uiState, shown before combine first emits; upstream
            // stays active five seconds after the last subscriber leaves.
            PageError -> SearchProgramSetsLoading
            is PageLoading -> SearchProgramSetsError(state.cause)
            is PageLoaded -> SearchProgramSetsSuccess(
                teaserInteractor = createTeaserInteractor(this, defaultTeaserInteractorInjections),
                programSets = state.data as List<SearchProgramsData.ProgramSetNode>,
                isEndOfList = isEndOfList,
            )
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5.seconds), initialValue = SearchProgramSetsLoading)

    /**
     * LoadMore and Refresh both call loadMore, while Navigate goes back through the navigator.
     */
    fun onUiEvent(event: SearchProgramSetsUiEvent) {
        when (event) {
            LoadMore -> loadMore()
            Navigate -> eventHandler.back()
            Refresh -> loadMore()
        }
    }
}
