package de.dradefen.audiothek.ui.search.overview.state;

import de.dradefen.audiothek.functionality.search.data.SearchRepository;

import unnamed.ListenerHolder2;
import unnamed.SearchEmptyResult;
import unnamed.SearchResultFlow;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Turns a submitted query into a search result. A blank query returns the empty result and leaves
 * saved state untouched; any other query is saved first, then searched.
 */
public final class SearchSubmitHandler implements Function1 {
    public final SearchViewModel viewModel;

    public SearchSubmitHandler(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String query = (String) obj;
        if (StringsKt.isBlank(query)) {
            return SearchEmptyResult.INSTANCE;
        }
        this.viewModel.savedState.set(query, "query");
        ListenerHolder2 listenerHolder2 = this.viewModel.searchUseCase;
        return new SearchResultFlow(((SearchRepository) listenerHolder2.repository).search(query), new SearchViewModel$searchSubmittable$1$1(this.viewModel, query, null), (byte) 1);
    }
}
