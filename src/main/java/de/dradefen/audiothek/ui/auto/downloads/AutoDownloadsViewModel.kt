/*
 * Builds the state of a screen that lists groupings, each with an auto-download switch, and
 * handles the screen's events. The init block copies two lists into saved state: the grouping ids
 * to show and the ids with auto download on. uiState fetches program sets for the first list and
 * marks each one found in the second. Retry bumps a counter to force a new fetch.
 */
package de.dradefen.audiothek.ui.auto.downloads

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.dradefen.audiothek.datalegacy.layer.programSet.ProgramSetsGateway
import de.dradefen.audiothek.datalegacy.model.ProgramSet
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AutoDownloadsContentState
import unnamed.AppNavigator
import unnamed.GetLatestEpisodesQuery
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.ProgramSetId
import unnamed.ScreenNavigation
import unnamed.SetAutoDownloadUseCase
import unnamed.ShowItem
import kotlinx.collections.immutable.toImmutableList

@OptIn(ExperimentalCoroutinesApi::class)
class AutoDownloadsViewModel(
    savedStateHandle: SavedStateHandle,
    private val navigator: AppNavigator,
    private val setAutoDownload: SetAutoDownloadUseCase,
    private val programSetRepository: ProgramSetsGateway,
) : ViewModel() {

    /**
     * Its value is ignored; it only makes combine emit again.
     */
    private val refreshTrigger = MutableStateFlow(0)
    /**
     * Empty until the first collector in init writes the grouping ids.
     */
    private val source =
        savedStateHandle.getStateFlow<List<String>>(ProgramSets.KEY_RESULT, emptyList())

    // Fetches the program sets again whenever the ids change or a retry is requested
    private val fetchedShows = combine(source, refreshTrigger) { ids, _ -> ids }
        .mapLatest { programSetRepository.fetch(ids = it) }

    /**
     * Starts as null until first collected. mapLatest cancels a fetch still running when the ids
     * change. WhileSubscribed(5_000) keeps the upstream alive for 5 s after the last subscriber
     * leaves, so a quick resubscribe does not fetch again.
     */
    val uiState = fetchedShows
        .combine(savedStateHandle.getStateFlow<List<ProgramSetId>>(KEY_SHOWS, emptyList())) { result, shows ->
            when (result) {
                is PageLoading -> AutoDownloadsContentState.Loading(result.cause)
                is PageLoaded -> {
                    val programSets = result.data as List<ProgramSet>
                    // An empty fetch gives Empty rather than Content with no items.
                    if (programSets.isEmpty()) {
                        AutoDownloadsContentState.Empty
                    } else {
                        AutoDownloadsContentState.Content(
                            shows = programSets.map {
                                // With fetched ids a and b and stored list [b], isOffline is false
                                // for a and true for b.
                                ShowItem(
                                    id = it.id,
                                    label = it.title,
                                    isOffline = shows.contains(ProgramSetId(it.id))
                                )
                            }.toImmutableList()
                        )
                    }
                }
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    init {
        // The shows to list are the saved podcasts (the groupings), those marked the ones with
        // auto download on for this device; both are written again on each change.
        val groupings = setAutoDownload.repository
        // Each new groupings list replaces the stored ids, which through source starts a fresh
        // fetch.
        viewModelScope.launch {
            groupings.groupings().collect { savedStateHandle[ProgramSets.KEY_RESULT] = it.map { grouping -> grouping.id } }
        }
        viewModelScope.launch {
            // A change here only recombines with the last fetch result and never refetches.
            GetLatestEpisodesQuery(groupings.dataSource.deviceDatabase).followedGroupings.collect {
                savedStateHandle[KEY_SHOWS] = it.map { show -> ProgramSetId(show.showId) }
            }
        }
    }

    fun onUiEvent(event: AutoDownloadsUiEvent) {

        when (event) {
            is AutoDownloadsUiEvent.Download -> viewModelScope.launch {
                setAutoDownload(event.id, event.flag)
            }
            AutoDownloadsUiEvent.Back -> navigator.navigate(ScreenNavigation(true))
            // Incrementing always changes the state flow's value, so the same ids pass through
            // mapLatest again.
            AutoDownloadsUiEvent.Retry -> refreshTrigger.value++
            AutoDownloadsUiEvent.Close -> navigator.close()
        }
    }
}
