package de.dradefen.apps.ui.page.mobile

import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
import de.dradefen.apps.ui.compound.common.loading.refresh.RefreshableImpl
import de.dradefen.apps.ui.compound.common.loading.refresh.refreshable
import de.dradefen.apps.ui.compound.common.refreshableDataErrorMessagesDelegate
import de.dradefen.audiothek.functionality.groupings.use.cases.GroupingsUseCase
import de.dradefen.audiothek.functionality.onboarding.OnboardingEvents
import de.dradefen.audiothek.functionality.onboarding.UpdateOnboardingTrackingContextUseCase
import de.dradefen.audiothek.functionality.onboarding.GetOnboardingTrackingContextUseCase
import de.dradefen.audiothek.functionality.onboarding.ShouldTrackOnboardingEventUseCase
import de.dradefen.audiothek.functionality.onboarding.SetOnboardingEventWasTrackedUseCase
import de.dradefen.audiothek.functionality.onboarding.entities.OnboardingTrackingEventType
import de.dradefen.audiothek.functionality.player.useCases.SeekToJumpMarkUseCase
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.PublisherPreferencesUseCase
import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl
import de.dradefen.audiothek.functionality.tooltips.ShouldShowNotificationTooltipUseCase
import de.dradefen.audiothek.functionality.tooltips.ShouldShowMoreActionsTooltipUseCase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppNavigator
import unnamed.AudiothekSettings
import unnamed.SetSelectedAction
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.ViewModel
import unnamed.PageRepository
import unnamed.PageStateData
import unnamed.PageStateEmpty
import unnamed.PageStateUpdater
import unnamed.PublisherUiState
import unnamed.DismissOnboardingHint
import unnamed.EpisodeClicked
import unnamed.EpisodeDestination
import unnamed.ErrorWithCause
import unnamed.FavoritePublishersUseCase
import unnamed.FeatureFlagUseCase
import unnamed.GroupingClicked
import unnamed.ItemClicked
import unnamed.ItemDestination
import unnamed.LoadingPageUiState
import unnamed.NavigateUp
import unnamed.PageLinkAction
import unnamed.PageShareAction
import unnamed.OnboardingAction
import unnamed.OtherFunctionalitiesTooltipEvent
import unnamed.RadioNotificationsTooltipEvent
import de.dradefen.audiothek.functionality.tooltips.data.TooltipsRepositoryImpl
import de.dradefen.audiothek.functionality.tooltips.entities.TooltipType
import unnamed.OverlayHidden
import unnamed.PageArguments
import unnamed.Page as PageContent
import unnamed.PageLoaded
import unnamed.PageLoading
import de.dradefen.apps.utils.loading.LoadingState
import unnamed.PageError
import unnamed.PublisherId
import unnamed.PageState
import unnamed.PageTitleSource
import unnamed.PageViewTracker
import kotlinx.coroutines.Job
import unnamed.PlayItem
import unnamed.PlayerBarStateHolder
import unnamed.PublisherClicked
import unnamed.PublisherDestination
import unnamed.Publisher3 as PublisherRef
import unnamed.PublisherSection
import unnamed.PublisherSubscriptionSource
import unnamed.RefreshClicked
import unnamed.RepositoryHolder
import unnamed.SectionGrouper
import unnamed.SelectionDialogVisibilityChanged
import unnamed.SettingsClicked
import kotlinx.coroutines.flow.SharingStarted
import unnamed.ShowPublisherPushSettings
import unnamed.SplashStateUseCase
import unnamed.StreamUseCase
import unnamed.TogglePushSubscription
import unnamed.UnsubscribeAllPushEvent
import unnamed.TrackingEvent
import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl
import unnamed.UiError as UiMessage
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import de.dradefen.apps.functionality.shared.widget.data.source.WidgetRemoteDataSource
import de.dradefen.apps.functionality.widget.data.WidgetId
import de.dradefen.apps.functionality.widget.data.WidgetPagingConfig
import de.dradefen.apps.functionality.widget.data.WidgetPagingSourceImpl
import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl
import de.dradefen.apps.ui.page.mobile.interactor.copyLink
import de.dradefen.apps.ui.page.mobile.interactor.share
import kotlinx.coroutines.flow.flowOf
import unnamed.DataState
import unnamed.LoadingError
import unnamed.ErrorState
import unnamed.SquareGridTeaserWidget
import unnamed.ShowContentState
import unnamed.Teaser
import unnamed.TeaserDependencies
import unnamed.AmsRoute
import unnamed.PublisherPage
import unnamed.RubricPage
import unnamed.Rubric
import unnamed.EpisodePage
import unnamed.EpisodeUiState
import unnamed.DetailPage
import unnamed.DetailPageState
import unnamed.ImageErrorInfo
import unnamed.RefreshState
import unnamed.SignedInState
import unnamed.SignedOutState
import unnamed.StudioFeedbackAuthModalAction
import unnamed.StudioFeedbackRoute
import de.dradefen.apps.functionality.shared.entities.BrandColorRequires

/**
 * Builds page UI state from the refreshable load plus subscription, tooltip, dialog, player and
 * onboarding flows, and routes UI events to navigation and use cases.
 */
@OptIn(ExperimentalCoroutinesApi::class)
open class PageViewModel(
    val pageArguments: PageArguments,
    val navigator: AppNavigator,
    pageTitleSource: PageTitleSource,
    val playerBarState: PlayerBarStateHolder,
    publisherSubscriptionSource: PublisherSubscriptionSource,
    val playerUseCase: SeekToJumpMarkUseCase,
    val streamUseCase: StreamUseCase,
    val contentRepository: PageRepository,
    val publisherPreferencesUseCase: PublisherPreferencesUseCase,
    val repositoryHolder: RepositoryHolder,
    val pageViewTracker: PageViewTracker,
    val uiEventSink: ConsumableMessagesSender,
    val favoritePublishersUseCase: FavoritePublishersUseCase,
    val secondStreamUseCase: StreamUseCase,
    val featureFlagUseCase: FeatureFlagUseCase,
    val pushNotificationsHolder: RepositoryHolder,
    shouldShowNotificationTooltipUseCase: ShouldShowNotificationTooltipUseCase,
    tooltipRepository: ShouldShowMoreActionsTooltipUseCase,
    val secondFeatureFlagUseCase: FeatureFlagUseCase,
    val onboardingTooltips: ShouldTrackOnboardingEventUseCase,
    val onboardingTracker: SetOnboardingEventWasTrackedUseCase,
    val onboardingEvents: OnboardingEvents,
    val onboardingStatus: GetOnboardingTrackingContextUseCase,
    val onboardingRouter: UpdateOnboardingTrackingContextUseCase,
    val eventScope: CoroutineScope,
    val trackingService: TrackingRepositoryImpl,
    val navigatorRef: GroupingsUseCase,
    val splashComponent: SplashStateUseCase,
    val widgetRemoteDataSource: WidgetRemoteDataSource,
    val loginState: StateFlow<RefreshState> = MutableStateFlow(SignedOutState),
) : ViewModel() {
    /** The assisted factory the page screens get the view model through: the page's arguments come from the screen. */
    fun interface Factory {
        fun create(pageArguments: PageArguments): PageViewModel
    }

    var pendingNavigation: Job? = null
    var pendingDialog: Job? = null

    val overlayState = MutableStateFlow(OverlayHidden)
    val pageTitle: StateFlow<String?> = pageTitleSource.observeTitle()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val showSelectionDialog = MutableStateFlow(false)
    val showPublisherPushSettings = MutableStateFlow(false)
    /**
     * The cast throws if the holder wraps any other repository type.
     */
    val pushSubscriptions = (pushNotificationsHolder.repository as PushNotificationRepositoryImpl)
        .subscribedPushChannelIds
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed())
    /** The page's chosen query filters (kept by [PageStateUpdater]); each change reloads the page with them. */
    @JvmField val initialState = MutableStateFlow<PageStateData>(PageStateEmpty)
    val refreshable: RefreshableImpl = refreshable(
        this,
        uiEventSink.refreshableDataErrorMessagesDelegate<Any>(),
        { initialState.flatMapLatest { filters -> contentRepository.load(pageArguments, filters) } }
    )
    val showOnboardingHint = MutableStateFlow(false)
    /** The studio feedback's sign-in modal (showMessiAuthModal): asked for while signed out, until signed in or closed. */
    val showStudioFeedbackAuthModal = MutableStateFlow(false)
    /** Where the page's tooltips are recorded as shown once closed (the tooltip dismissal files). */
    val onboardingTrackingFlow: TooltipsRepositoryImpl = shouldShowNotificationTooltipUseCase.tooltipsRepository
    /**
     * Tooltip flows restart only when the selected publisher actually changes.
     */
    val selectedPublisher: Flow<PublisherRef?> = refreshable.flow
        .map { state -> (state as LoadingState).selectedPublisher }
        .distinctUntilChanged()
    val publisherPushSubscriptionState: Flow<Any?>
    val onboardingTrackingEndData: StateFlow<Any?>
    val uiState: StateFlow<Any>
    val sectionGrouper: SectionGrouper

    init {
        // transformLatest drops the previous publisher's tooltip stream on each change.
        val notificationTooltip = selectedPublisher.transformLatest { publisher ->
            emitShouldShowNotificationTooltip(shouldShowNotificationTooltipUseCase, publisher?.let { PublisherId(it.id) })
        }
        val moreActionsTooltip = selectedPublisher.transformLatest { publisher ->
            emitShouldShowMoreActionsTooltip(tooltipRepository, publisher?.let { PublisherId(it.id) })
        }
        // The first distinctUntilChanged keeps a refresh that keeps the same publisher id from
        // restarting the subscription observer.
        val publisherSubscribed = refreshable.flow
            .map { state -> (state as LoadingState).publisherId }
            .distinctUntilChanged()
            .flatMapLatest { publisherId -> publisherSubscriptionSource.observe(publisherId) }
            .distinctUntilChanged()
        publisherPushSubscriptionState = combine(
            refreshable.flow,
            publisherSubscribed,
            pushSubscriptions
        ) { state, subscribed, subscriptions ->
            Triple(state, subscribed, subscriptions)
        }.distinctUntilChanged()

        // Emits once the onboarding start has been tracked and the end event is still pending.
        val startTracked = onboardingTooltips.invoke(OnboardingTrackingEventType.WAVE_TOOLTIPS_START)
            .map { pending -> !(pending as Boolean) }
        val endPending = onboardingTooltips.invoke(OnboardingTrackingEventType.WAVE_TOOLTIPS_END)
        // The end data is needed only while start is tracked and end is still pending.
        // flatMapLatest cancels an in-flight load when that flag changes, and null means there is
        // nothing to track.
        onboardingTrackingEndData = combine(startTracked, endPending) { started, pending -> started && pending as Boolean }
            .flatMapLatest { shouldTrack ->
                flow { emit(if (shouldTrack) onboardingStatus.invoke() else null) }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

        // combine emits only after all eleven flows have emitted once. Until then, subscribers see
        // the loading state.
        uiState = combine<Any?, Any>(
            refreshable.flow,
            publisherSubscribed,
            showSelectionDialog,
            showPublisherPushSettings,
            pushSubscriptions,
            notificationTooltip,
            moreActionsTooltip,
            showOnboardingHint,
            playerBarState.state,
            onboardingTrackingEndData,
            showStudioFeedbackAuthModal,
        ) { values -> pageUiState(values.toList()) }
            .onStart { refreshable.refresh() }
            .catch { emit(LoadingPageUiState(pageTitle.value)) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), LoadingPageUiState(pageTitle.value))

        // groupByPublisher reads this field, so it must not be called before construction ends.
        sectionGrouper = SectionGrouper()

        // Runs once per ViewModel instance, not on each resubscribe or refresh.
        viewModelScope.launch {
            pageViewTracker.track(pageArguments)
        }
        // The first state past loading ends the splash screen (the activity's manager, one for the app).
        viewModelScope.launch { PageViewModelUiStateObserver(this@PageViewModel).run() }
        // Signed in while the sign-in modal was asked for: the modal closes and the chat opens.
        viewModelScope.launch {
            combine(showStudioFeedbackAuthModal, loginState) { modal, login -> StudioFeedbackAuthPredicate()(modal, login) }
                .collect { signedIn ->
                    if (signedIn) showStudioFeedbackAuthModal.value = false
                    StudioFeedbackAuthModalHandler(this@PageViewModel)(signedIn)
                }
        }
    }

    /**
     * The combined values as the page screens read them: once the page has loaded, [ShowContentState] (still the
     * values); the failure of the first load as [ErrorState]; before anything has come, the loading state.
     */
    fun pageUiState(values: List<Any?>): Any = when (val load = values[0]) {
        is DataState -> {
            val interactor = (pageViewTracker as? TeaserDependencies)?.let {
                TeaserInteractorImpl(viewModelScope, it, SeekToJumpMarkHandler(this), null, PageStateUpdater(this, 0), null, null, PageStateUpdater(this, 1),
                    { openStudioFeedback(load.data) }, { event: SetSelectedAction -> it.navigator.navigate(AudiothekSettings(event.itemId)) }, null, null)
            }
            val page = load.data as PageContent
            ShowContentState(values, page, interactor, load.isLoading, pageState(page, values, load.isLoading, interactor))
        }
        is LoadingError -> ErrorState(load.reason)
        else -> LoadingPageUiState(pageTitle.value)
    }

    /**
     * The loaded page's state as the first commit's page top bar (ComposeLambdaSlot case 8) tells the kinds apart: a
     * publisher's page [publisherUiState], a category's page Rubric, an episode's page EpisodeUiState (the page, the
     * refresh, the teaser interactor; no profile image, no paged sections), a collection's page DetailPageState (its page
     * alone). Null for other pages or, but for a collection's page, without interactor.
     */
    fun pageState(page: PageContent, values: List<Any?>, refreshing: Boolean, interactor: TeaserInteractorImpl?): ImageErrorInfo? = when {
        page is DetailPage -> DetailPageState(page, null)
        interactor == null -> null
        page is PublisherPage -> publisherUiState(page, values, refreshing, interactor)
        page is RubricPage -> Rubric(page, refreshing, null, interactor, LinkedHashMap<Any, Any>())
        page is EpisodePage -> EpisodeUiState(page, refreshing, null, interactor, LinkedHashMap<Any, Any>())
        else -> null
    }

    /**
     * A publisher's page as the first commit's page top bar reads it (PublisherUiState), from the combined values under
     * their names there: the push channels subscribed, the studio feedback's sign-in modal (showMessiAuthModal), the
     * publisher's logo, the favourites selection, the push settings, the publisher's subscription, the notifications
     * and more-actions tooltips, the pending onboarding end (shouldObserveLeaveScreen). Null without teaser interactor.
     */
    fun publisherUiState(page: PublisherPage, values: List<Any?>, refreshing: Boolean, interactor: TeaserInteractorImpl?) =
        interactor?.let {
            PublisherUiState(null, page, refreshing, it, LinkedHashMap<Any, Any>(), values[4] as? List<*> ?: emptyList<Any>(),
                values[10] == true, page.publisher.logo1x1LightPNG ?: page.publisher.logo1x1LightSVG ?: "", values[2] == true,
                values[3] == true, values[1] == true, values[5] == true, values[6] == true, values[9] != null)
        }

    /** A publisher's studio feedback (TeaserEvent.OpenStudioFeedback): its chat while signed in, else the sign-in modal. */
    fun openStudioFeedback(page: Any?) {
        if (page !is PublisherPage) return
        if (loginState.value is SignedInState) navigator.navigate(studioFeedbackRoute(page.publisher)) else showStudioFeedbackAuthModal.value = true
    }

    /** The chat's route of [publisher], with the station's name and branding. */
    fun studioFeedbackRoute(publisher: PublisherRef) = StudioFeedbackRoute(publisher.id, publisher.logo1x1LightSVG,
        publisher.brandColorRequires == BrandColorRequires.LIGHT, publisher.brandColor, publisher.title)

    /** The teasers of a list section of the page: those the page brought, then the widget's further pages. */
    fun loadSectionItems(section: SquareGridTeaserWidget): Flow<PagingData<Teaser>> {
        val paging = section.teaserPaging
        return Pager(PagingConfig(paging.pageSize)) {
            WidgetPagingSourceImpl(widgetRemoteDataSource, WidgetId(section.id), WidgetPagingConfig(0, paging.total, paging.pageSize),
                section.teasers.filterIsInstance<Teaser>())
        }.flow.cachedIn(viewModelScope)
    }

    /**
     * Only PublisherSection entries are grouped; other section types are dropped from the result.
     */
    fun groupByPublisher(page: PageContent) =
        sectionGrouper.group(page.widgets.filterIsInstance<PublisherSection>()) { section -> section.publisherId }

    fun showResult(
        pageState: PageState,
        snackBar: UiMessage?
    ) {
        // This throws if uiEventSink is not a ConsumableMessagesSender. A loaded page with no
        // snackbar sends nothing.
        when (pageState) {
            is PageLoading -> (uiEventSink as ConsumableMessagesSender).send(
                ErrorWithCause(pageState.cause)
            )

            is PageLoaded -> if (snackBar != null) {
                (uiEventSink as ConsumableMessagesSender).send(snackBar)
            }

            PageError -> Unit
        }
    }

    /**
     * Navigation events run synchronously. Events that call suspending use cases are launched in
     * viewModelScope and are cancelled when it is.
     */
    fun onUiEvent(uiEvent: PageUiEvent) {
        when (uiEvent) {
            NavigateUp -> {
                navigator.navigateUp()
            }

            SettingsClicked -> navigator.openSettings()

            RefreshClicked -> {
                refreshable.refresh()
            }

            is ItemClicked -> {
                navigator.navigate(ItemDestination(uiEvent.item))
            }

            is TogglePushSubscription -> {
                viewModelScope.launch {
                    publisherPreferencesUseCase.togglePushSubscription(uiEvent.channel, uiEvent.subscribed)
                }
            }

            is PlayItem -> viewModelScope.launch {
                playerUseCase.play(uiEvent)
            }

            DismissOnboardingHint -> {
                showOnboardingHint.update { false }
            }

            is PublisherClicked -> {
                navigator.navigate(PublisherDestination(uiEvent.id))
            }

            is EpisodeClicked -> {
                // This runs in eventScope rather than viewModelScope, so leaving this page does
                // not cancel it. Navigation does not wait for it.
                eventScope.launch {
                    onboardingEvents.onEpisodeOpened()
                }
                navigator.navigate(
                    EpisodeDestination(uiEvent.episodeId, uiEvent.title, uiEvent.origin, uiEvent.autoplay)
                )
            }

            is SelectionDialogVisibilityChanged -> {
                showSelectionDialog.update { uiEvent.visible }
            }

            is ShowPublisherPushSettings -> {
                val show = uiEvent.show
                viewModelScope.launch {
                    showPublisherPushSettings.emit(show)
                }
            }

            is UnsubscribeAllPushEvent -> viewModelScope.launch { handleUnsubscribeAllPush(uiEvent) }

            is GroupingClicked -> viewModelScope.launch {
                navigatorRef.open(uiEvent)
            }

            is OnboardingAction -> viewModelScope.launch {
                onboardingRouter(uiEvent.context)
            }

            is RadioNotificationsTooltipEvent -> viewModelScope.launch { showRadioNotificationsTooltip(uiEvent) }

            is OtherFunctionalitiesTooltipEvent -> viewModelScope.launch { showOtherFunctionalitiesTooltip(uiEvent) }

            is StudioFeedbackAuthModalAction -> if (uiEvent.login) navigator.navigate(AmsRoute()) else showStudioFeedbackAuthModal.value = false

            // The page's share and link go through the teaser interactor's share path (its dependencies hold the context).
            is PageShareAction -> (pageViewTracker as? TeaserDependencies)?.let { share(it, uiEvent.sharingUrl) }

            is PageLinkAction -> (pageViewTracker as? TeaserDependencies)?.let { copyLink(it, uiEvent.sharingUrl) }
        }
    }

    /**
     * On leaving a publisher's page: sends the pending onboarding end data, if any, then marks the end of the wave
     * tooltips as tracked. Runs in eventScope, so leaving the page does not cancel it.
     */
    fun onLeaveScreen() {
        eventScope.launch { LeaveScreenTrackingAction(this@PageViewModel).run() }
    }

    // Sends the onboarding start event only while it is still pending, then marks it as tracked.
    suspend fun trackOnboardingTooltipStartEvent(publisher: String) {
        // The observed flag is true while the start event is still pending. If it was already
        // tracked, nothing is sent.
        if (!(onboardingTooltips.invoke(OnboardingTrackingEventType.WAVE_TOOLTIPS_START).first() as Boolean)) {
            return
        }

        val status = onboardingStatus.invoke()
        val eventData = mapOf(
            "onboarding_publisher" to publisher,
            "is_favorite_publisher" to favoritePublishersUseCase.observe().first().any { favorite ->
                favorite.publisherId == selectedPublisher.first()?.id
            },
            "push_active" to false,
            "all_tooltips_displayed" to false,
        )
        // Later maps win on duplicate keys, so eventData overrides status.properties and
        // event_reason overrides both. For example, if status.properties has "push_active" as
        // true, the event still sends false.
        val segments = (status?.value as Map<String, Any?>? ?: emptyMap()) + eventData + mapOf("event_reason" to "Start Wellenheimat-Onboarding")

        trackingService.track(TrackingEvent(segments))
        // This runs only after the tracker call returns, so if sending throws, the event stays
        // pending and is tried again on the next call.
        onboardingTracker.invoke(OnboardingTrackingEventType.WAVE_TOOLTIPS_START)
    }
}

/** Records the tooltip [type] as shown, so it shows no more. */
suspend fun TooltipsRepositoryImpl.markTooltipShown(type: TooltipType) = dataStore.setWasTooltipShown(type, true)
