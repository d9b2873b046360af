package de.dradefen.apps.ui.page.mobile

import android.app.Application
import android.os.Looper
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.dradefen.apps.functionality.downloaded.images.data.DownloadedImageStoreImpl
import de.dradefen.apps.functionality.seekinterval.data.datastore.SeekIntervalDataStoreDataSourceImpl
import de.dradefen.apps.functionality.settings.data.SettingsPreferences
import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType
import de.dradefen.apps.functionality.shared.entities.PageIds
import de.dradefen.apps.functionality.shared.page.data.PageRepositoryImpl
import de.dradefen.apps.functionality.shared.page.data.source.PageRemoteDataSource
import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource
import de.dradefen.apps.functionality.tracking.data.data.store.TrackingDataStoreDataSourceImpl
import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl
import de.dradefen.apps.functionality.tracking.data.piano.PianoDataSourceImpl
import de.dradefen.apps.functionality.tracking.data.piano.store.PianoDataStoreImpl
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
import de.dradefen.apps.utils.coil.impl.ImageUtilsImpl
import de.dradefen.audiothek.data.permanentlivestream.repository.PermanentLivestreamRepositoryImpl
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.framework.database.queue.QueueDataSourceImpl
import de.dradefen.audiothek.framework.network.datasource.MoreOfRemoteDataSourceImpl
import de.dradefen.audiothek.framework.network.datasource.PermanentLivestreamRemoteDataSourceImpl
import de.dradefen.audiothek.functionality.groupings.use.cases.GroupingsUseCase
import de.dradefen.audiothek.functionality.loopstream.data.local.LoopstreamLocalDataSourceImpl
import de.dradefen.audiothek.functionality.onboarding.GetOnboardingTrackingContextUseCase
import de.dradefen.audiothek.functionality.onboarding.OnboardingEvents
import de.dradefen.audiothek.functionality.onboarding.SetOnboardingEventWasTrackedUseCase
import de.dradefen.audiothek.functionality.onboarding.ShouldTrackOnboardingEventUseCase
import de.dradefen.audiothek.functionality.onboarding.UpdateOnboardingTrackingContextUseCase
import de.dradefen.audiothek.functionality.onboarding.data.OnboardingRepositoryImpl
import de.dradefen.audiothek.functionality.onboarding.data.install.referrer.InstallReferrerDeepLinkDataSourceImpl
import de.dradefen.audiothek.functionality.onboarding.data.install.referrer.InstallReferrerDeepLinkMapper
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import de.dradefen.audiothek.functionality.player.data.ardplayer.ArdPlayerContextHandler
import de.dradefen.audiothek.functionality.player.data.mediacollection.MediaCollectionRepository
import de.dradefen.audiothek.functionality.player.data.queue.QueueManagerImpl
import de.dradefen.audiothek.functionality.player.useCases.SeekToJumpMarkUseCase
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl
import de.dradefen.audiothek.functionality.playhistory.data.local.PlayHistoryLocalDataSourceImpl
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.local.PublisherUserPreferencesLocalDataSource
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.PublisherPreferencesUseCase
import de.dradefen.audiothek.functionality.pushnotifications.data.signedOutAccountManager
import de.dradefen.audiothek.functionality.pushnotifications.data.startedPushRepository
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource
import de.dradefen.audiothek.functionality.shared.legacy.page.data.source.data.LegacyPageRemoteDataSourceImpl
import de.dradefen.audiothek.functionality.tooltips.ShouldShowMoreActionsTooltipUseCase
import de.dradefen.audiothek.functionality.tooltips.ShouldShowNotificationTooltipUseCase
import de.dradefen.audiothek.functionality.tooltips.data.TooltipsRepositoryImpl
import de.dradefen.onboarding.data.datastore.OnboardingDataStoreDataSource
import de.dradefen.onboarding.data.wavedetector.OnboardingWaveDetectorDataSourceImpl
import de.dradefen.playbackrate.data.datastore.PlaybackRateDataStoreDataSourceImpl
import de.dradefen.tooltips.data.store.TooltipsDataStoreDataSourceImpl
import java.io.File
import java.nio.file.Files
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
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
import unnamed.ActivityProvider
import unnamed.AppBuildConfig
import unnamed.AppDispatchers
import unnamed.AppNavigator
import unnamed.ArdPlayerProvider
import unnamed.ArdPlayerServiceConnector
import unnamed.ArdPlayerUiStateProvider
import unnamed.AudioItem
import unnamed.BuildInfo
import unnamed.CachedMediaChecker
import unnamed.ConsentProvider
import unnamed.DataState
import unnamed.DeepLinkIntentFactory
import unnamed.DownloadedImagesRouter
import unnamed.FavoritePublishersUseCase
import unnamed.FeatureFlagUseCase
import unnamed.ListPage
import unnamed.PageArguments
import unnamed.PlayerBarStateHolder
import unnamed.PlayerEventMapper
import unnamed.PlayerEventSource
import unnamed.PlayerMediaSourceFactory
import unnamed.PlayerSourceAdapter
import unnamed.PlayerTelemetry
import unnamed.PlayerUiCallbacks
import unnamed.PropertyReader
import unnamed.RepositoryHolder
import unnamed.RepositoryObserver
import unnamed.RequestAdapter
import unnamed.StreamUseCase
import unnamed.TrackingPreferences
import unnamed.WaveDetectorSource

/**
 * The start page as its screen gets it: PageViewModel loads it through the page repository from the playout stand-in
 * and its UI state holds the page with its sections. The page view model's assisted factory stands nowhere, so the
 * collaborators that no class of the program implements yet (title, player bar, subscription source, view tracker,
 * favourites, streams, flags, push toggle, onboarding events, groupings) are plain ones here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PageViewModelTest {
    private val backend = BackendServer().start().useAsAppBackend()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val database = Room.inMemoryDatabaseBuilder(context, AudiothekDatabase::class.java).build()
    private val cache = SimpleCache(Files.createTempDirectory("media").toFile(), NoOpCacheEvictor(), StandaloneDatabaseProvider(context))
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun stop() {
        scope.cancel()
        cache.release()
        database.close()
        backend.stop()
    }

    // The view model works on the main thread, which the test thread drives while it waits.
    private fun <T> awaitOnMain(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { withTimeout(30_000) { block() } }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }

    // Built as PlayerImplTest builds it; nothing plays in this job.
    private fun player(tracking: TrackingRepositoryImpl): PlayerImpl {
        val io = Dispatchers.IO
        val provider = ArdPlayerProvider()
        val telemetry = PlayerTelemetry()
        val rates = PlaybackRateDataStoreDataSourceImpl(context, io)
        val images = DownloadedImageStoreImpl(File(context.filesDir, "downloaded-images"), ImageUtilsImpl(context), io)
        val collections = object : MediaCollectionRepository {
            override suspend fun getMediaCollection(item: AudioItem) = error("nothing plays in this job")
        }
        return PlayerImpl(
            context, PlayerMediaSourceFactory(cache, DefaultDataSource.Factory(context), CachedMediaChecker(cache), context),
            ConsentProvider(tracking), PlayerEventMapper(ArdPlayerContextHandler(ActivityProvider(context), io, DeepLinkIntentFactory(context)), { null }, ArdPlayerUiStateProvider()), provider,
            ArdPlayerServiceConnector(context, provider, telemetry), telemetry, PlayerUiCallbacks(),
            MoreOfRemoteDataSourceImpl(BackendClients.apolloClient(context), io),
            PlayHistoryRepositoryImpl(PlayHistoryLocalDataSourceImpl(database.playHistoryDao, scope)),
            QueueManagerImpl(QueueDataSourceImpl(database.queueDao, io), io),
            RequestAdapter(RepositoryObserver(rates), 23), PlayerSourceAdapter(RepositoryObserver(rates), 3),
            PlayerEventSource(RepositoryObserver(SeekIntervalDataStoreDataSourceImpl(context, io))),
            collections, tracking, DownloadedImagesRouter(context, images), io, Dispatchers.Main,
        )
    }

    @Test
    fun theStartPageLoadsFromThePlayoutBackendWithItsSections() {
        val io = Dispatchers.IO
        val remoteConfig = SoundsFirebaseRemoteConfigDataSource(FirebaseRemoteConfig.getInstance(), io)
        val teasers = TeaserRemoteDataSource(BackendClients.playoutApi(), io)
        val publishers = PublisherUserPreferencesRepository(PublisherUserPreferencesLocalDataSource(database.publisherDao, io), teasers)
        val account = AccountStatus(signedOutAccountManager(context))
        val pages = PageRepositoryImpl(PageRemoteDataSource(BackendClients.playoutApi(), io),
            LegacyPageRemoteDataSourceImpl(BackendClients.apolloExecutor(context), account, io), teasers,
            LoopstreamLocalDataSourceImpl(database.loopstreamDao, io), publishers,
            PlayHistoryLocalDataSourceImpl(database.playHistoryDao, scope), account, remoteConfig, AppDispatchers())
        val onboarding = OnboardingRepositoryImpl(OnboardingDataStoreDataSource(context, io), remoteConfig,
            InstallReferrerDeepLinkDataSourceImpl(context, InstallReferrerDeepLinkMapper(remoteConfig)),
            OnboardingWaveDetectorDataSourceImpl(WaveDetectorSource(context), io), teasers)
        val tooltips = TooltipsRepositoryImpl(TooltipsDataStoreDataSourceImpl(context, io), remoteConfig)
        val appInfo = AppBuildConfig(BuildInfo(ClientType.AS_MOBILE))
        val tracking = TrackingRepositoryImpl(context, io,
            PianoDataSourceImpl(context, io, PianoDataStoreImpl(context, io), appInfo, PropertyReader(SettingsPreferences(context, Provider { Unit }), 11)),
            TrackingDataStoreDataSourceImpl(context, io), PropertyReader(Unit, 17), appInfo, TrackingPreferences(context, io))
        val livestreams = PermanentLivestreamRepositoryImpl(PublisherUserPreferencesLocalDataSource(database.publisherDao, io),
            PermanentLivestreamRemoteDataSourceImpl(BackendClients.apolloClient(context)), teasers)
        val push = runBlocking { startedPushRepository(context) }
        val streams = object : StreamUseCase {}
        val flags = object : FeatureFlagUseCase {}
        val viewModel = PageViewModel(
            PageArguments(PageIds.HOME.id), AppNavigator(), { flowOf(null) },
            object : PlayerBarStateHolder { override val state = flowOf(null) }, { flowOf(false) },
            SeekToJumpMarkUseCase(player(tracking), livestreams), streams, pages,
            object : PublisherPreferencesUseCase { override suspend fun togglePushSubscription(channel: de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi.Publisher, subscribe: Boolean) {} },
            RepositoryHolder(pages), {}, ConsumableMessagesSender(Dispatchers.Main), FavoritePublishersUseCase { flowOf(emptyList()) },
            streams, flags, RepositoryHolder(push),
            ShouldShowNotificationTooltipUseCase(tooltips, publishers), ShouldShowMoreActionsTooltipUseCase(tooltips, publishers), flags,
            ShouldTrackOnboardingEventUseCase(onboarding), SetOnboardingEventWasTrackedUseCase(onboarding),
            object : OnboardingEvents { override suspend fun onEpisodeOpened() {} },
            GetOnboardingTrackingContextUseCase(onboarding), UpdateOnboardingTrackingContextUseCase(onboarding),
            scope, tracking, object : GroupingsUseCase { override suspend fun open(event: unnamed.GroupingClicked) {} },
        )

        val state = awaitOnMain { viewModel.uiState.first { ((it as? List<*>)?.first() as? DataState)?.data is ListPage } } as List<*>
        val page = (state.first() as DataState).data as ListPage

        assertEquals("Entdecken", page.title)
        // The fourth section is named by reference only (its screen loads it on its own), so it has no title yet.
        assertEquals(listOf("Zuletzt gehört", "Neue Folgen", "Sendungen", null), page.widgets.map { it.title })
    }
}
