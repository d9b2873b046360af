/*
 * Backs the search screen. The typed query lives in saved state, and five flows are merged by
 * CombinedFlow into uiState: the account's profile image, the query, a Boolean flag, recently
 * played asset infos for the debounced query, and the submitter's flow. UI events write the query,
 * submit a term through submitState, delete history in viewModelScope, or navigate. The saved
 * query is submitted only once something subscribes to the submitter's events.
 */
package de.dradefen.audiothek.ui.search.overview.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
import de.dradefen.audiothek.datalegacy.account.AccountManager
import de.dradefen.audiothek.functionality.shared.account.data.accountdatasource.ProfileImageFlow

import de.dradefen.apps.ui.compound.common.loading.submit.Submitter
import de.dradefen.apps.ui.compound.common.loading.submit.submittable

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.ArgumentComparator
import unnamed.AssetDestination
import unnamed.EntityDestination
import unnamed.LabeledItem
import unnamed.AppNavigator
import unnamed.OnAssetClick
import unnamed.OnBackPressed
import unnamed.OnClearHistory
import unnamed.OnPriorityEntityChange
import unnamed.OnProgramSetClick
import unnamed.OnQueryChanged
import unnamed.OnRemoveHistoryEntry
import unnamed.OnRetry
import unnamed.OnSearchAction
import unnamed.OnShowAllItemsClick
import unnamed.OnShowAllPodcastsClick
import unnamed.OnShowClick
import unnamed.OnSpeechRecognitionResult
import unnamed.OnSuggestionClick
import unnamed.ProgramSetDestination
import unnamed.PublisherPageSuggestion
import unnamed.QueryEvent
import unnamed.RecentlyPlayedAssetInfosUseCase
import unnamed.SEARCH_DEBOUNCE
import unnamed.SearchHistoryRepository
import unnamed.SearchItemsRoute
import unnamed.SearchProgramSetsRoute
import unnamed.ShowDestination
import unnamed.TeaserDependencies

internal class SearchViewModel(
    accountManager: AccountManager,
    private val navigator: AppNavigator,
    @JvmField val searchUseCase: SearchUseCase,
    recentlyPlayedAssetInfos: RecentlyPlayedAssetInfosUseCase,
    private val searchRecentAssetTeasersSource: ArgumentComparator,
    internal val searchHistory: SearchHistoryRepository,
    @JvmField val savedStateHandle: SavedStateHandle,
    /** What the results' teaser interactor is built with. */
    val settings: TeaserDependencies,
    internal val analytics: ConsumableMessagesSender,
) : ViewModel() {

    /**
     * Mirrors queryState through the collector launched in init. It is null until that collector
     * first runs, and from then on it holds at least the empty initial query.
     */
    var lastQuery: String? = null

    /** The last query whose results have loaded (null until one has): the suggestions show while the typed text differs. */
    var currentQuery: String? = null

    /**
     * Restored from saved state, so a query typed before process death comes back. In this class
     * only OnQueryChanged writes it, and a missing entry yields the empty string.
     */
    internal val queryState = savedStateHandle.getStateFlow(initialValue = "", key = SEARCH_QUERY)
    /**
     * Holds the Boolean carried by OnPriorityEntityChange; it starts false and is one of the five
     * inputs to uiState.
     */
    private val loadingState = MutableStateFlow(false)

    /**
     * Built in init with a SearchSubmitHandler over this view model. submit(term) feeds it,
     * impl.flow feeds uiState, and the subscriber count of impl.events gates the first submission.
     */
    internal val submitState: Submitter

    val uiState: StateFlow<LabeledItem>

    init {
        // Started eagerly so that accountFlow.value can seed uiState's initial value below; it
        // reads null until ProfileImageFlow first emits.
        val accountFlow = ProfileImageFlow(accountManager).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null,
        )
        submitState = submittable(
            this,
            onSubmit = SearchSubmitHandler(this),
        )

        // flatMapLatest drops lookups for older terms. Typing "a" then "ab" within SEARCH_DEBOUNCE
        // sends only "ab" to recentlyPlayedAssetInfos, and any later term cancels the lookup still
        // running.
        val flows = arrayOf<Flow<*>>(
            accountFlow,
            queryState,
            loadingState,
            queryState.debounce(SEARCH_DEBOUNCE).flatMapLatest { query ->
                recentlyPlayedAssetInfos(query)
            },
            submitState.impl.flow,
        )

        // Upstream stays active for five seconds after the last collector leaves, so a quick
        // resubscribe reuses it. Until the combined flow emits, collectors see IdleState with the
        // current account and query.
        uiState = CombinedFlow(flows, this).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5.toDuration(DurationUnit.SECONDS)),
            initialValue = IdleState(accountFlow.value, queryState.value),
        )

        // Runs on the main dispatcher, so lastQuery is only written on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            queryState.collect { query -> lastQuery = query }
        }
        // The saved query is searched once the state is watched: a submission before that reaches no one.
        viewModelScope.launch {
            // Suspends until the submitter's events have at least one subscriber; the count is
            // cast to Int.
            submitState.impl.events.subscriptionCount.first { (it as Int) > 0 }
            submitInitialQuery()
        }
    }

    /**
     * Every branch returns at once. Deletions run in viewModelScope and end if the view model is
     * cleared; submissions go through submitState, and navigation goes through navigator.
     */
    fun onUiEvent(event: QueryEvent) {
        when (event) {
            OnClearHistory -> viewModelScope.launch { deleteSearchHistory() }
            is OnRemoveHistoryEntry -> viewModelScope.launch { deleteHistoryEntry(event) }
            is OnQueryChanged -> {
                // SavedStateHandle.set takes the key first and the value second.
                savedStateHandle.set(SEARCH_QUERY, event.query)
            }

            OnSearchAction -> {
                submitState.submit(queryState.value)
            }

            // Same as OnSearchAction: a retry resubmits the query as it stands now, even if it was
            // edited after the failed search.
            OnRetry -> {
                submitState.submit(queryState.value)
            }

            is OnSuggestionClick -> {
                val suggestion = event.suggestion
                // Entity suggestions open their page, all others start a search
                if (suggestion is PublisherPageSuggestion) {
                    navigator.navigate(EntityDestination(suggestion.pageId))
                } else {
                    // A non-entity suggestion is submitted by its query, without being written
                    // into queryState.
                    submitState.submit(suggestion.query)
                }
            }

            is OnPriorityEntityChange -> {
                loadingState.update { event.priorityEntity }
            }

            is OnSpeechRecognitionResult -> {
                // The recognised text is submitted directly and is not stored under SEARCH_QUERY.
                submitState.submit(event.result)
            }

            OnBackPressed -> {
                navigator.navigateBack()
            }

            is OnAssetClick -> {
                navigator.navigate(AssetDestination(event.assetId))
            }

            is OnProgramSetClick -> {
                navigator.navigate(ProgramSetDestination(event.programSetId))
            }

            is OnShowClick -> {
                navigator.navigate(ShowDestination(event.showId))
            }

            // The podcasts group's "more": the whole list of program sets found for the term.
            is OnShowAllPodcastsClick -> navigator.navigate(SearchProgramSetsRoute(event.query))

            // The episodes group's "more": the whole list of episodes found for the term.
            is OnShowAllItemsClick -> navigator.navigate(SearchItemsRoute(event.query))
        }
    }

}

private const val SEARCH_QUERY = "query"
