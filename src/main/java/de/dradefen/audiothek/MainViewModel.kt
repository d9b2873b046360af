/*
 * Builds the main screen's state by merging player, download, watchlist, publisher, app-update,
 * flag and tooltip flows into one StateFlow of MainUiState. Player state and uiState are both
 * shared with WhileSubscribed(5 seconds), so upstream work stops five seconds after the last
 * collector leaves and restarts with the next collector. The init block must create playerState
 * before derivedPlayerState, and both before the flows array. It also launches a one-shot
 * onboarding check that sets stateFlag and navigates.
 */
package de.dradefen.audiothek

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.dradefen.apps.functionality.app.update.OpenAppStoreUseCase
import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl
import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl
import de.dradefen.audiothek.domain.usecases.GetShareUrlUseCase
import de.dradefen.audiothek.functionality.app.update.data.AppUpdateApi
import de.dradefen.audiothek.functionality.app.update.data.AppUpdateRepository
import de.dradefen.audiothek.functionality.app.update.data.AppUpdateStateFlow
import de.dradefen.audiothek.functionality.onboarding.ShouldShowOnboardingUseCase
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import de.dradefen.audiothek.functionality.tooltips.ShouldShowStartScreenTooltipUseCase
import de.dradefen.audiothek.functionality.tooltips.entities.TooltipType
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AppUpdateComponent
import unnamed.AudioItem
import unnamed.ContentDiscovery
import unnamed.PlayerUiState
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.DownloadsDependencies
import unnamed.MainUiState
import unnamed.OnboardingArgs
import unnamed.AppNavigator
import unnamed.MediaCollectionObserver
import unnamed.PublisherPreferencesUseCase
import unnamed.TeaserDependencies
import unnamed.WatchlistDataSourceHolder

class MainViewModel(
    appUpdateComponent: AppUpdateComponent,
    watchlistComponent: WatchlistDataSourceHolder,
    downloadComponent: DownloadsDependencies,
    statusComponent: PublisherPreferencesUseCase,
    private val player: PlayerImpl,
    val getShareUrlUseCase: GetShareUrlUseCase,
    val playerController: MediaCollectionObserver,
    val openAppStoreUseCase: OpenAppStoreUseCase,
    teaserDependencies: TeaserDependencies,
    shouldShowOnboardingUseCase: ShouldShowOnboardingUseCase,
    shouldShowStartScreenTooltipUseCase: ShouldShowStartScreenTooltipUseCase,
    val contentDiscovery: ContentDiscovery,
    val navigator: AppNavigator,
    val coroutineContextProvider: CoroutineDispatcher,
    val uiActions: TrackingRepositoryImpl,
) : ViewModel() {
    /**
     * Starts false; set true by the onboarding check in init and by closing the optional update notice.
     */
    val stateFlag = MutableStateFlow(false)
    /**
     * Built on viewModelScope, so its work is cancelled when this view model is cleared. All
     * arguments after the dependencies are null.
     */
    val teaserInteractor: TeaserInteractorImpl = TeaserInteractorImpl(
        viewModelScope, teaserDependencies, null, null, null, null, null, null, null, null, null, null,
    )
    /**
     * Assigned once in init. Until the combined flow emits, it holds the initial MainUiState given
     * to stateIn.
     */
    val uiState: StateFlow<MainUiState>

    init {
        // Shared as a StateFlow that starts at null, so derivedPlayerState and the combined flow
        // both read one collection of player events instead of each starting its own.
        val playerState = ItemFlow(player.playerEventFlow)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5.seconds), null)
        // Reads the shared playerState and receives this view model, so it needs playerState to
        // exist first.
        val derivedPlayerState = DownloadEnabledFlow(playerState, this)

        // A new id list equal to the previous one, such as [a, b] arriving again after a reload,
        // is dropped here before it can trigger a recomputation of uiState.
        val watchlistIds = WatchlistFlowProvider(watchlistComponent.repository.createWatchlistSource()).distinctUntilChanged()
        val downloadIds = DownloadFlowProvider(downloadComponent.getDownloads()).distinctUntilChanged()
        val statusFlow = statusComponent.repository.localDataSource.observePublisherIds()

        // Both casts assume these concrete types. Any other implementation makes init throw
        // ClassCastException.
        val updateChecker = appUpdateComponent.checker as AppUpdateRepository
        val updates = (updateChecker.api as AppUpdateApi).config

        // Eight flows of different element types, hence Flow<*>. Because stateFlag is included,
        // setting the flag also yields a new combined state.
        val flows = arrayOf<Flow<*>>(
            playerState,
            derivedPlayerState,
            watchlistIds,
            downloadIds,
            statusFlow,
            AppUpdateStateFlow(updates, updateChecker),
            stateFlag,
            shouldShowStartScreenTooltipUseCase(),
        )

        // Shows an empty player state with no item, then null, false and false, until the combined
        // flow first emits. A collector that returns within five seconds does not restart the
        // upstream flows.
        uiState = CombinedFlow(flows).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5.seconds),
            MainUiState(PlayerUiState(null, emptyList()), null, false, false),
        )

        // Runs once per view model. Here first() takes only the current onboarding value and then
        // stops collecting.
        viewModelScope.launch {
            // Any value other than true leaves the flag false and stays on the main screen. The
            // flag is set before navigating.
            if (shouldShowOnboardingUseCase().first() == true) {
                stateFlag.value = true
                navigator.navigate(OnboardingArgs())
            }
        }
    }

    /** The start screen's tooltip was closed: it is stored as shown, so it shows no more. */
    fun onTooltipDismissed() {
        // Launched in viewModelScope, so the store is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch { teaserInteractor.dependencies.showTooltip(TooltipType.START_SCREEN_RADIO) }
    }

    /** Suspends until the player holds [content] (MainActivity starts it before). */
    suspend fun awaitContentLoaded(content: AudioItem) {
        // Suspends until a player event matches content by PlayableIdMatch, then stops collecting.
        // If no event ever matches, the caller waits until its own scope is cancelled.
        player.playerEventFlow.first { PlayableIdMatch(content)(it) }
    }
}
