/*
 * Turns one page state into a stream of search-item UI states and emits all of them into the
 * collector, suspending until that stream ends. A loaded page yields a new list state each time
 * the view model's allowPagingRequest flow emits, pairing the mapped teasers and a teaser
 * interactor with the emitted flag. The other two page states each yield one fixed state.
 */
package de.dradefen.audiothek.search.item

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import de.dradefen.audiothek.datalegacy.model.AudioModel
import de.dradefen.audiothek.functionality.search.data.SearchResultGroupsMapper
import unnamed.ListState
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PageState
import unnamed.SearchItemsError
import unnamed.SearchItemsLoading
import unnamed.SearchItemsUiState
import unnamed.TeaserDependencies
import unnamed.createTeaserInteractor

internal suspend fun FlowCollector<SearchItemsUiState>.emitUiState(
    state: PageState,
    viewModel: SearchItemsViewModel,
    interactorInjections: TeaserDependencies,
) {
    val kind = state

    val uiStateFlow: Flow<SearchItemsUiState> = when (kind) {
        is PageLoading -> flowOf(SearchItemsError(kind.cause))
        is PageLoaded -> {
            // Teaser list and interactor are rebuilt on every emission, so each list state carries
            // the latest flag.
            viewModel.allowPagingRequest
                .map { isLoadingMore ->
                    // The episodes found, as the overview's episode teasers.
                    val list = (kind.data as List<AudioModel>).map(SearchResultGroupsMapper::toTeaser)
                    val interactor = createTeaserInteractor(viewModel, interactorInjections)

                    ListState(
                        interactor,
                        list,
                        isLoadingMore,
                    )
                }
        }
        PageError -> flowOf(SearchItemsLoading)
    }

    emitAll(uiStateFlow)
}
