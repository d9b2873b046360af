/*
 * Serves search in two forms: suggestions while the user types, and full paged results.
 * Suggestions merge predictive results from PredictiveSearchDataSourceImpl with stored history
 * entries filtered by the query, and SearchSuggestionsCombiner builds each output from the latest
 * value of both. Full search builds a SearchPager from the gateway, job and settings held by
 * SearchApi, maps each page into result groups and passes every emission to SearchHistoryStorer.
 * Both flows run their upstream work on the injected dispatcher.
 */
package de.dradefen.audiothek.functionality.search.data;

import de.dradefen.audiothek.datalegacy.layer.search.SearchGateway;
import de.dradefen.audiothek.datalegacy.model.search.SearchModel;
import de.dradefen.audiothek.datalegacy.utils.PageStateFlowsKt;
import de.dradefen.audiothek.functionality.search.data.predictive.search.api.PredictiveSearchDataSourceImpl;
import de.dradefen.audiothek.functionality.search.data.search.history.store.SearchFilterFlow;
import de.dradefen.audiothek.functionality.search.data.search.history.store.SearchHistoryStoreDataSourceImpl;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.PageLoaded;
import unnamed.SearchApi;
import unnamed.SearchHistoryStore;
import unnamed.SearchPager;
import unnamed.PageState;
import unnamed.SearchSettings;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;

public final class SearchRepositoryImpl implements SearchRepository {

    public final SearchApi searchApi;
    public final PredictiveSearchDataSourceImpl predictiveSearchDataSource;
    public final SearchHistoryStore historyStore;
    public final CoroutineDispatcher coroutineContextProvider;

    public SearchRepositoryImpl(SearchApi searchApi, PredictiveSearchDataSourceImpl predictiveSearchDataSource, SearchHistoryStore searchHistoryStore, CoroutineDispatcher coroutineContextProvider) {
        searchHistoryStore.getClass();
        coroutineContextProvider.getClass();
        this.searchApi = searchApi;
        this.predictiveSearchDataSource = predictiveSearchDataSource;
        this.historyStore = searchHistoryStore;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    public final Flow getSearchSuggestions(String query) {
        query.getClass();
        // The store is cast to the concrete SearchHistoryStoreDataSourceImpl, so any other
        // SearchHistoryStore implementation fails here with ClassCastException.
        SearchHistoryStoreDataSourceImpl historyStore = (SearchHistoryStoreDataSourceImpl) this.historyStore;
        historyStore.getClass();
        Flow history = historyStore.getSearchHistory();
        // distinctUntilChanged drops a filtered history list equal to the previous one, so a
        // history update that leaves the matches unchanged does not make combine emit again.
        Flow filteredHistory = FlowKt.distinctUntilChanged(new SearchFilterFlow(history, query));
        Flow suggestions;
        // A blank query yields no predictive suggestions
        if (StringsKt.isBlank(query)) {
            // The empty loaded page gives combine a first suggestions value, because combine emits
            // nothing until both of its sources have emitted.
            PageLoaded emptyResult = new PageLoaded(EmptyList.INSTANCE);
            suggestions = FlowKt.flowOf(emptyResult);
        } else {
            suggestions = this.predictiveSearchDataSource.getSuggestions(query);
        }
        // After the first pair, every new value from either source yields a new combined result
        // built from the latest page state and the latest filtered history.
        return FlowKt.flowOn(FlowKt.combine(suggestions, filteredHistory, (suggestionsState, historyEntries, continuation) -> SearchSuggestionsCombiner.INSTANCE.invoke((PageState) suggestionsState, (List) historyEntries)), this.coroutineContextProvider);
    }

    public final Flow search(String query) {
        SearchApi api = this.searchApi;
        // Each call creates a new pager, and its scope runs on the job held by the SearchApi, so
        // every pager built from that SearchApi shares the same job.
        SearchPager pager = new SearchPager(query, (SearchGateway) api.gateway, CoroutineScopeKt.CoroutineScope(api.job), (SearchSettings) api.settings);
        // mapWith converts the model inside each page state from SearchModel into search result
        // groups.
        Flow results = PageStateFlowsKt.mapWith(pager.getResults(), model -> SearchResultGroupsMapper.toSearchResultGroups((SearchModel) model));
        // The emitted value is ignored; SearchHistoryStorer is called with the query and pager
        // once for every emission, not once per search.
        return FlowKt.flowOn(FlowKt.onEach(results, (result, continuation) -> SearchHistoryStorer.INSTANCE.invoke(this, query, pager, continuation)), this.coroutineContextProvider);
    }
}
