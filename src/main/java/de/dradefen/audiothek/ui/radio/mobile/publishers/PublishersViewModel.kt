/*
 * Builds the UI state for the publishers page on top of the shared page view model, adding a
 * favorites view and an edit mode for reordering favorite publishers. The base uiState, the
 * locally held publisher order and the edit-mode flag are combined into one state flow. In that
 * flow grid sections are trimmed and, when the favorites filter is active, narrowed and sorted by
 * the local order. The order is filled from the favorite publisher source in init and can be
 * overwritten locally, and aborting an edit restores it from the source. While edit mode is on,
 * the first grid section is served from its own teasers rather than through the section cache.
 */
package de.dradefen.audiothek.ui.radio.mobile.publishers

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import de.dradefen.apps.functionality.shared.entities.FilterType
import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl
import de.dradefen.apps.ui.page.mobile.PageViewModel
import de.dradefen.audiothek.functionality.groupings.use.cases.TouchGroupingUseCase
import de.dradefen.audiothek.functionality.onboarding.GetOnboardingTrackingContextUseCase
import de.dradefen.audiothek.functionality.onboarding.SetOnboardingEventWasTrackedUseCase
import de.dradefen.audiothek.functionality.onboarding.ShouldTrackOnboardingEventUseCase
import de.dradefen.audiothek.functionality.onboarding.UpdateOnboardingTrackingContextUseCase
import de.dradefen.audiothek.functionality.player.useCases.SeekToJumpMarkUseCase
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.SubscribeToPublisherPushChannelUseCase
import de.dradefen.audiothek.functionality.tooltips.ShouldShowMoreActionsTooltipUseCase
import de.dradefen.audiothek.functionality.tooltips.ShouldShowNotificationTooltipUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import de.dradefen.apps.functionality.shared.entities.PageIds
import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
import de.dradefen.audiothek.functionality.onboarding.OnboardingEvents
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
import unnamed.AppNavigator
import unnamed.FeatureFlagUseCase
import unnamed.PageArguments
import unnamed.PageRepository
import unnamed.PageTitleSource
import unnamed.PlayerBarStateHolder
import unnamed.PublisherSubscriptionSource
import unnamed.RepositoryHolder
import unnamed.StreamUseCase
import unnamed.TeaserDependencies
import unnamed.ClientBooleanQueryParameterUi as ClientBooleanQueryParameter
import unnamed.ErrorResult
import unnamed.ExternalLink
import unnamed.ErrorState
import unnamed.FavoritePublisherIdsUseCase
import unnamed.GenericCause
import unnamed.GroupId
import unnamed.Loading
import unnamed.LoadingPageUiState
import unnamed.MultiSelectQueryParameter
import unnamed.PublisherId
import unnamed.SectionFilter
import unnamed.SquareGridTeaserWidget
import de.dradefen.apps.functionality.shared.widget.data.source.WidgetRemoteDataSource
import unnamed.SectionStateCache
import unnamed.SplashStateUseCase
import unnamed.ShowContentState
import unnamed.PublishersLoaded as Success
import unnamed.Teaser
import unnamed.ToggleQueryParameter
import unnamed.sameSection
import unnamed.copy

/**
 * Passes nearly all dependencies straight to PageViewModel together with the publishers page id;
 * pageInteractor and publisherSource are also used directly below.
 */
class PublishersViewModel(
    navigator: AppNavigator,
    pageDataSource: StreamUseCase,
    logger: PageTitleSource,
    cachedPageDataSource: StreamUseCase,
    subscribedPushChannelIds: PublisherSubscriptionSource,
    seekToJumpMark: SeekToJumpMarkUseCase,
    listenerHolder: PageRepository,
    subscribeToPushChannel: SubscribeToPublisherPushChannelUseCase,
    recentAssetTeasersSource: RepositoryHolder,
    continueListeningTeasersSource: RepositoryHolder,
    groupingUseCase: TouchGroupingUseCase,
    private val pageInteractor: TeaserDependencies,
    runAsync: ConsumableMessagesSender,
    private val publisherSource: FavoritePublisherIdsUseCase,
    val userPreferences: PublisherUserPreferencesRepository,
    notificationTooltip: ShouldShowNotificationTooltipUseCase,
    moreActionsTooltip: ShouldShowMoreActionsTooltipUseCase,
    pageAnalytics: FeatureFlagUseCase,
    shouldTrackEvent: ShouldTrackOnboardingEventUseCase,
    setEventWasTracked: SetOnboardingEventWasTrackedUseCase,
    endTrackingData: OnboardingEvents,
    trackingContext: GetOnboardingTrackingContextUseCase,
    updateTrackingContext: UpdateOnboardingTrackingContextUseCase,
    trackerForwarder: TrackingRepositoryImpl,
    scope: CoroutineScope,
    private val analytics: FeatureFlagUseCase,
    pageMapper: PlayerBarStateHolder,
    splashComponent: SplashStateUseCase,
    widgetRemoteDataSource: WidgetRemoteDataSource,
) : PageViewModel(
    PageArguments(PageIds.PUBLISHERS.id),
    navigator,
    logger,
    pageMapper,
    subscribedPushChannelIds,
    seekToJumpMark,
    pageDataSource,
    listenerHolder,
    subscribeToPushChannel,
    recentAssetTeasersSource,
    pageInteractor,
    runAsync,
    publisherSource,
    cachedPageDataSource,
    analytics,
    continueListeningTeasersSource,
    notificationTooltip,
    moreActionsTooltip,
    pageAnalytics,
    shouldTrackEvent,
    setEventWasTracked,
    endTrackingData,
    trackingContext,
    updateTrackingContext,
    scope,
    trackerForwarder,
    groupingUseCase,
    splashComponent,
    widgetRemoteDataSource,
) {

    // Current favorite publisher order, where a publisher's index decides its position in the
    // favorites sort; init writes it from the source, and it is internal so other code in the
    // module can write a reordered list.
    internal val _publishers = MutableStateFlow<List<PublisherId>>(emptyList())
    // Read-only view of the same flow.
    val publishers: StateFlow<List<PublisherId>> = _publishers

    // Combined into publishersUiState, so every change of this flag rebuilds the whole page state.
    val editMode = MutableStateFlow(false)
    // Holds the states of grid sections that are not being edited, created through
    // loadSectionItems.
    private val sectionStateCache = SectionStateCache()
    // Starts empty and is overwritten from the edited section's teasers on each emission while
    // edit mode is on.
    private val selectedSectionState = MutableStateFlow(PagingData.from(emptyList<Teaser>()))

    // Recomputed whenever the base page state, the publisher order or the edit flag changes:
    // loading and error states map one to one, content states become Success, and any other state
    // type becomes a generic error. Sharing stops 5 seconds after the last collector leaves, and
    // the flow starts from Loading.
    val publishersUiState = combine(
        uiState, publishers, editMode
    ) { pageState, publishers, editMode ->
        when (pageState) {
            is LoadingPageUiState -> Loading
            is ErrorState -> ErrorResult(pageState.errorReason)
            is ShowContentState -> {
                val contentSections = pageState.content.widgets
                // Only the first SectionFilter widget supplies filters; with none, the filter list
                // below is empty.
                val selectedFavoriteSection = contentSections
                    .filterIsInstance<SectionFilter>()
                    .firstOrNull()
                // Keeps the filters currently in effect, meaning active boolean and toggle filters
                // and multi-select filters with at least one selected option; other filter types
                // are dropped.
                val filters = selectedFavoriteSection?.filters
                    ?.filter { filter ->
                        when (filter) {
                            is ClientBooleanQueryParameter -> filter.active
                            is MultiSelectQueryParameter -> filter.options.any { it.selected }
                            is ToggleQueryParameter -> filter.active
                            else -> false
                        }
                    } ?: emptyList()

                val favoritesFilter = filters
                    .filterIsInstance<ClientBooleanQueryParameter>()
                    .firstOrNull { it.filterType == FilterType.FAVORITES }
                // Inactive filters were already dropped, so this is true exactly when an active
                // favorites filter exists.
                val showFavorites = favoritesFilter?.active ?: false

                // Favorites are ordered by the locally stored publisher order
                val sortedPublishers = publishers.withIndex().associate { (index, id) -> id to index }
                // Only square grid widgets are rewritten; other widgets pass through unchanged.
                val sortedContentSections = contentSections.map { section ->
                    if (section !is SquareGridTeaserWidget) {
                        return@map section
                    }

                    // Keeps only ExternalLink teasers and drops those of one fixed publisher id,
                    // so every other teaser type is removed from the grid.
                    var items = section.teasers
                        .filterIsInstance<ExternalLink>()
                        .filter { it.publisher.id != "urn:ard:publisher:a8aa147108ee961a" }
                    if (showFavorites) {
                        // Removes duplicates per publisher, drops non-favorites and sorts by list
                        // index; for example, order [B, A] turns teasers A, C, B, A into B, A.
                        items = items
                            .distinctBy { PublisherId(it.publisher.id) }
                            .filter { publishers.contains(PublisherId(it.publisher.id)) }
                            .sortedBy { sortedPublishers[PublisherId(it.publisher.id)] }
                    }
                    // keep the reported total in step with the teasers removed above
                    val total = if (showFavorites) {
                        // In favorites mode the filtered list is complete, so its size is the
                        // total.
                        items.size
                    } else {
                        val removedCount = section.teasers.size - items.size
                        // Otherwise the server total is reduced by the removed teasers, but never
                        // below what is shown: 20 teasers with 2 removed and a total of 50 gives
                        // 48, while a total of 10 gives max(8, 18) = 18.
                        maxOf(section.teaserPaging.total - removedCount, items.size)
                    }
                    // Rebuilds the widget with the adjusted paging total, keeping its tracking
                    // context, id and title.
                    SquareGridTeaserWidget(section.teaserPaging.copy(total = total), section.trackingContext, section.id, section.title, items)
                }
                // Only the widget list of the content is replaced; all other fields are copied.
                val uiStateContent = pageState.content.copy(widgets = sortedContentSections)

                val currentTeaserInteractor = pageState.teaserInteractor
                // A fresh interactor is built on each emission. Query-parameter clicks and
                // clearing filters are forwarded to the page state's own interactor if there is
                // one, the edit action switches edit mode on, PublishersEditToggle receives this
                // view model, and the remaining arguments are null.
                val teaserInteractor = TeaserInteractorImpl(
                    viewModelScope,
                    pageInteractor,
                    null,
                    null,
                    { currentTeaserInteractor?.onQueryParameterClick?.invoke(it) },
                    { onStartEditMode() },
                    PublishersEditToggle(this),
                    { currentTeaserInteractor?.onClearFilters?.invoke(it) },
                    null,
                    null,
                    null,
                    null,
                )

                // In edit mode the first grid section becomes the selected one; outside edit mode
                // no section is selected.
                val selectedSectionList = when (editMode) {
                    true -> sortedContentSections
                        .filterIsInstance<SquareGridTeaserWidget>()
                        .firstOrNull()

                    else -> null
                }
                // All grid sections that sameSection does not match against the selected one.
                val nonSelectedSections = sortedContentSections
                    .filterIsInstance<SquareGridTeaserWidget>()
                    .filterNot { it.sameSection(selectedSectionList) }
                // Their states come from the cache, which loads a section's items through
                // loadSectionItems.
                val nonSelectedSectionUiState = sectionStateCache.statesFor(nonSelectedSections) { section ->
                    loadSectionItems(section)
                }
                // Writing the teasers here is a side effect of the combine, so the selected
                // section's paging data follows each new page state.
                val selectedSectionUiState = selectedSectionList
                    ?.also { sectionList ->
                        // the selected section is shown from its own items
                        selectedSectionState.update { PagingData.from(sectionList.teasers.filterIsInstance<Teaser>()) }
                    }?.let {
                        mapOf(GroupId(it.id) to selectedSectionState)
                    } ?: emptyMap()
                // With map addition, the selected entry wins if its GroupId is also a key from the
                // cache.
                val allSectionsUiState =
                    nonSelectedSectionUiState + selectedSectionUiState

                // Both flags are false when the favorites filter is off; with the filter on, they
                // split on whether any publisher is stored.
                val showEmptyFavorites = publishers.isEmpty() && showFavorites
                val showEditFavorites = publishers.isNotEmpty() && showFavorites

                // isCached mirrors the page state's cached flag.
                Success(
                    pageContent = uiStateContent,
                    teaserInteractor = teaserInteractor,
                    sectionUiStates = allSectionsUiState,
                    showEmptyFavorites = showEmptyFavorites,
                    showEditFavorites = showEditFavorites,
                    isEditMode = editMode,
                    isCached = pageState.cached
                )
            }

            else -> ErrorResult(GenericCause("Unsupported page type"))
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5.seconds),
        initialValue = Loading,
    )

    init {
        // Collects the favorite publisher source for the whole lifetime of viewModelScope; every
        // emission replaces the local order, including one that was reordered locally.
        viewModelScope.launch {
            publisherSource().collect { reorderPublishers(it) }
        }
    }

    fun onAbortEditClick() {
        viewModelScope.launch {
            // Takes only the current value of the source and writes it back, discarding a local
            // reordering; the editMode flag is not changed here.
            val publisherIds = publisherSource().first()
            _publishers.update { publisherIds }
        }
    }

    private fun onStartEditMode() {
        // Only switches edit mode on; it is reached through the interactor built in
        // publishersUiState.
        editMode.value = true
    }

    private fun reorderPublishers(newOrder: List<PublisherId>) {
        // Replaces the whole list, which re-emits publishersUiState if the new list differs.
        _publishers.value = newOrder
    }
}
