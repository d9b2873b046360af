/*
 * Turns a submitted query into a flow of page states. A blank query returns
 * SearchEmptyResult.INSTANCE. Any other query is stored under "query" in the view model's saved
 * state, and the repository's search flow is returned. Each state that flow emits is passed, with
 * the query, to recordQueryIfLoaded.
 */
package de.dradefen.audiothek.ui.search.overview.state;

import de.dradefen.audiothek.functionality.search.data.SearchRepository;

import unnamed.PageState;
import unnamed.SearchEmptyResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class SearchSubmitHandler implements Function1<Object, Flow<PageState>> {
    public final SearchViewModel viewModel;

    public SearchSubmitHandler(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Flow<PageState> invoke(Object obj) {
        String query = (String) obj;
        if (StringsKt.isBlank(query)) {
            return SearchEmptyResult.INSTANCE;
        }
        // The query is saved as soon as invoke runs, before anyone collects the returned flow.
        this.viewModel.savedStateHandle.set("query", query);
        SearchUseCase searchUseCase = this.viewModel.searchUseCase;
        return FlowKt.onEach(((SearchRepository) searchUseCase.repository).search(query), (state, continuation) -> {
            SearchViewModelRecordQueryKt.recordQueryIfLoaded(this.viewModel, (PageState) state, query);
            return Unit.INSTANCE;
        });
    }
}
