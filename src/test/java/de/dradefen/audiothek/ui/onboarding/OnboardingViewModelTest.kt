/*
 * Wires OnboardingViewModel by hand over a BackendServer started for the test, an in-memory Room
 * database and file-backed DataStores, then drives one full pass through it. The onboarding, page
 * and publisher repositories share a single remote config source, a single teaser source and a
 * single signed-out account. The test waits for OnboardingData and then sends two events through
 * OnboardingScreenUiEventHandler. Last it calls onFinishOnboarding and, after each step, checks
 * the tracking context, the favourites, the navigator's commands or the stored flags. Every wait
 * runs through awaitOnMain, which runs a suspend block on IO while the test thread idles the main
 * looper.
 */
package de.dradefen.audiothek.ui.onboarding

import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.dradefen.apps.functionality.shared.page.data.PageRepositoryImpl
import de.dradefen.apps.functionality.shared.page.data.source.PageRemoteDataSource
import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource
import de.dradefen.apps.utils.connectivity.repository.ConnectivityStateProviderImpl
import de.dradefen.apps.utils.loading.filterResult
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.framework.datastore.SoundsPreferencesStore
import de.dradefen.audiothek.functionality.loopstream.data.local.LoopstreamLocalDataSourceImpl
import de.dradefen.audiothek.functionality.onboarding.GetOnboardingPagesUseCase
import de.dradefen.audiothek.functionality.onboarding.SetOnboardingWasShownUseCase
import de.dradefen.audiothek.functionality.onboarding.UpdateOnboardingTrackingContextUseCase
import de.dradefen.audiothek.functionality.onboarding.data.OnboardingRepositoryImpl
import de.dradefen.audiothek.functionality.onboarding.data.install.referrer.InstallReferrerDeepLinkDataSourceImpl
import de.dradefen.audiothek.functionality.onboarding.data.install.referrer.InstallReferrerDeepLinkMapper
import de.dradefen.audiothek.functionality.playhistory.data.local.PlayHistoryLocalDataSourceImpl
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.local.PublisherUserPreferencesLocalDataSource
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.AddFavoritePublisherUseCase
import de.dradefen.audiothek.functionality.pushnotifications.data.signedOutAccountManager
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource
import de.dradefen.audiothek.functionality.shared.legacy.page.data.source.data.LegacyPageRemoteDataSourceImpl
import de.dradefen.audiothek.functionality.tooltips.data.TooltipsRepositoryImpl
import de.dradefen.onboarding.data.datastore.OnboardingDataStoreDataSource
import de.dradefen.onboarding.data.wavedetector.OnboardingWaveDetectorDataSourceImpl
import de.dradefen.tooltips.data.store.TooltipsDataStoreDataSourceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import stubs.backend.BackendServer
import unnamed.AccountStatus
import unnamed.AppDispatchers
import unnamed.AppNavigator
import unnamed.ExternalLink
import unnamed.IntroPage
import unnamed.OnFavouriteDetectedStations
import unnamed.OnboardingData
import unnamed.PageLoaded
import unnamed.PageState
import unnamed.WaveDetectorSource
import unnamed.IconResource
import unnamed.Shortcut
import unnamed.ShortcutRequested

/** The onboarding view model, over the repositories the component builds: its pages load and are recorded, the chosen stations become favourites, a shortcut asked for goes to the navigator, and skipping marks it shown. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class OnboardingViewModelTest {
    /**
     * Started per test instance and made the app's backend; stop() shuts it down.
     */
    private val backend = BackendServer().start().useAsAppBackend()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * In memory, so the favourites and play history vanish with the test.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AudiothekDatabase::class.java).build()

    /**
     * Releases the server and the database opened for this instance.
     */
    @After
    fun stop() {
        backend.stop()
        database.close()
    }

    // The view model works on the main thread, which the test thread drives while it waits.
    private fun <T> awaitOnMain(block: suspend () -> T): T {
        // The block runs in a fresh IO scope, inside withTimeout(20_000). If the block has not
        // finished within 20 s, it fails with a timeout that await below rethrows.
        val result = CoroutineScope(Dispatchers.IO).async { withTimeout(20_000) { block() } }
        // Posted main-thread work runs only when the test idles the looper. Without this loop, a
        // block that waits on view-model state would never see it change. The 5 ms sleep leaves
        // time for the IO threads.
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The deferred has already completed, so await returns its value at once or rethrows its
        // failure.
        return runBlocking { result.await() }
    }

    @Test
    fun pagesAreRecordedChosenStationsBecomeFavouritesAndSkippingMarksTheOnboardingShown() {
        val io = Dispatchers.IO
        // This one remote config source goes into the onboarding repository, the install referrer
        // mapper, the page repository, the pages use case and the tooltips repository.
        val remoteConfig = SoundsFirebaseRemoteConfigDataSource(FirebaseRemoteConfig.getInstance(), io)
        val teasers = TeaserRemoteDataSource(BackendClients.playoutApi(), io)
        // The onboarding repository combines its DataStore, the install referrer, the wave
        // detector and the teasers. Its tracking context and its shown flag are both asserted
        // below.
        val onboarding = OnboardingRepositoryImpl(OnboardingDataStoreDataSource(context, io), remoteConfig,
            InstallReferrerDeepLinkDataSourceImpl(context, InstallReferrerDeepLinkMapper(remoteConfig)),
            OnboardingWaveDetectorDataSourceImpl(WaveDetectorSource(context), io), teasers)
        // This same instance goes into the page repository and AddFavoritePublisherUseCase, so a
        // favourite the view model writes is the one getPublisher reads back.
        val publishers = PublisherUserPreferencesRepository(PublisherUserPreferencesLocalDataSource(database.publisherDao, io), teasers)
        // One signed-out account feeds both AccountStatus instances and GetOnboardingPagesUseCase.
        val account = signedOutAccountManager(context)
        val pages = PageRepositoryImpl(PageRemoteDataSource(BackendClients.playoutApi(), io),
            LegacyPageRemoteDataSourceImpl(BackendClients.apolloExecutor(context), AccountStatus(account), io), teasers,
            LoopstreamLocalDataSourceImpl(database.loopstreamDao, io), publishers,
            PlayHistoryLocalDataSourceImpl(database.playHistoryDao, CoroutineScope(io)), AccountStatus(account), remoteConfig, AppDispatchers())
        // A preferences DataStore in its own file named onboarding_test, which
        // SetOnboardingWasShownUseCase receives alongside the onboarding repository.
        val preferences = SoundsPreferencesStore(PreferenceDataStoreFactory.create(produceFile = { context.preferencesDataStoreFile("onboarding_test") }))
        // Kept in a variable because the cancelled flag written on finishing is read back from it.
        val tooltips = TooltipsDataStoreDataSourceImpl(context, io)
        // Its commands are read twice below: Navigate is expected after the shortcut request, and
        // Back is expected after finishing.
        val navigator = AppNavigator()
        // An empty SavedStateHandle, so no arguments reach the view model at start.
        val viewModel = OnboardingViewModel(
            GetOnboardingPagesUseCase(account, ConnectivityStateProviderImpl(context), onboarding, pages, remoteConfig), navigator,
            SetOnboardingWasShownUseCase(onboarding, preferences), TooltipsRepositoryImpl(tooltips, remoteConfig),
            UpdateOnboardingTrackingContextUseCase(onboarding), AddFavoritePublisherUseCase(publishers), SavedStateHandle())

        // No install link and no detected station: the basic onboarding, recorded as such for its end event.
        val state = awaitOnMain { viewModel.uiState.first { it is OnboardingData } } as OnboardingData
        // The intro page leads the list of pages.
        assertEquals(IntroPage, state.onboardingPages.first())
        // Waits until the tracking context has any entry, then reads its onboarding_type.
        assertEquals("Basis", awaitOnMain { onboarding.getOnboardingTrackingContext().first { it.value.isNotEmpty() } }.value["onboarding_type"])

        // The stations found on the device (the stations page's event) are favourited with their first live stream.
        @Suppress("UNCHECKED_CAST")
        val buttons = runBlocking { ((teasers.allPublisherButtonTeasers as Flow<PageState>).filterResult().first() as PageLoaded).data as List<ExternalLink> }
        // The first button that has at least one livestream, so there is a stream for the
        // favourite.
        val chosen = buttons.first { it.livestreams.isNotEmpty() }
        // A handler is built around the view model and invoked with the event, so the event takes
        // the same route the screen's events take.
        OnboardingScreenUiEventHandler(viewModel)(OnFavouriteDetectedStations(listOf(chosen)))
        // first { it == true } suspends until the publisher is stored as a favourite, bounded by
        // awaitOnMain's 20 s.
        assertEquals(true, awaitOnMain { publishers.getPublisher(chosen.publisher.id).first { it == true } })

        // A shortcut asked for is recorded as the start screen's and handed to the navigator, whose host pins it.
        val shortcut = Shortcut("playlists", "Playlisten", IconResource(1), "https://www.audioportal.example/profil-playlisten")
        // Same route as the stations event above, now with the shortcut request.
        OnboardingScreenUiEventHandler(viewModel)(ShortcutRequested(shortcut))
        // first() takes the first command the navigator emits after this point of collection.
        assertEquals(AppNavigator.Navigate(shortcut, false), awaitOnMain { navigator.commands.first() })
        // Waits until the tracking context holds the start_screen_wh key, then expects its value
        // to be true.
        assertEquals(true, awaitOnMain { onboarding.getOnboardingTrackingContext().first { "start_screen_wh" in it.value } }.value["start_screen_wh"])

        // Skipping leaves the onboarding once both flags are written: shown, and cancelled for the tooltips.
        viewModel.onFinishOnboarding(wasCancelled = true)
        // The next command after the shortcut's Navigate must be Back.
        assertEquals(AppNavigator.Back, awaitOnMain { navigator.commands.first() })
        // Read through the repository's dataStore, the same DataStore the use case wrote.
        assertEquals(true, awaitOnMain { onboarding.dataStore.wasOnboardingShown().first() })
        // Read from the tooltips source that TooltipsRepositoryImpl was built with, where
        // finishing with wasCancelled = true writes the flag.
        assertEquals(true, awaitOnMain { tooltips.wasOnboardingCancelled().first() })
    }
}
