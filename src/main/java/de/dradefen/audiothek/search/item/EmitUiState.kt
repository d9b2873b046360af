package de.dradefen.audiothek.search.item

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PageState

private suspend fun FlowCollector<ListState>.emitUiState(
    state: PageState,
    viewModel: SearchItemsViewModel,
    interactorInjections: InteractorInjections,
) {
    val kind = state

    // Error and loading emit a single state, while a loaded page re-emits whenever
    // allowPagingRequest emits.
    val uiStateFlow: Flow<ListState> = when (kind) {
        is PageLoading -> flowOf(ListState.ErrorResult)
        is PageLoaded -> {
            viewModel.allowPagingRequest
                .map { isLoadingMore ->
                    val list = kind.data as List<ListItem>
                    // A fresh interactor is built on every emission of the paging flag.
                    val interactor = TeaserInteractorFactory.create(viewModel, interactorInjections)

                    ListState(
                        interactor,
                        list,
                        isLoadingMore,
                    )
                }
        }
        PageError -> flowOf(ListState.LoadingResult(kind.progress))
    }

    // Suspends until the chosen flow completes, so the loaded branch lasts as long as
    // allowPagingRequest does.
    emitAll(uiStateFlow)
}
