/*
 * Builds a ShowViewModel by hand from the app's ServiceContainer providers and checks its first
 * load of one show. The test first stores NEWEST_FIRST as the sorting for "ps-crime" and only then
 * builds the view model, whose sorting stores read that same source. It then keeps a collector on
 * uiState and steps the main looper until the state is a loaded Content. Finally it checks the
 * show's title and the order of its episode ids. The helper threads one player, one audio
 * repository and one watchlist toggle through every use case that takes them, so they all act on
 * the same objects.
 */
package de.dradefen.audiothek.show

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.data.audio.repositories.AudioRepositoryImpl
import de.dradefen.audiothek.datalegacy.graphql.ApolloExecutor
import de.dradefen.audiothek.domain.repositories.AudioRepository
import de.dradefen.audiothek.domain.repositories.PermanentLivestreamRepository
import de.dradefen.audiothek.functionality.groupings.data.local.GroupingsLocalDataSourceImpl
import de.dradefen.audiothek.functionality.groupings.use.cases.TouchGroupingUseCase
import de.dradefen.audiothek.functionality.loopstream.use.cases.LoopstreamFavoriteToggle
import de.dradefen.audiothek.functionality.onboarding.GetOnboardingTrackingContextUseCase
import de.dradefen.audiothek.functionality.onboarding.SetOnboardingEventWasTrackedUseCase
import de.dradefen.audiothek.functionality.onboarding.ShouldTrackOnboardingEventUseCase
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import de.dradefen.audiothek.functionality.player.useCases.AddToQueueUseCase
import de.dradefen.audiothek.functionality.player.useCases.MarkAsFinishedUseCase
import de.dradefen.audiothek.functionality.player.useCases.PlayPausePlaybackUseCase
import de.dradefen.audiothek.functionality.player.useCases.ShowPlaylistBottomSheetUseCase
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.GetPublisherStateUseCase
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.ToggleFavoritePublisherUseCase
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.UnsubscribeFromPushChannelsByPublisherUseCase
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.SortingSetting
import de.dradefen.audiothek.functionality.watchlist.use.cases.ToggleWatchlistUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppNavigator
import de.dradefen.apps.functionality.app.review.data.PositiveEventSource
import unnamed.CounterSet
import unnamed.GroupingsProvider
import unnamed.LocalNetworkPermission
import unnamed.LoopstreamPresenter
import unnamed.MediaDownloads
import unnamed.ServiceContainer
import unnamed.SettingKey
import unnamed.SettingsRepository
import unnamed.ShowUiState
import unnamed.SortingStore
import unnamed.SourceHolder
import unnamed.TeaserDependencies
import unnamed.UserPlaylistRepositoryImpl

/** A show's page loads the show from the stand-in with its episodes in the order stored for the show. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class ShowViewModelTest : BackendStandInTest() {
    @Test
    fun theShowLoadsWithItsEpisodesNewestFirst() {
        // The component is the application's generated one, so every provider below hands out the
        // objects the running app uses.
        val c = ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer
        // The same holder feeds the sorting stores and the SettingsRepository built in
        // showViewModel, so the setting written next is the one they read.
        val sorting = c.sortingSettingsProvider.get() as SourceHolder
        // runBlocking makes the write finish before the view model exists, so its first load
        // already sees NEWEST_FIRST for this show.
        runBlocking { sorting.source.setSortingSetting(SettingKey("ps-crime"), SortingSetting.NEWEST_FIRST) }

        // The id reaches the view model only through the SavedStateHandle built in showViewModel
        // under the key "id".
        val viewModel = showViewModel(c, sorting, "ps-crime")
        // Collects uiState in the view model's own scope, so the flow has a subscriber while the
        // loop below polls its value; the collection ends with that scope.
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        // A wall-clock limit of 20 seconds: if the state never loads, loaded() stays null and the
        // !! below fails the test.
        val deadline = System.currentTimeMillis() + 20_000
        // Returns the state only once every condition holds, and null otherwise. A Content still
        // loading episodes, holding another sorting or having no items does not count.
        fun loaded() = (viewModel.uiState.value as? ShowUiState.Content)?.takeIf {
            it.sortingSetting == SortingSetting.NEWEST_FIRST && it.episodeLoadingState == ShowViewModel.EpisodesLoadingState.IDLE &&
                it.programSet?.items?.isNotEmpty() == true
        }
        // Each pass runs the main looper's pending messages, then sleeps 10 ms so that work on
        // other threads can post its results.
        while (loaded() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Safe to unwrap only when the loop ended because loaded() returned a value; a timeout
        // makes this line throw.
        val show = loaded()!!.programSet!!
        assertEquals("Nachtkrimi", show.title)
        // The expected order follows from the NEWEST_FIRST setting stored above, so writing a
        // different setting there changes what this line must expect.
        assertEquals(listOf("ps-crime-3", "ps-crime-2", "ps-crime-1"), show.items!!.map { it.id })
    }

    // Built as FactoryProvider's case 27 builds it (UseCaseProvider's create methods written out).
    private fun showViewModel(c: ServiceContainer, sorting: SourceHolder, showId: String): ShowViewModel {
        // The player, the audio repository and the playlists are made once and passed to each use
        // case that takes them, so all of them act on the same instances.
        val player = c.playerImpl.get() as PlayerImpl
        val audios = c.audioRepositoryProvider.get() as AudioRepository
        val playlists = UserPlaylistRepositoryImpl(c.userPlaylistsLocalDataSourceProvider.get() as de.dradefen.audiothek.functionality.user.playlists.data.local.UserPlaylistsLocalDataSourceImpl)
        // The same addToQueue is handed to both TeaserDependencies and the view model.
        val addToQueue = AddToQueueUseCase(player, audios, playlists)
        val playPause = PlayPausePlaybackUseCase(player, audios, playlists,
            LocalNetworkPermission.Repositories(audios, c.permanentLivestreamRepositoryProvider.get() as PermanentLivestreamRepository))
        // One watchlist toggle serves both the teaser dependencies and the view model.
        val watchlist = ToggleWatchlistUseCase(c.watchlistRepositoryProvider.get() as de.dradefen.audiothek.functionality.watchlist.data.WatchlistRepositoryImpl, c.positiveEventSourceProvider.get() as PositiveEventSource)
        val push = c.pushNotificationRepositoryProvider.get() as de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl
        val publishers = c.publisherUserPreferencesRepositoryProvider.get() as de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
        val onboarding = c.onboardingRepositoryProvider.get() as de.dradefen.audiothek.functionality.onboarding.data.OnboardingRepositoryImpl
        // The teaser bundle goes to the view model twice, as its first and its last argument.
        val teaser = TeaserDependencies(player, c.appNavigatorProvider.get() as AppNavigator,
            c.consumableMessagesSenderProvider.get() as ConsumableMessagesSender, c.trackingRepository.get() as TrackingRepositoryImpl,
            c.watchlistRepositoryProvider.get() as de.dradefen.audiothek.functionality.watchlist.data.WatchlistRepositoryImpl, c.mediaDownloadsBindingProvider.get() as MediaDownloads,
            c.loopstreamLocalDataSourceProvider.get() as de.dradefen.audiothek.functionality.loopstream.data.local.LoopstreamLocalDataSourceImpl,
            c.playHistoryRepositoryProvider.get() as de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl,
            c.createDownloadUseCase(), watchlist,
            ToggleFavoritePublisherUseCase(publishers, push, UnsubscribeFromPushChannelsByPublisherUseCase(
                ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule)), GetPublisherStateUseCase(push, publishers)),
            LoopstreamFavoriteToggle(c.loopstreamRepositoryProvider.get() as LoopstreamPresenter), addToQueue, playPause,
            ShowPlaylistBottomSheetUseCase(player, c.permanentLivestreamRepositoryProvider.get() as PermanentLivestreamRepository),
            MarkAsFinishedUseCase(player, audios), ShouldTrackOnboardingEventUseCase(onboarding), SetOnboardingEventWasTrackedUseCase(onboarding),
            GetOnboardingTrackingContextUseCase(onboarding),
            c.tooltipsRepositoryProvider.get() as de.dradefen.audiothek.functionality.tooltips.data.TooltipsRepositoryImpl,
            c.groupingsLocalDataSourceProvider.get() as GroupingsLocalDataSourceImpl, c.createDownloadAudioUseCase(),
            ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule),
            de.dradefen.audiothek.data.publicationservice.repository.LiveShowRepositoryImpl(
                de.dradefen.apps.functionality.shared.live.show.data.source.LiveShowRemoteDataSource(c.programSetApiProvider.get() as unnamed.LiveShowApi, kotlinx.coroutines.Dispatchers.IO)))
        // The groupings provider fills two constructor parameters and also backs
        // TouchGroupingUseCase.
        val groupings = c.groupingsProvider.get() as GroupingsProvider
        // Both SortingStore instances and the SettingsRepository wrap the same sorting source, so
        // the setting stored in the test reaches each of them.
        return ShowViewModel(teaser, CounterSet(c.apolloExecutorProvider.get() as ApolloExecutor), audios as AudioRepositoryImpl,
            c.mediaDownloadsBindingProvider.get() as MediaDownloads, player, SavedStateHandle(mapOf("id" to showId)), addToQueue,
            c.createDownloadUseCase(), c.createDownloadAudioUseCase(), SortingStore(sorting.source), playPause,
            SettingsRepository(sorting, 0), watchlist, SortingStore(sorting.source), c.consumableMessagesSenderProvider.get() as ConsumableMessagesSender,
            groupings, groupings, TouchGroupingUseCase(groupings, c.ioDispatcherProvider.get() as kotlinx.coroutines.CoroutineDispatcher), teaser)
    }
}
