/*
 * Builds the state of one show's page for the show id in the navigation route. A paged episode
 * list, the player, the downloads, the sort order, the groupings and a submit action are combined
 * into uiState; uiState, the player and a computed next episode are then combined into pageState.
 * A change of sort order restarts paging. The first time uiState is Content, the previous visit
 * time is read and the visit is then recorded. Page events run in viewModelScope, and card events
 * go to the teaser interactor.
 */
package de.dradefen.audiothek.show

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
import de.dradefen.apps.ui.compound.common.submittableMessagesDelegate
import de.dradefen.apps.ui.compound.common.loading.submit.Submitting
import de.dradefen.apps.ui.compound.common.loading.submit.Submitter
import de.dradefen.apps.ui.compound.common.loading.submit.submittable
import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl
import de.dradefen.audiothek.data.audio.repositories.AudioRepositoryImpl
import de.dradefen.audiothek.datalegacy.layer.programSet.ShowType
import de.dradefen.audiothek.datalegacy.model.AudioModel
import de.dradefen.audiothek.datalegacy.model.AudioType
import de.dradefen.audiothek.datalegacy.model.ProgramSet
import de.dradefen.audiothek.datalegacy.model.toDomain
import de.dradefen.audiothek.domain.models.Audio
import de.dradefen.audiothek.domain.usecases.download.DeleteDownloadUseCase
import de.dradefen.audiothek.domain.usecases.download.DownloadAudioUseCase
import de.dradefen.audiothek.functionality.groupings.use.cases.TouchGroupingUseCase
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import de.dradefen.audiothek.functionality.player.useCases.AddToQueueUseCase
import de.dradefen.audiothek.functionality.player.useCases.PlayPausePlaybackUseCase
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.SortingSetting
import de.dradefen.audiothek.functionality.watchlist.use.cases.ToggleWatchlistUseCase
import kotlin.time.Clock
import kotlin.time.Instant
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import unnamed.AnalyticsEvent
import unnamed.AssetTeaser
import unnamed.AudioKey
import unnamed.CounterSet
import unnamed.DownloadItem
import unnamed.GroupingsProvider
import unnamed.MediaDownloads
import unnamed.PageTrackingContext
import unnamed.PlayButtonState
import unnamed.PlaybackPlaying
import unnamed.PlayerState
import de.dradefen.audiothek.common.ui.R
import unnamed.IconResource
import unnamed.SettingsRepository
import unnamed.ShortcutItem
import unnamed.ShowPageLoadingState
import unnamed.ShowPageState
import unnamed.ShowRoute
import unnamed.ShowUiState
import unnamed.SortingStore
import unnamed.TeaserDependencies
import unnamed.UiSwiperTeaserWidget
import unnamed.UiTeaserTrackingData
import unnamed.WidgetTrackingContext

/**
 * sortingSettingStore is read only while the object is built, for this show's sort order;
 * sortingStore is kept as a property.
 */
internal class ShowViewModel(
    private val dependencies: TeaserDependencies,
    counterSet: CounterSet,
    repositories: AudioRepositoryImpl,
    mediaDownloads: MediaDownloads,
    player: PlayerImpl,
    savedStateHandle: SavedStateHandle,
    internal val addToQueueUseCase: AddToQueueUseCase,
    internal val deleteDownloadUseCase: DeleteDownloadUseCase,
    internal val downloadRemovalUseCase: DownloadAudioUseCase,
    sortingSettingStore: SortingStore,
    internal val playUseCase: PlayPausePlaybackUseCase,
    private val settingsRepository: SettingsRepository,
    private val watchlistUseCase: ToggleWatchlistUseCase,
    internal val sortingStore: SortingStore,
    internal val downloadsInteractor: ConsumableMessagesSender,
    scopeProvider: GroupingsProvider,
    private val groupingsRepository: GroupingsProvider,
    private val groupingsUseCase: TouchGroupingUseCase,
    interactorContext: TeaserDependencies,
) : ViewModel() {

    /**
     * Every flow below is keyed by this id, which is read from the route arguments held in the
     * SavedStateHandle.
     */
    internal val showId: String = savedStateHandle.toRoute<ShowRoute>().id

    /**
     * Eagerly is used so that .value can be read at once by the pager lambda below; it is NONE
     * until the store emits.
     */
    private val sortingSetting: StateFlow<SortingSetting> = sortingSettingStore.get(showId).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = SortingSetting.NONE
    )

    /**
     * The lambda reads the sort order each time the pager asks, so each page load uses the current
     * sort order rather than the order at construction.
     */
    val episodesPager = counterSet.pager(showId, viewModelScope) { sortingSetting.value }

    /**
     * Only the scope and interactorContext are passed; every other argument is null.
     */
    val teaserInteractor: TeaserInteractorImpl =
        TeaserInteractorImpl(viewModelScope, interactorContext, null, null, null, null, null, null, null, null, null, null)

    /**
     * The lazy instance is created on the first emission of uiState; its item is the default from
     * the data class.
     */
    private val lazyState = lazy { EventLivestream2() }
    /**
     * Stays null until updateLastVisitedAt runs after the first content state.
     */
    private val lastVisitedFlow = MutableStateFlow<String?>(null)
    /**
     * Must be declared above the init block, because initializers run in order and uiState reads
     * its flow; that flow's Submitting state becomes isDownloading.
     */
    internal val loadingSubmitter: Submitter =
        submittable(
            this,
            downloadsInteractor.submittableMessagesDelegate(infoMapper = null),
            { episodesPager.loader.load() }
        )

    /**
     * Assigned in the init block below.
     */
    val uiState: StateFlow<ShowUiState>

    internal val nextEpisodeFlow: StateFlow<Audio?>

    /** The page as the first commit's screen draws it (ShowViewModelCombine), from [uiState], the player and the next episode. */
    val pageState: StateFlow<ShowPageState>

    /**
     * Property initializers and init blocks run top to bottom, so the pager, sortingSetting and
     * loadingSubmitter already exist here.
     */
    init {
        val programSetModel = getProgramSetModel()
        val episodesLoadingState = getEpisodesLoadingState()
        // True as soon as any grouping has the same id as this show.
        val isInGroupings = scopeProvider.observeGroupings()
            .map { groupings -> groupings.any { it.id == showId } }

        // With eight sources, combine passes an array, so each value is cast by its index; the
        // casts must follow the order of the list. Nothing is emitted until every source has
        // emitted once, so Loading shows until then. Items are mapped with empty tracking data and
        // position 0.
        uiState =
            combine(
                programSetModel,
                player.playerEventFlow,
                mediaDownloads.downloadStates(),
                episodesLoadingState,
                sortingSetting,
                isInGroupings,
                loadingSubmitter.impl.flow.map { it is Submitting },
                lastVisitedFlow
            ) { values ->
                val programSet = values[0] as ProgramSet?
                ShowUiState.Content(
                    programSet = programSet,
                    eventLivestream = lazyState.value.item,
                    items = programSet?.items?.let { mapToItems(it, values[1] as PlayerState, emptyMap(), 0) },
                    downloadStates = values[2],
                    episodeLoadingState = values[3] as EpisodesLoadingState,
                    sortingSetting = values[4] as SortingSetting,
                    isInGroupings = values[5] as Boolean,
                    isDownloading = values[6] as Boolean,
                    programSetId = showId,
                    lastVisitedAt = values[7] as String?
                )
            }
                .stateIn(
                    viewModelScope,
                    SharingStarted.WhileSubscribed(),
                    ShowUiState.Loading
                )

        // Recomputed on each change of the program set, the downloads or the sort order; each run
        // suspends on a repository read.
        nextEpisodeFlow =
            combine(
                programSetModel,
                mediaDownloads.downloadStates(),
                sortingSetting
            ) { programSet, downloadStates, sortingSetting ->
                nextOnDemandEpisode(programSet, repositories, downloadStates, sortingSetting)
            }
                .stateIn(
                    scope = viewModelScope,
                    SharingStarted.WhileSubscribed(),
                    null
                )

        // Any state other than Content maps to ShowPageLoadingState.
        pageState =
            combine(uiState, player.playerEventFlow, nextEpisodeFlow) { state, playerState, nextEpisode ->
                (state as? ShowUiState.Content)?.let { combineShowState(it, playerState, nextEpisode) } ?: ShowPageLoadingState
            }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ShowPageLoadingState)
    }

    /** The page's own events: the sort order, its next episode, an episode row's play button. */
    fun onShowPageEvent(event: ShowPageEvent) {
        // Each event runs in its own coroutine, so suspending handlers do not block the caller.
        viewModelScope.launch {
            when (event) {
                is SortOrderChangedEvent -> changeSortOrder(event)
                PlayNextEpisodeEvent -> playNextEpisode()
                is ShowEvent -> playEvent(event)
                is AddShortcutEvent -> dependencies.navigator.addShortcut(
                    ShortcutItem(showId, event.title, IconResource(R.drawable.ic_shortcut_profile_subscription), event.url)
                )
            }
        }
    }

    /** The cards' events, which the teaser interactor runs. */
    fun onEvent(event: AnalyticsEvent) = teaserInteractor.onTeaserEvent(event)

    /**
     * The flow builder defers reading uiState until collection.
     */
    private val metadataLoadedFlow: Flow<Boolean> = flow {
        emitAll(uiState.map { it is ShowUiState.Content })
    }

    /**
     * Runs after metadataLoadedFlow is initialized, so the coroutine below can collect it.
     */
    init {
        episodesPager.loader.asyncReload()
        // Because sortingSetting is a StateFlow, this runs for its current value and for each
        // distinct change, and it cancels any page job still in flight before reloading.
        sortingSetting
            .onEach {
                // restart paging from the first page for the new sorting
                val pagination = episodesPager.pagination
                pagination.job?.cancel()
                val pageCounter = pagination.pageCounter
                // The counter is reset only when it is exactly 1 (1 becomes 0); any other value is
                // left as it is before the reload.
                if (pageCounter.value == 1) {
                    pageCounter.value = 0
                }
                episodesPager.pagination.asyncReload()
            }
            .launchIn(viewModelScope)
        // Keeps nextEpisodeFlow subscribed for the life of the ViewModel, so its WhileSubscribed
        // upstream stays active even with no UI collector.
        nextEpisodeFlow.launchIn(viewModelScope)
        viewModelScope.launch {
            // Suspends until the first content state, so the visit is recorded once per ViewModel.
            metadataLoadedFlow.first { it }
            updateLastVisitedAt()
        }
    }

    /**
     * The stored lastSeen is read before the visit is touched, so the page shows the previous
     * visit, not this one. The epoch milliseconds become an ISO-8601 string; if there is no
     * grouping, the result is null.
     */
    private suspend fun updateLastVisitedAt() {
        val lastVisitedAt = groupingsRepository.observe(showId).first()?.lastSeen?.let { Instant.fromEpochMilliseconds(it).toString() }
        lastVisitedFlow.value = lastVisitedAt
        groupingsUseCase.invoke(showId, Clock.System.now())
    }

    private fun getProgramSetModel(): Flow<ProgramSet?> = flow { emitAll(episodesPager.programSet) }

    /**
     * collectLatest drops work for a stale pager state. Loading with no data gives
     * LOADING_EPISODES, loading with data gives LOADING_NEXT_PAGE, and anything else gives IDLE.
     */
    private fun getEpisodesLoadingState() = channelFlow {
        episodesPager.state.collectLatest { pagerState ->
            val episodesLoadingState =
                when {
                    pagerState.isLoading && pagerState.data.isEmpty() -> EpisodesLoadingState.LOADING_EPISODES
                    pagerState.isLoading -> EpisodesLoadingState.LOADING_NEXT_PAGE
                    else -> EpisodesLoadingState.IDLE
                }
            send(episodesLoadingState)
        }
    }

    /**
     * The key embeds the position, so position 2 gives "event-livestreams-2".
     */
    internal fun createEventLivestreamItem(
        title: String,
        items: ImmutableList<AssetTeaser>,
        positionIndex: Int,
        trackingData: Map<String, Any?>,
    ) = UiSwiperTeaserWidget(
        "event-livestreams-$positionIndex",
        title,
        items,
        PageTrackingContext(trackingData),
        positionIndex
    )

    /**
     * Items with a blank id, and all types other than EventStream, are dropped. A date that cannot
     * be parsed becomes null, and the duration is read as seconds. The button shows PAUSE only
     * when this item is the player's current item and the status is PlaybackPlaying, so the same
     * item while paused shows PLAY.
     */
    internal fun mapToItems(
        eventLivestreams: List<AudioModel>,
        playerState: PlayerState,
        trackingData: Map<String, Any?>,
        positionIndex: Int,
    ): ImmutableList<AssetTeaser> = eventLivestreams.mapIndexedNotNull { index, item ->
        if (item.id.isBlank()) return@mapIndexedNotNull null

        when (item.type) {
            AudioType.EventStream -> AssetTeaser(
                item.id,
                AudioKey(item.id),
                UiTeaserTrackingData(
                    item.trackingData,
                    WidgetTrackingContext.EMPTY,
                    PageTrackingContext(trackingData),
                    positionIndex,
                    index
                ),
                item.id,
                item.title.orEmpty(),
                item.program?.title.orEmpty(),
                item.program?.publicationService?.title.orEmpty(),
                item.publicationStartDateAndTime
                    ?.let { runCatching { Instant.parse(it) }.getOrNull() },
                item.duration.toDuration(DurationUnit.SECONDS),
                item.imageLink,
                when {
                    !item.isPlayable -> PlayButtonState.HIDDEN

                    (playerState.currentItem?.id as? AudioKey)?.id != item.id ||
                        playerState.status !is PlaybackPlaying -> PlayButtonState.PLAY

                    else -> PlayButtonState.PAUSE
                }
            )

            else -> null
        }
    }.toImmutableList()

    private suspend fun nextOnDemandEpisode(
        programSet: ProgramSet?,
        repositories: AudioRepositoryImpl,
        downloadTrackedItems: Map<AudioKey, DownloadItem>,
        sortingSetting: SortingSetting,
    ): Audio? {
        // The first item of the list is the fallback for every early return.
        val lastPlayedEpisode = programSet?.items?.firstOrNull()?.toDomain()
        if (programSet == null) return lastPlayedEpisode
        val items = programSet.items ?: return lastPlayedEpisode
        val episodeIds = items.map { it.id }.toSet()

        // Keeps only repository episodes whose id is in the list, in repository order; a null
        // result falls back to the first item.
        val matchingEpisodes = repositories.observeGroupedContentOf(programSet.id)
            .first()
            ?.filter { episode ->
                episodeIds.contains(episode.id)
            }
            ?: return lastPlayedEpisode

        // This needs a tracked download that is not Completed; an untracked episode gives null,
        // not false, so it never matches here.
        val nextPlayableEpisode = matchingEpisodes.firstOrNull {
            downloadTrackedItems[AudioKey(it.id)]?.isDone == false
        }
        // Counts are compared, so the result is true only when every listed episode was matched.
        val allMatchedEpisodesInList = matchingEpisodes.size == items.size
        val allEpisodesDownloaded =
            allMatchedEpisodesInList && matchingEpisodes.all {
                downloadTrackedItems[AudioKey(it.id)]?.isDone ?: false
            }

        val firstDownloadedEpisode =
            matchingEpisodes.firstOrNull { downloadTrackedItems[AudioKey(it.id)]?.isDone == true }
        val firstDownloadedEpisodeIndex =
            items.indexOfFirst { item -> item.id == firstDownloadedEpisode?.id }
        // The item after the first completed download. For example, with [A, B, C] and only A
        // completed, the index is 0 and B is chosen; if C is the first completed, there is no next
        // item and this is null.
        val nextEpisode =
            if (firstDownloadedEpisodeIndex >= 0 && firstDownloadedEpisodeIndex + 1 < items.size) {
                items[firstDownloadedEpisodeIndex + 1].toDomain()
            } else {
                null
            }

        // Precedence: an unfinished download, then the first item when everything is downloaded,
        // then the first item for an infinite series sorted NEWEST_FIRST or NONE, and otherwise
        // the next item after the first completed download.
        return when {
            nextPlayableEpisode != null -> nextPlayableEpisode
            allEpisodesDownloaded -> lastPlayedEpisode
            programSet.showType == ShowType.InfiniteSeries &&
                (sortingSetting == SortingSetting.NEWEST_FIRST || sortingSetting == SortingSetting.NONE) ->
                lastPlayedEpisode

            else -> nextEpisode ?: lastPlayedEpisode
        }
    }

    enum class EpisodesLoadingState {
        LOADING_EPISODES,
        LOADING_NEXT_PAGE,
        IDLE
    }

    companion object {
        /**
         * Holds the widget that uiState exposes as eventLivestream.
         */
        private data class EventLivestream2(
            val item: UiSwiperTeaserWidget? = null
        )
    }
}

/** The downloads by episode, as the show's page reads them. */
private fun MediaDownloads.downloadStates() = downloadsFlow.map { items -> items.associateBy { AudioKey(it.id) } }

/**
 * Only a Completed item counts; every other download state is false.
 */
private val DownloadItem.isDone: Boolean get() = this is DownloadItem.Completed
