package de.dradefen.audiothek.search.program

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.domain.repositories.AudioRepository
import de.dradefen.audiothek.domain.repositories.PermanentLivestreamRepository
import de.dradefen.audiothek.functionality.groupings.data.local.GroupingsLocalDataSourceImpl
import de.dradefen.audiothek.functionality.loopstream.data.local.LoopstreamLocalDataSourceImpl
import de.dradefen.audiothek.functionality.loopstream.use.cases.ToggleFavoriteLoopstreamUseCaseInvoke1
import de.dradefen.audiothek.functionality.onboarding.GetOnboardingTrackingContextUseCase
import de.dradefen.audiothek.functionality.onboarding.SetOnboardingEventWasTrackedUseCase
import de.dradefen.audiothek.functionality.onboarding.ShouldTrackOnboardingEventUseCase
import de.dradefen.audiothek.functionality.onboarding.data.OnboardingRepositoryImpl
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import de.dradefen.audiothek.functionality.player.useCases.AddToQueueUseCase
import de.dradefen.audiothek.functionality.player.useCases.MarkAsFinishedUseCase
import de.dradefen.audiothek.functionality.player.useCases.PlayPausePlaybackUseCase
import de.dradefen.audiothek.functionality.player.useCases.ShowPlaylistBottomSheetUseCase
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.GetPublisherStateUseCase
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.ToggleFavoritePublisherUseCase
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.UnsubscribeFromPushChannelsByPublisherUseCase
import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl
import de.dradefen.audiothek.functionality.tooltips.data.TooltipsRepositoryImpl
import de.dradefen.audiothek.functionality.user.playlists.data.local.UserPlaylistsLocalDataSourceImpl
import de.dradefen.audiothek.functionality.watchlist.data.WatchlistRepositoryImpl
import de.dradefen.audiothek.functionality.watchlist.use.cases.ToggleWatchlistUseCase
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppNavigator
import de.dradefen.apps.functionality.app.review.data.PositiveEventSource
import unnamed.LocalNetworkPermission
import unnamed.LoopstreamPresenter
import unnamed.MediaDownloads
import unnamed.SearchProgramSetsRoute
import unnamed.SearchProgramSetsSuccess
import unnamed.SearchProgramSetsUiState
import unnamed.ServiceContainer
import unnamed.TeaserDependencies
import unnamed.UserPlaylistRepositoryImpl

/** The search's program sets list pages the stand-in's search: a term lists the sets that hold it, a blank term none. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class SearchProgramSetsViewModelTest : BackendStandInTest() {
    /** The teaser dependencies as UseCaseProvider.createPlayerUseCases() builds them for case 23, from the app's component. */
    private fun teaserDependencies(c: ServiceContainer): TeaserDependencies {
        val player = c.playerImpl.get() as PlayerImpl
        val audios = c.audioRepositoryProvider.get() as AudioRepository
        val playlists = UserPlaylistRepositoryImpl(c.userPlaylistsLocalDataSourceProvider.get() as UserPlaylistsLocalDataSourceImpl)
        val watchlist = c.watchlistRepositoryProvider.get() as WatchlistRepositoryImpl
        val push = c.pushNotificationRepositoryProvider.get() as PushNotificationRepositoryImpl
        val publishers = c.publisherUserPreferencesRepositoryProvider.get() as PublisherUserPreferencesRepository
        val livestreams = c.permanentLivestreamRepositoryProvider.get() as PermanentLivestreamRepository
        val onboarding = c.onboardingRepositoryProvider.get() as OnboardingRepositoryImpl
        return TeaserDependencies(player, c.appNavigatorProvider.get() as AppNavigator,
            c.consumableMessagesSenderProvider.get() as ConsumableMessagesSender, c.trackingRepository.get() as TrackingRepositoryImpl,
            watchlist, c.mediaDownloadsBindingProvider.get() as MediaDownloads,
            c.loopstreamLocalDataSourceProvider.get() as LoopstreamLocalDataSourceImpl,
            c.playHistoryRepositoryProvider.get() as PlayHistoryRepositoryImpl, c.createDownloadUseCase(),
            ToggleWatchlistUseCase(watchlist, c.positiveEventSourceProvider.get() as PositiveEventSource),
            ToggleFavoritePublisherUseCase(publishers, push, UnsubscribeFromPushChannelsByPublisherUseCase(ApplicationProvider.getApplicationContext()),
                GetPublisherStateUseCase(push, publishers)),
            ToggleFavoriteLoopstreamUseCaseInvoke1(c.loopstreamRepositoryProvider.get() as LoopstreamPresenter),
            AddToQueueUseCase(player, audios, playlists),
            PlayPausePlaybackUseCase(player, audios, playlists, LocalNetworkPermission.Repositories(audios, livestreams)),
            ShowPlaylistBottomSheetUseCase(player, livestreams), MarkAsFinishedUseCase(player, audios),
            ShouldTrackOnboardingEventUseCase(onboarding), SetOnboardingEventWasTrackedUseCase(onboarding),
            GetOnboardingTrackingContextUseCase(onboarding), c.tooltipsRepositoryProvider.get() as TooltipsRepositoryImpl,
            c.groupingsLocalDataSourceProvider.get() as GroupingsLocalDataSourceImpl)
    }

    /** The list's state once its first page has loaded, for [term]. */
    private fun firstPage(term: String): SearchProgramSetsUiState {
        val app = ApplicationProvider.getApplicationContext<AudioApplication>()
        val viewModel = SearchProgramSetsViewModel(AppNavigator(), SavedStateHandle(mapOf("query" to term)),
            teaserDependencies(app.generatedComponent() as ServiceContainer))
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.uiState.value !is SearchProgramSetsSuccess && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.uiState.value
    }

    @Test
    fun aTermListsTheProgramSetsHoldingItAndABlankOneNone() {
        val found = firstPage("radio nord") as SearchProgramSetsSuccess
        assertEquals(listOf("Morgenklang", "Nachtkrimi"), found.programSets.map { it.title }.sorted())
        assertEquals(emptyList<Any>(), (firstPage(" ") as SearchProgramSetsSuccess).programSets)
    }
}
