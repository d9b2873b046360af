package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.media3.exoplayer.scheduler.Requirements
import com.apollographql.apollo.api.http.HttpMethod
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.http.httpCache
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.network.okHttpClient
import de.dradefen.apps.functionality.app.review.data.PositiveEventSource
import de.dradefen.apps.functionality.app.review.data.data.store.ReviewStateRepository
import de.dradefen.apps.functionality.app.review.data.play.review.PlayAppReviewLauncherImpl
import de.dradefen.apps.functionality.auth.AccountServiceEndpoints
import de.dradefen.apps.functionality.dependency.licenses.mobile.DependencyLicensesProviderImpl
import de.dradefen.apps.functionality.downloaded.images.data.DownloadedImageStoreImpl
import de.dradefen.apps.functionality.firebase.killswitch.use.cases.IsFirebaseBlockedUseCase
import de.dradefen.apps.functionality.firebase.killswitch.use.cases.CheckLoginAllowedUseCase
import de.dradefen.apps.functionality.firestore.FirestoreSyncManagerStoreImpl
import de.dradefen.apps.functionality.media.download.cache.MigratableCache
import de.dradefen.apps.functionality.media.download.domain.MediaDownloadsImpl
import de.dradefen.apps.functionality.media.download.preferences.DownloadPreferencesAccessor
import de.dradefen.apps.functionality.seekinterval.data.datastore.SeekIntervalDataStoreDataSourceImpl
import de.dradefen.apps.functionality.settings.data.SettingsPreferences
import de.dradefen.apps.functionality.share.media.data.MediaSharePreparerImpl
import de.dradefen.apps.functionality.shared.page.data.PageRepositoryImpl
import de.dradefen.apps.functionality.shared.page.data.source.PageRemoteDataSource
import de.dradefen.apps.functionality.shared.playout.api.model.ButtonTeaserWidgetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.CarouselSwiperTeaserWidgetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.ClientBooleanQueryParameter
import de.dradefen.apps.functionality.shared.playout.api.model.CollectionPageNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.DataPermanentLivestreamTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.DataProgramPermanentLivestreamTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.DefaultButtonTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.DefaultCollectionPageTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.DefaultEpisodeTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.DefaultEventLivestreamTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.DefaultExternalTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.DefaultPageNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.DefaultPermanentLivestreamTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.DefaultRubricPageTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.DefaultShowTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.DropdownSingleSelectQueryParameter
import de.dradefen.apps.functionality.shared.playout.api.model.ExternalTargetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.FavoriteLoopstreamCarouselSwiperClientWidgetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.FavoritePublisherLivestreamSwiperClientWidgetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.FlatSingleSelectQueryParameter
import de.dradefen.apps.functionality.shared.playout.api.model.GridButtonTeaserWidgetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.ListButtonTeaserWidgetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.MainPermanentLivestreamTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.MainPermanentLivestreamTeaserWidgetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.MultiRowEpisodeTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.MultiRowSwiperTeaserWidgetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.PageNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.PageTargetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.PanoramaEpisodeTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.PanoramaEventLivestreamTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.PanoramaExternalTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.PanoramaShowTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.PanoramaTeaserWidgetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.PlayerTargetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.PlayoutModel
import de.dradefen.apps.functionality.shared.playout.api.model.PosterImageNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.PosterPageTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.PublisherButtonTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.PublisherFooterWidgetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.PublisherPageNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.QueryResultPageNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.QueryWidgetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.RankedShowTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.RankedSwiperTeaserWidgetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.RecentAssetTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.RecentSwiperClientWidgetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.RubricPageNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.SimpleButtonTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.SquareGridTeaserWidgetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.SquareImageNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.StageEpisodeTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.StageEventLivestreamTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.StagePermanentLivestreamTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.StageShowTeaserNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.StageTeaserWidgetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.SwiperButtonTeaserWidgetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.SwiperTeaserWidgetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.WideGridTeaserWidgetNetwork
import de.dradefen.apps.functionality.shared.playout.api.model.WideImageNetwork
import de.dradefen.apps.functionality.shared.redirect.resolver.data.RedirectResolverDataSource
import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource
import de.dradefen.apps.functionality.shared.widget.data.source.WidgetRemoteDataSource
import de.dradefen.apps.functionality.tracking.data.data.store.TrackingDataStoreDataSourceImpl
import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl
import de.dradefen.apps.functionality.tracking.data.piano.PianoDataSourceImpl
import de.dradefen.apps.functionality.tracking.data.piano.store.PianoDataStoreImpl
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
import de.dradefen.apps.ui.splash.impl.SplashManagerImpl
import de.dradefen.apps.ui.tooltips.ArdTooltipHostState as TooltipHostState
import de.dradefen.apps.utils.coil.impl.ImageUtilsImpl
import de.dradefen.apps.utils.connectivity.repository.ConnectivityStateProviderImpl
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.audio.repositories.AudioRepositoryImpl
import de.dradefen.audiothek.data.permanentlivestream.repository.PermanentLivestreamRepositoryImpl
import de.dradefen.audiothek.datalegacy.account.AccountManager
import de.dradefen.audiothek.datalegacy.domain.EpisodeTeaserRepository
import de.dradefen.audiothek.datalegacy.download.migration.MigrateBetweenInternalAndExternalStorageUseCase
import de.dradefen.audiothek.datalegacy.graphql.ApolloExecutor
import de.dradefen.audiothek.datalegacy.graphql.EpisodeTeaserLoader
import de.dradefen.audiothek.datalegacy.layer.programSet.ProgramSetsGateway
import de.dradefen.audiothek.datalegacy.subscription.SubscriptionContainer
import de.dradefen.audiothek.dialog.DecisionModalResults
import de.dradefen.audiothek.feature.auto.browser.AutoPlaylistCreator
import de.dradefen.audiothek.feature.auto.usecases.SetPlayerInteractionsUseCase
import de.dradefen.audiothek.feature.auto.utils.MediaItemCreator
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.framework.database.TransactionManager
import de.dradefen.audiothek.framework.database.audio.AudioLocalDatasource
import de.dradefen.audiothek.framework.database.queue.QueueDataSourceImpl
import de.dradefen.audiothek.framework.datastore.DataStoreHolder
import de.dradefen.audiothek.framework.network.datasource.AudioRemoteDataSource
import de.dradefen.audiothek.framework.network.datasource.DownloadSizeRemoteDataSourceImpl
import de.dradefen.audiothek.framework.network.datasource.MoreOfRemoteDataSource
import de.dradefen.audiothek.framework.network.datasource.PermanentLivestreamRemoteDataSourceImpl
import de.dradefen.audiothek.functionality.anonymous.push.id.data.AnonymousPushIdProviderImpl
import de.dradefen.audiothek.functionality.app.review.data.EpisodeDurationProvider
import de.dradefen.audiothek.functionality.app.review.data.ReviewSettings
import de.dradefen.audiothek.functionality.groupings.data.local.GroupingsLocalDataSourceImpl
import de.dradefen.audiothek.functionality.loopstream.data.local.LoopstreamLocalDataSourceImpl
import de.dradefen.audiothek.functionality.onboarding.data.OnboardingRepositoryImpl
import de.dradefen.audiothek.functionality.onboarding.data.install.referrer.InstallReferrerDeepLinkDataSourceImpl
import de.dradefen.audiothek.functionality.onboarding.data.install.referrer.InstallReferrerDeepLinkMapper
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import de.dradefen.audiothek.functionality.player.data.ardplayer.PlayerContextHandler
import de.dradefen.audiothek.functionality.player.data.mediacollection.MediaCollectionRepositoryImpl
import de.dradefen.audiothek.functionality.player.data.queue.QueueManagerImpl
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl
import de.dradefen.audiothek.functionality.playhistory.data.local.PlayHistoryLocalDataSourceImpl
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.local.PublisherUserPreferencesLocalDataSource
import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl
import de.dradefen.audiothek.functionality.pushnotifications.data.ardpush.PushNotificationDataSourceImpl
import de.dradefen.audiothek.functionality.pushnotifications.data.notifications.NotificationHelperImpl
import de.dradefen.audiothek.functionality.pushnotifications.data.notifications.PushNotificationSettingsHelper
import de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi.PushTopicsRemoteDataSource
import de.dradefen.audiothek.functionality.search.data.search.history.store.SearchHistoryStoreDataSourceImpl
import de.dradefen.audiothek.functionality.shared.legacy.page.data.source.data.LegacyPageRemoteDataSource
import de.dradefen.audiothek.functionality.shared.legacy.show.repository.data.LegacyShowRepository
import de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.di.ChatApiModule
import de.dradefen.audiothek.functionality.studio.feedback.data.data.store.LastReadMessageStore
import de.dradefen.audiothek.functionality.studio.feedback.data.local.messages.LocalMessageDataSource
import de.dradefen.audiothek.functionality.studio.feedback.data.remote.messages.RemoteMessagesDataSourceImpl
import de.dradefen.audiothek.functionality.studio.feedback.data.remote.messages.auth.LoginTokenProvider
import de.dradefen.audiothek.functionality.studio.feedback.data.repository.MessageRepositoryImpl
import de.dradefen.audiothek.functionality.tooltips.data.TooltipsRepositoryImpl as TooltipDataStore
import de.dradefen.audiothek.functionality.user.playlists.data.local.UserPlaylistsLocalDataSourceImpl
import de.dradefen.audiothek.functionality.user.sorting.settings.data.data.store.UserSortingSettingsDataStoreDataSourceImpl
import de.dradefen.audiothek.functionality.watchlist.data.BookmarkedEpisodesCacheImpl
import de.dradefen.audiothek.functionality.watchlist.data.WatchlistRepositoryImpl
import de.dradefen.audiothek.functionality.watchlist.data.local.WatchlistLocalDataSourceImpl
import de.dradefen.audiothek.settings.DownloadStorageTextProvider
import de.dradefen.audiothek.settings.StorageMigrator
import de.dradefen.onboarding.data.datastore.OnboardingDataStoreDataSource
import de.dradefen.onboarding.data.wavedetector.OnboardingWaveDetectorDataSourceImpl
import de.dradefen.playbackrate.data.datastore.PlaybackRateDataStoreDataSourceImpl
import de.dradefen.tooltips.data.store.TooltipsDataStoreDataSourceImpl
import de.landerex.android.databasecompatibility.RoomAudioModelDataSourceImpl
import java.io.File
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlin.jvm.internal.Ref
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.internal._UtilJvmKt
import okhttp3.logging.HttpLoggingInterceptor
import androidx.compose.ui.res.StringResources_androidKt as StringResources
import androidx.media3.datasource.cache.NoOpCacheEvictor as CacheSerializer
import androidx.media3.exoplayer.offline.DownloadManager as Download
import retrofit2.Retrofit.Builder as ApiClientBuilder
import com.apollographql.apollo.ApolloClient.Builder as ApolloBuilder
import com.squareup.moshi.Moshi.Builder as JsonConfigBuilder
import retrofit2.converter.moshi.MoshiConverterFactory as QualifierAdapterFactory

/**
 * Builds one object per call to get(), chosen by factoryId. Ids 0–99 are handled in create(),
 * 100–199 and 200–211 in the nested tables, and any other id throws AssertionError. Nothing is
 * cached here, so each call creates a new instance; any sharing comes from the providers on
 * container.
 */
class ServiceFactory2(val container: ServiceContainer, factoryId: Int) : Provider<Any?> {
    /**
     * toShort keeps only the low 16 bits, so an id passed in as 65636 is stored as 100, and 32868
     * is stored as -32668.
     */
    val factoryId: Short = factoryId.toShort()

    /**
     * Ids are grouped by hundreds using integer division. For example, 147 / 100 = 1 selects the
     * first nested table, and 211 / 100 = 2 selects the second. An id of 250 reaches the second
     * table but matches no branch, and 305 or -32668 match no group; all of these throw
     * AssertionError. An id between -99 and -1 divides to 0 and reaches create(), whose else
     * branch throws.
     */
    override fun get(): Any? = when (factoryId / 100) {
        0 -> create()
        1 -> when (factoryId) {
            100.toShort() -> AudioLocalDatasource(container.audioDaoProvider.get(), container.ioDispatcherProvider.get())
            101.toShort() -> run {
                val database = container.database.get()
                val dao = database.audioDao()
                ProvisionChecks.requireProvided(dao)
                dao
            }
            // Defined here only to keep the neighbouring branches apart; SourceHolder wraps the
            // sorting settings store.
            102.toShort() -> AppDispatchers()
            103.toShort() -> ConnectivityStateProviderImpl(container.contextModule.provideContext())
            104.toShort() -> WorkerBinding(this, 7)
            105.toShort() -> DownloadedImageStoreImpl(container.downloadDirProvider.get(), container.coilUtilsProvider.get(), container.ioDispatcherProvider.get())
            // Starts from an empty builder, not from the base client, and sets the same three
            // 30-second values as branch 61 but without a disk cache.
            106.toShort() -> run {
                val context = container.contextModule.provideContext()
                // EpisodeTeaserLoader is also built inline in AutoPlaylistCreator, so each
                // consumer gets its own loader.
                File(context.filesDir, "downloaded_images")
            }
            107.toShort() -> RoomImageRouter(DownloadSizeRemoteDataSourceImpl(container.baseHttpClientProvider.get(), container.ioDispatcherProvider.get()))
            108.toShort() -> PlaylistDataWrapper(container.userPlaylistsLocalDataSourceProvider.get())
            109.toShort() -> GroupingsProvider(container.groupingsLocalDataSourceProvider.get())
            110.toShort() -> WorkerBinding(this, 8)
            111.toShort() -> LegacyShowRepository(container.apolloExecutorProvider.get())
            112.toShort() -> WorkerBinding(this, 0)
            113.toShort() -> PushNotificationSource(container.notificationHelperProvider.get())
            114.toShort() -> PushNotificationRepositoryImpl(
                container.contextModule.provideContext(),
                container.pushNotificationDataSourceProvider.get(),
                container.notificationSettingsProvider.get(),
                container.accountStatusProvider.get(),
                container.pushTopicsRemoteDataSourceProvider.get(),
                container.pushChannelsHostProvider.get(),
                container.connectivityProvider.get(),
                container.anonymousPushIdProvider.get(),
                container.ioDispatcherProvider.get()
            )
            115.toShort() -> PushTopicsRemoteDataSource(container.playoutApiProvider.get(), container.ioDispatcherProvider.get())
            116.toShort() -> PushChannelsHost(container.pushIdGeneratorProvider.get())
            117.toShort() -> PushIdGenerator()
            118.toShort() -> WorkerBinding(this, 1)
            119.toShort() -> WorkerBinding(this, 2)
            120.toShort() -> OnboardingRepositoryImpl(
                container.onboardingDataStoreProvider.get(),
                container.remoteConfigProvider.get(),
                container.installReferrerDataSourceProvider.get(),
                container.waveDetectorDataSourceProvider.get(),
                container.teaserRemoteDataSourceProvider.get()
            )
            121.toShort() -> OnboardingDataStoreDataSource(container.contextModule.provideContext(), container.ioDispatcherProvider.get())
            122.toShort() -> InstallReferrerDeepLinkDataSourceImpl(container.contextModule.provideContext(), InstallReferrerDeepLinkMapper(container.remoteConfigProvider.get()))
            123.toShort() -> OnboardingWaveDetectorDataSourceImpl(container.waveDetectorSourceProvider.get(), container.ioDispatcherProvider.get())
            124.toShort() -> run {
                val context = container.contextModule.provideContext()
                WaveDetectorSource(context)
            }
            125.toShort() -> ArdPlayerProvider()
            126.toShort() -> PlayerImpl(
                container.contextModule.provideContext(),
                container.playerMediaSourceFactoryProvider.get(),
                container.playerTrackingProvider.get(),
                container.playerEventMapperProvider.get(),
                container.playerStateHolderProvider.get(),
                container.playerMediaSessionProvider.get(),
                container.playerTelemetryProvider.get(),
                container.playerUiCallbacksProvider.get(),
                container.moreOfRemoteDataSourceProvider.get(),
                container.playHistoryRepositoryProvider.get(),
                container.queueManagerProvider.get(),
                RequestAdapter(RepositoryObserver(container.playbackRateDataStoreProvider.get()), 23),
                PlayerSourceAdapter(RepositoryObserver(container.playbackRateDataStoreProvider.get()), 3),
                PlayerEventSource(RepositoryObserver(container.seekIntervalDataStoreProvider.get())),
                MediaCollectionRepositoryImpl(
                    container.createMediaLoader(),
                    container.permanentLivestreamRepositoryProvider.get(),
                    container.audioRepositoryProvider.get(),
                    container.downloadedImagesRouterProvider.get()
                ),
                container.trackingRepository.get(),
                container.downloadedImagesRouterProvider.get(),
                container.mainDispatcherProvider.get(),
                container.ioDispatcherProvider.get()
            )
            127.toShort() -> run {
                val context = container.contextModule.provideContext()
                val mediaCache = container.mediaCacheStoreProvider.get()
                val dataSourceFactory = container.dataSourceFactoryProvider.get()
                val cachedMediaChecker = container.cachedMediaCheckerProvider.get()
                PlayerMediaSourceFactory(mediaCache, dataSourceFactory, cachedMediaChecker, context)
            }
            128.toShort() -> CachedMediaChecker(container.mediaCacheStoreProvider.get())
            129.toShort() -> ConsentProvider(container.trackingRepository.get())
            130.toShort() -> PlayerEventMapper(
                container.playerHandlerProvider.get(),
                container.appDispatchersProvider.get(),
                container.playerEventBridgeProvider.get()
            )
            131.toShort() -> PlayerContextHandler(
                container.appContextProvider.get(),
                container.ioDispatcherProvider.get(),
                NotificationIntentFactory(container.contextModule.provideContext())
            )
            132.toShort() -> PlayerEventBridge()
            133.toShort() -> PlayerMediaSession(
                container.contextModule.provideContext(),
                container.playerStateHolderProvider.get(),
                container.playerTelemetryProvider.get()
            )
            134.toShort() -> PlayerTelemetry()
            135.toShort() -> run {
                container.apiEnvironmentProvider.get()
                PlayerUiCallbacks()
            }
            136.toShort() -> MoreOfRemoteDataSource(container.graphqlClientProvider.get(), container.ioDispatcherProvider.get())
            137.toShort() -> PlayHistoryRepositoryImpl(container.playHistoryLocalDataSourceProvider.get())
            138.toShort() -> QueueManagerImpl(
                QueueDataSourceImpl(container.queueDaoProvider.get(), container.ioDispatcherProvider.get()),
                container.ioDispatcherProvider.get()
            )
            139.toShort() -> run {
                val database = container.database.get()
                val dao = database.queueDao()
                ProvisionChecks.requireProvided(dao)
                dao
            }
            140.toShort() -> PlaybackRateDataStoreDataSourceImpl(container.contextModule.provideContext(), container.ioDispatcherProvider.get())
            141.toShort() -> SeekIntervalDataStoreDataSourceImpl(container.contextModule.provideContext(), container.ioDispatcherProvider.get())
            142.toShort() -> PermanentLivestreamRepositoryImpl(
                container.publisherLocalDataSourceProvider.get(),
                PermanentLivestreamRemoteDataSourceImpl(container.graphqlClientProvider.get()),
                container.teaserRemoteDataSourceProvider.get()
            )
            143.toShort() -> DownloadedImagesRouter(container.contextModule.provideContext(), container.downloadedImageStoreProvider.get())
            144.toShort() -> run {
                // The main dispatcher is obtained from MainDispatcherLoader and checked before it
                // is handed out.
                DispatchersHolder.defaultDispatcher
                val dispatcher = MainDispatcherLoader.dispatcher
                ProvisionChecks.requireProvided(dispatcher)
                dispatcher
            }
            145.toShort() -> MediaCollectionRepositoryImpl(
                container.createMediaLoader(),
                container.permanentLivestreamRepositoryProvider.get(),
                container.audioRepositoryProvider.get(),
                container.downloadedImagesRouterProvider.get()
            )
            146.toShort() -> SubscriptionStore(container.contextModule.provideContext(), SubscriptionContainer::class.java)
            147.toShort() -> ReviewStateRepository(container.appReviewDataStoreProvider.get(), container.ioDispatcherProvider.get())
            148.toShort() -> run {
                val context = container.contextModule.provideContext()
                val delegate = DataStoreDelegates.appReviewDataStore
                val property = DataStoreDelegates.properties[0]
                val value = delegate.getValue(context, property)
                ProvisionChecks.requireProvided(value)
                value
            }
            149.toShort() -> ActivityCollector(container.contextModule.provideContext())
            150.toShort() -> ClockProvider()
            151.toShort() -> ConsentPreferences(container.remoteConfigProvider.get())
            152.toShort() -> PlayAppReviewLauncherImpl(
                container.reviewManagerProvider.get(),
                container.appContextProvider.get(),
                container.mainDispatcherProvider.get()
            )
            153.toShort() -> run {
                val context = container.contextModule.provideContext()
                container.appInfoProvider.get()
                val applicationContext = context.applicationContext
                com.google.android.play.core.review.b(ReviewServiceConnector(if (applicationContext != null) applicationContext else context))
            }
            154.toShort() -> ReviewRequester(container.reviewPromptProvider.get(), container.ioDispatcherProvider.get())
            155.toShort() -> ReviewPrompt(container.createReviewUseCase())
            156.toShort() -> ChannelHolder()
            157.toShort() -> ReviewSettings(container.reviewPromptProvider.get(), container.episodeDurationProvider.get())
            158.toShort() -> EpisodeDurationProvider(MediaCollectionObserver(container.mediaCollectionRepositoryProvider.get()))
            159.toShort() -> PositiveEventSource(container.mainDispatcherProvider.get())
            160.toShort() -> PlayHistoryFacade(
                container.playHistoryRepositoryProvider.get(),
                PathInitializer(29)
            )
            161.toShort() -> ContentCache(container.audioModelDataSourceProvider.get())
            162.toShort() -> RoomAudioModelDataSourceImpl(container.audioDaoProvider.get(), container.appDispatchersProvider.get())
            163.toShort() -> ContentCacheSource(container.contentCacheProvider.get())
            164.toShort() -> ConsumableMessagesSender(container.ioDispatcherProvider.get())
            165.toShort() -> DecisionModalResults()
            166.toShort() -> AppNavigator()
            167.toShort() -> NoOpHelper()
            168.toShort() -> ContentSlot()
            169.toShort() -> {
                val context = container.contextModule.provideContext()
                container.authConfig.get()
                val trackingRepository = container.trackingRepository.get()
                val packageName = context.packageName
                // The client type is derived from the running app's package name.
                val client = AccountServiceEndpoints.Client.forPackageName(packageName)
                AccountBrowserLink(
                    client,
                    !trackingRepository.trackingState.trackingAllowed.value,
                    R.color.bg_color
                )
            }
            170.toShort() -> SplashManagerImpl(container.defaultDispatcherProvider.get())
            171.toShort() -> run {
                val dispatcher = DispatchersHolder.defaultDispatcher
                ProvisionChecks.requireProvided(dispatcher)
                dispatcher
            }
            172.toShort() -> TooltipHostState()
            173.toShort() -> RedirectResolverDataSource(container.redirectHttpClientProvider.get(), container.ioDispatcherProvider.get())
            174.toShort() -> run {
                // Starts from an empty builder, so none of the base client's settings carry over
                // to this client.
                val builder = OkHttpClient.Builder()
                builder.i = true
                builder.j = true
                builder.x = _UtilJvmKt.b(3L, TimeUnit.SECONDS)
                OkHttpClient(builder)
            }
            175.toShort() -> ForwardingHelper(container.playerEventMapperProvider.get())
            176.toShort() -> TrackingQueue()
            177.toShort() -> SendMessageScheduler(container.workSchedulerProvider.get())
            178.toShort() -> DependencyLicensesProviderImpl(
                container.contextModule.provideContext(),
                container.ioDispatcherProvider.get(),
                R.raw.aboutlibraries
            )
            179.toShort() -> LoginPromotionHelper(
                container.appNavigatorProvider.get(),
                container.createLoginPromotionConfig(),
                container.contextModule.provideContext()
            )
            180.toShort() -> StorageMigrator(
                MigrateBetweenInternalAndExternalStorageUseCase(
                    container.downloadLocationManagerProvider.get(),
                    container.mediaDownloadsBindingProvider.get(),
                    container.storageLocationsProvider.get()
                ),
                container.applicationScopeProvider.get()
            )
            181.toShort() -> WatchlistRepositoryImpl(container.watchlistLocalDataSourceProvider.get())
            182.toShort() -> LoopstreamPresenter(container.loopstreamLocalDataSourceProvider.get())
            183.toShort() -> TooltipDataStore(container.tooltipsDataStoreProvider.get(), container.remoteConfigProvider.get())
            184.toShort() -> TooltipsDataStoreDataSourceImpl(container.contextModule.provideContext(), container.ioDispatcherProvider.get())
            185.toShort() -> {
                // Builds its own JsonConfig without the polymorphic playout adapters and sets no
                // client, so it does not reuse jsonConfigProvider or a shared OkHttpClient.
                val builder = ApiClientBuilder()
                builder.baseUrl(container.apiEnvironmentProvider.get().scheduleUrl)
                val jsonConfigBuilder = JsonConfigBuilder()
                val converterFactory = QualifierAdapterFactory.create(jsonConfigBuilder.build())
                builder.addConverterFactory(converterFactory)
                builder.build().create(LiveShowApi::class.java)
            }
            186.toShort() -> SourceHolder(container.userSortingSettingsDataStoreProvider.get())
            187.toShort() -> UserSortingSettingsDataStoreDataSourceImpl(container.contextModule.provideContext(), container.ioDispatcherProvider.get())
            188.toShort() -> ProgramSetsFacade(
                RepositoryWrapper(container.groupingsProvider.get()),
                ProgramSetsGateway(container.apolloExecutorProvider.get()),
                container.applicationScopeProvider.get()
            )
            189.toShort() -> MediaSharePreparerImpl(container.contextModule.provideContext(), container.shareHttpClientProvider.get(), container.ioDispatcherProvider.get())
            190.toShort() -> run {
                val builder = OkHttpClient.Builder()
                builder.y = _UtilJvmKt.b(30L, TimeUnit.SECONDS)
                builder.z = _UtilJvmKt.b(30L, TimeUnit.SECONDS)
                builder.A = _UtilJvmKt.b(30L, TimeUnit.SECONDS)
                OkHttpClient(builder)
            }
            191.toShort() -> PreferencesHolder(container.preferencesRepositoryProvider.get())
            192.toShort() -> EpisodeTeaserRepository(
                EpisodeTeaserLoader(container.apolloExecutorProvider.get()),
                container.audioModelDataSourceProvider.get(),
                container.ioDispatcherProvider.get()
            )
            193.toShort() -> AssistedServiceFactory(this)
            194.toShort() -> WidgetRemoteDataSource(container.playoutApiProvider.get())
            195.toShort() -> UserAgentConfig.DEFAULT
            196.toShort() -> {
                val searchApiConfig = container.searchApiConfigProvider.get()
                // Same construction as the program-set API: a fresh JsonConfig and no client set.
                val builder = ApiClientBuilder()
                builder.baseUrl(searchApiConfig.baseUrl)
                val jsonConfigBuilder = JsonConfigBuilder()
                val converterFactory = QualifierAdapterFactory.create(jsonConfigBuilder.build())
                builder.addConverterFactory(converterFactory)
                builder.build().create(PredictiveSearchApi::class.java)
            }
            197.toShort() -> SearchApiConfig.DEFAULT
            198.toShort() -> SearchHistoryStoreDataSourceImpl(container.contextModule.provideContext(), container.ioDispatcherProvider.get())
            199.toShort() -> AccountLoginStatus(container.accountManagerProvider.get())
            else -> throw AssertionError(factoryId)
        }
        2 -> when (factoryId) {
            200.toShort() -> DispatcherPool()
            201.toShort() -> Executors.newCachedThreadPool()
            202.toShort() -> NetworkStateMonitor(container.contextModule.provideContext(), container.ioDispatcherProvider.get())
            203.toShort() -> run {
                // requireContext guards against a null context; StorageObserver then keeps only
                // the application context.
                val context = ContextUtils.requireContext(container.contextModule.provideContext())
                StorageObserver(context.applicationContext)
            }
            204.toShort() -> AutoPlaylistCreator(
                container.mediaItemCreatorProvider.get(),
                container.createMediaLoader(),
                EpisodeTeaserLoader(container.apolloExecutorProvider.get())
            )
            205.toShort() -> MediaItemCreator(
                container.contextModule.provideContext(),
                container.playHistoryRepositoryProvider.get(),
                container.autoMediaSourceProvider.get(),
                RepositoryObserver(container.bookmarkedEpisodesCacheProvider.get())
            )
            206.toShort() -> AnalyticsBridge()
            207.toShort() -> BookmarkedEpisodesCacheImpl(container.watchlistRepositoryProvider.get(), container.ioDispatcherProvider.get())
            208.toShort() -> SyncScheduler()
            209.toShort() -> PageLoader()
            210.toShort() -> SetPlayerInteractionsUseCase(
                container.contextModule.provideContext(),
                container.playerProvider.get(),
                container.mainDispatcherProvider.get()
            )
            211.toShort() -> MediaItemMapper(container.contextModule.provideContext(), container.mediaItemCreatorProvider.get())
            else -> throw AssertionError(factoryId)
        }
        else -> throw AssertionError(factoryId)
    }

    fun create(): Any? = when (factoryId) {
        0.toShort() -> AppContextProvider(container.contextModule.provideContext())
        1.toShort() -> AccountManager(
            MemoizedProvider.of(container.tokenStore),
            MemoizedProvider.of(container.tokenAuthenticator),
            container.applicationScopeProvider.get(),
            container.createKillSwitchUseCase(),
            container.createKillSwitchProviderDirect(),
            container.createFirestoreFetchUseCase(),
            container.createKillSwitchProvider(),
            container.createAccountRepositoryWrapper(),
            container.createFirestoreRepositoryWrapper(),
            IsFirebaseBlockedUseCase(container.killSwitchFlowProvider.get()),
            CheckLoginAllowedUseCase(
                IsFirebaseBlockedUseCase(container.killSwitchFlowProvider.get()),
                container.killSwitchNoticeStateProvider.get()
            ),
            container.createKillSwitchProvider(),
            container.createAudioSettingsProvider(),
            container.tokenPayloadParserProvider.get(),
            container.ioDispatcherProvider.get()
        )
        2.toShort() -> FirebaseSetup.createAuthPreferences(container.contextModule.provideContext())
        3.toShort() -> FirebaseSetup.createAuthRepository(container.tokenStore.get(), container.retrofit.get())
        4.toShort() -> FirebaseSetup.buildAuthService(container.authConfig.get())
        5.toShort() -> AuthConfig.DEFAULT
        6.toShort() -> FirebaseSetup.getAuthInstance()
        7.toShort() -> FirestoreSyncManagerStoreImpl(container.syncStoreFactory.get(), container.managerFactory.get())
        // SyncStoreFactory and ManagerFactory both receive this factory instead of building their
        // dependencies up front.
        8.toShort() -> SyncStoreFactory(this)
        9.toShort() -> FirebaseSetup.resolveFirestoreEnv(container.firebaseModule, container.authConfig.get())
        10.toShort() -> ManagerFactory(this)
        11.toShort() -> LocalDataSourcesBundle(
            container.publisherLocalDataSourceProvider.get(),
            container.loopstreamLocalDataSourceProvider.get(),
            container.playHistoryLocalDataSourceProvider.get(),
            container.watchlistLocalDataSourceProvider.get(),
            container.groupingsLocalDataSourceProvider.get(),
            container.userPlaylistsLocalDataSourceProvider.get()
        )
        12.toShort() -> PublisherUserPreferencesLocalDataSource(container.publisherDaoProvider.get(), container.ioDispatcherProvider.get())
        13.toShort() -> run {
            val database = container.database.get()
            val dao = database.publisherDao()
            ProvisionChecks.requireProvided(dao)
            dao
        }
        14.toShort() -> run {
            val builder = RoomBuilders.databaseBuilder(container.contextModule.provideContext(), AudiothekDatabase::class.java, "audiothekDB")
            // Arrays.copyOf truncates or pads with nulls to exactly 7 entries. If ALL holds 9
            // migrations, only the first 7 are passed; if it holds 5, two trailing nulls are
            // passed.
            builder.a(*Arrays.copyOf(AudiothekMigrations.ALL, 7))
            builder.o = true
            builder.p = true
            builder.q = true
            // DatabaseCallback is attached before the database is built, so it applies to this
            // database from the start.
            builder.d.add(DatabaseCallback())
            builder.b()
        }
        15.toShort() -> run {
            DispatchersHolder.defaultDispatcher
            val dispatcher = IoDispatcher.INSTANCE
            ProvisionChecks.requireProvided(dispatcher)
            dispatcher
        }
        16.toShort() -> LoopstreamLocalDataSourceImpl(container.loopstreamDaoProvider.get(), container.ioDispatcherProvider.get())
        17.toShort() -> run {
            val database = container.database.get()
            val dao = database.loopstreamDao()
            ProvisionChecks.requireProvided(dao)
            dao
        }
        18.toShort() -> PlayHistoryLocalDataSourceImpl(container.playHistoryDaoProvider.get(), container.ioDispatcherProvider.get())
        19.toShort() -> run {
            val database = container.database.get()
            val dao = database.playHistoryDao()
            ProvisionChecks.requireProvided(dao)
            dao
        }
        20.toShort() -> WatchlistLocalDataSourceImpl(container.watchlistDaoProvider.get(), container.ioDispatcherProvider.get())
        21.toShort() -> run {
            val database = container.database.get()
            val dao = database.watchlistDao()
            ProvisionChecks.requireProvided(dao)
            dao
        }
        22.toShort() -> GroupingsLocalDataSourceImpl(
            container.groupingDaoProvider.get(),
            container.deviceSpecificDaoProvider.get(),
            container.ioDispatcherProvider.get()
        )
        23.toShort() -> run {
            val database = container.database.get()
            val dao = database.groupingDao()
            ProvisionChecks.requireProvided(dao)
            dao
        }
        24.toShort() -> run {
            val database = container.database.get()
            val dao = database.deviceSpecificDao()
            ProvisionChecks.requireProvided(dao)
            dao
        }
        25.toShort() -> UserPlaylistsLocalDataSourceImpl(container.userPlaylistDaoProvider.get(), container.ioDispatcherProvider.get())
        26.toShort() -> run {
            val database = container.database.get()
            val dao = database.userPlaylistDao()
            ProvisionChecks.requireProvided(dao)
            dao
        }
        27.toShort() -> TransactionManager(container.database.get())
        28.toShort() -> PlaceholderFactory()
        29.toShort() -> FirebaseKillSwitchFlow(
            container.appInfoProvider.get(),
            container.remoteConfigProvider.get(),
            container.ioDispatcherProvider.get()
        )
        30.toShort() -> AppInfoHolder()
        31.toShort() -> FirebaseSetup.createRemoteConfig(container.ioDispatcherProvider.get())
        32.toShort() -> AnonymousPushIdProviderImpl(container.contextModule.provideContext(), container.ioDispatcherProvider.get())
        33.toShort() -> KillSwitchNoticeState()
        34.toShort() -> TokenPayloadParser()
        35.toShort() -> WorkerBinding(this, 3)
        36.toShort() -> {
            val storageLocations = container.storageLocationsProvider.get()
            val cacheStorageFactory = container.cacheStorageFactoryProvider.get()
            val settings = container.settingsPreferencesProvider.get()
            val coroutineContextProvider = container.ioDispatcherProvider.get()
            // saveExternal defaults to false, so a missing key selects internal storage. The
            // choice is made once for each cache this branch creates, and a later change to the
            // setting does not move an existing cache.
            val location = if (settings.preferences.getBoolean("saveExternal", false)) {
                DownloadPreferencesAccessor.StorageLocation.EXTERNAL
            } else {
                DownloadPreferencesAccessor.StorageLocation.INTERNAL
            }
            val value = when (location) {
                DownloadPreferencesAccessor.StorageLocation.INTERNAL -> storageLocations.internalDir.value
                // When saveExternal is true, externalDir.value must be non-null; otherwise the
                // cast to File throws before any cache is built.
                DownloadPreferencesAccessor.StorageLocation.EXTERNAL -> storageLocations.externalDir.value as File
                else -> {
                    Unreachable.noWhenBranchMatched()
                    return null
                }
            }
            MigratableCache(value, cacheStorageFactory, coroutineContextProvider)
        }
        37.toShort() -> StorageLocations(container.contextModule.provideContext())
        38.toShort() -> run {
            val exoDatabaseHelper = container.exoDatabaseProvider.get()
            val serializer = CacheSerializer()
            CacheStorageFactory(serializer, exoDatabaseHelper)
        }
        39.toShort() -> run {
            val applicationContext = ContextUtils.requireContext(container.contextModule.provideContext()).applicationContext.applicationContext
            // The helper receives the application context of a context that must be non-null.
            // Branches 38 and 46 both obtain it through exoDatabaseProvider.
            ExoDatabaseHelper(applicationContext, "exoplayer_internal.db", null, 1)
        }
        40.toShort() -> SettingsPreferences(
            container.contextModule.provideContext(),
            MemoizedProvider.of(container.settingsEnvironmentProvider)
        )
        41.toShort() -> DownloadStorageTextProvider(
            container.contextModule.provideContext(),
            StringResources(),
            container.settingsPreferencesProvider.get(),
            container.downloadLocationManagerProvider.get(),
            container.mediaDownloadsBindingProvider.get()
        )
        42.toShort() -> DownloadLocationManager(container.storageLocationsProvider.get(), container.workSchedulerProvider.get())
        43.toShort() -> androidx.work.impl.b.d(container.contextModule.provideContext())
        // Adds no object of its own; it simply hands out whatever mediaDownloadsProvider yields.
        44.toShort() -> container.mediaDownloadsProvider.get()
        45.toShort() -> MediaDownloadsImpl(
            container.contextModule.provideContext(),
            container.downloadProvider.get(),
            container.applicationScopeProvider.get(),
            container.ioDispatcherProvider.get()
        )
        46.toShort() -> {
            val context = ContextUtils.requireContext(container.contextModule.provideContext())
            val exoDatabaseHelper = container.exoDatabaseProvider.get()
            val dataSourceFactory = container.dataSourceFactoryProvider.get()
            val mediaCache = container.mediaCacheStoreProvider.get()
            val settings = container.settingsPreferencesProvider.get()
            val executor = ExecutorLambdas(2)
            // Download is given the application context, so it does not hold on to a shorter-lived
            // context.
            val download = Download(
                context.applicationContext,
                exoDatabaseHelper,
                mediaCache,
                dataSourceFactory,
                executor
            )
            // 1 = any network, 2 = unmetered network only; 16 is added to the requirements
            val networkType = if (!settings.preferences.getBoolean("useWifiOnly", false)) 1 else 2
            // With useWifiOnly off, the mask is 1 or 16 = 17; with it on, 2 or 16 = 18. The
            // preference is read once, when this Download is built, so toggling it later does not
            // change the requirements set here.
            download.setRequirements(Requirements(networkType or 16))
            download
        }
        47.toShort() -> run {
            val appInfoHolder = container.appInfoProvider.get()
            val builder = TokenConfig()
            builder.allowCrossProtocolRedirects = true
            // The user agent comes from the same HeaderProvider.userAgent(appInfo) call that the
            // base HTTP client's interceptor uses.
            builder.userAgent = HeaderProvider.userAgent(appInfoHolder.appInfo)
            builder
        }
        48.toShort() -> {
            val storageLocations = container.storageLocationsProvider.get()
            val downloadCache = MemoizedProvider.of(container.downloadCacheProvider)
            val legacyDownloadCache = MemoizedProvider.of(container.migratableCacheProvider)
            // usesLegacyCache is checked once per call. Only the chosen provider's get() runs, so
            // the other cache is not built by this branch.
            if (storageLocations.usesLegacyCache.value) legacyDownloadCache.get() else downloadCache.get()
        }
        49.toShort() -> {
            val storageLocations = container.storageLocationsProvider.get()
            val cacheStorageFactory = container.cacheStorageFactoryProvider.get()
            // Unlike the storage-dependent cache above, this one always lives on internalDir,
            // whatever saveExternal says.
            cacheStorageFactory.create(storageLocations.internalDir.value)
        }
        50.toShort() -> NotificationMessageHandler(container.notificationHelperProvider.get())
        51.toShort() -> run {
            val context = container.contextModule.provideContext()
            val intentFactory = NotificationIntentFactory(context)
            val imageUtils = container.coilUtilsProvider.get()
            val config = NotificationHelperConfig(R.drawable.ic_sounds_notification, R.color.color_primary)
            NotificationHelperImpl(context, intentFactory, imageUtils, config)
        }
        52.toShort() -> run {
            val context = container.contextModule.provideContext()
            val imageLoaderFactory = container.imageLoaderFactoryProvider.get()
            val imageUtils = ImageUtilsImpl(context)
            // imageLoaderFactoryProvider must yield an ImageLoaderFactoryImpl; any other
            // implementation makes this cast throw ClassCastException.
            val factoryImpl = imageLoaderFactory as ImageLoaderFactoryImpl
            // Registering the process-wide image loader factory is a side effect of creating
            // ImageUtilsImpl. An IllegalStateException from setFactory is dropped, so the
            // ImageUtilsImpl is returned either way.
            try {
                SingletonImageLoaderAccess.setFactory(SingletonFactoryAdapter(factoryImpl))
            } catch (ignored: IllegalStateException) {
                // ignored
            }
            imageUtils
        }
        53.toShort() -> run {
            val context = container.contextModule.provideContext()
            val appInfoHolder = container.appInfoProvider.get()
            val client = container.okHttpClientProvider.get()
            ImageLoaderFactoryImpl(appInfoHolder.appInfo, context, client)
        }
        54.toShort() -> run {
            val appInfo = container.appInfoProvider.get().appInfo
            val builder = OkHttpClient.Builder()
            builder.a(10L, TimeUnit.SECONDS)
            val userAgent = HeaderProvider.userAgent(appInfo)
            // Every request made through this client gets the user agent built from appInfo.
            val interceptor = UserAgentInterceptor(userAgent)
            builder.c.add(interceptor)
            OkHttpClient(builder)
        }
        55.toShort() -> WorkerBinding(this, 4)
        56.toShort() -> MessageRepositoryImpl(
            container.localMessageDataSourceProvider.get(),
            container.chatRemoteSourceProvider.get(),
            container.chatStorageProvider.get(),
            container.ioDispatcherProvider.get()
        )
        57.toShort() -> LocalMessageDataSource(container.chatMessageStatusConverterProvider.get())
        58.toShort() -> run {
            val database = container.database.get()
            val dao = database.chatMessageDao()
            ProvisionChecks.requireProvided(dao)
            dao
        }
        59.toShort() -> RemoteMessagesDataSourceImpl(
            container.chatApiProvider.get(),
            LoginTokenProvider(
                container.tokenStore.get(),
                container.tokenAuthenticator.get(),
                container.ioDispatcherProvider.get()
            ),
            container.ioDispatcherProvider.get()
        )
        60.toShort() -> ChatApiModule.provideChatApi(container.chatHttpClientProvider.get(), container.remoteConfigProvider.get(), container.ioDispatcherProvider.get())
        61.toShort() -> run {
            val context = container.contextModule.provideContext()
            val builder = OkHttpClient.Builder()
            val cacheDir = context.cacheDir
            // The disk cache is capped at 10 × 1024 × 1024 = 10,485,760 bytes in the app's cache
            // directory.
            builder.l = Cache(cacheDir, 10L * 1024L * 1024L)
            builder.y = _UtilJvmKt.b(30L, TimeUnit.SECONDS)
            builder.z = _UtilJvmKt.b(30L, TimeUnit.SECONDS)
            builder.A = _UtilJvmKt.b(30L, TimeUnit.SECONDS)
            OkHttpClient(builder)
        }
        62.toShort() -> LastReadMessageStore(container.contextModule.provideContext(), container.ioDispatcherProvider.get())
        63.toShort() -> WorkerBinding(this, 5)
        64.toShort() -> PushNotificationSettingsHelper(container.contextModule.provideContext())
        65.toShort() -> PushNotificationDataSourceImpl(container.contextModule.provideContext(), container.pushChannelConfigProvider.get(), container.pushTopicsStoreProvider.get())
        66.toShort() -> PushChannelConfig(R.drawable.ic_sounds_notification)
        67.toShort() -> PushTopicsCache()
        68.toShort() -> PageRepositoryImpl(
            container.pageRemoteDataSourceProvider.get(),
            container.legacyPageDataSourceProvider.get(),
            container.teaserRemoteDataSourceProvider.get(),
            container.loopstreamLocalDataSourceProvider.get(),
            container.publisherUserPreferencesRepositoryProvider.get(),
            container.playHistoryLocalDataSourceProvider.get(),
            container.accountStatusProvider.get(),
            container.remoteConfigProvider.get(),
            container.consentTrackerProvider.get()
        )
        69.toShort() -> PageRemoteDataSource(container.playoutApiProvider.get(), container.ioDispatcherProvider.get())
        70.toShort() -> run {
            val baseUrl = container.playoutBaseUrlProvider.get()
            val client = container.playoutHttpClientProvider.get()
            val jsonConfig = container.jsonConfigProvider.get()
            // The playout API uses the shared client and the shared jsonConfigProvider, which
            // differs from the two standalone APIs built elsewhere in this class.
            val builder = ApiClientBuilder()
            builder.baseUrl(baseUrl)
            builder.client(client)
            val converterFactory = QualifierAdapterFactory.create(jsonConfig)
            builder.addConverterFactory(converterFactory)
            builder.build().create(PlayoutApi::class.java)
        }
        71.toShort() -> {
            container.playoutEnvironmentProvider.get().baseUrl
        }
        72.toShort() -> PlayoutEnvironment.DEFAULT
        73.toShort() -> {
            val client = container.baseHttpClientProvider.get()
            val cacheDir = container.contextModule.provideContext().cacheDir
            val builder = client.c()
            // The disk cache is capped at 50 × 1024 × 1024 = 52,428,800 bytes, in the same
            // cacheDir that branch 61 uses.
            builder.l = Cache(cacheDir, 50L * 1024L * 1024L)
            val refererInterceptor = RefererInterceptor()
            builder.c.add(refererInterceptor)
            OkHttpClient(builder)
        }
        74.toShort() -> {
            val tokenInterceptor = container.tokenInterceptorProvider.get()
            container.apiEnvironmentProvider.get()
            val operationNameInterceptor = container.operationNameInterceptorProvider.get()
            val loggingInterceptor = HttpLoggingInterceptor()
            val level = HttpLoggingInterceptor.Level.BASIC
            loggingInterceptor.d = level
            // Starts from an empty builder, not from baseHttpClient. The token interceptor is
            // added before the operation-name interceptor.
            val builder = OkHttpClient.Builder()
            builder.c.add(tokenInterceptor)
            builder.c.add(operationNameInterceptor)
            OkHttpClient(builder)
        }
        75.toShort() -> {
            val tokenSource = container.createTokenSource()
            TokenInterceptor(tokenSource)
        }
        76.toShort() -> ApiEnvironment.DEFAULT
        77.toShort() -> OperationNameInterceptor()
        78.toShort() -> {
            // Registers the polymorphic adapters for the playout models; labels have to be unique
            val ref = Ref.ObjectRef<JsonConfig>()
            // The JsonConfig is built in two stages. ref stays empty until the end of this branch,
            // and lazyJsonConfig only reads it on first use, so the four delegating adapters
            // registered below can point at the same config they belong to. None of them may be
            // asked to read or write JSON before ref is filled.
            val lazyJsonConfig = lazy(CodecRegistryInitializer(ref, 0))
            val jsonConfigBuilder = JsonConfigBuilder(8)
            // TeaserListNetwork and WidgetListNetwork each get two TypedAdapterFactory
            // registrations that differ only in their second argument. Each of these types also
            // gets a delegating adapter further down.
            jsonConfigBuilder.addFactory(TypedAdapterFactory(TeaserListNetwork::class.java, 0))
            jsonConfigBuilder.addFactory(TypedAdapterFactory(TeaserListNetwork::class.java, 1))
            jsonConfigBuilder.addFactory(TypedAdapterFactory(WidgetListNetwork::class.java, 0))
            jsonConfigBuilder.addFactory(TypedAdapterFactory(WidgetListNetwork::class.java, 1))
            val list = Collections.EMPTY_LIST
            if (!list.contains("pageTarget")) {
                val targetLabels = ArrayList<Any?>(list)
                targetLabels.add("pageTarget")
                val targetSubtypes = ArrayList<Any?>(list)
                targetSubtypes.add(PageTargetNetwork::class.java)
                // Discriminator field names such as targetType and labels such as pageTarget are
                // matched against incoming JSON as plain strings. Renaming either one stops that
                // subtype from being recognised. In each factory the first subtype goes in through
                // the two lists and the rest through withSubtype, and all labels within one
                // factory must be distinct, as the error text says.
                jsonConfigBuilder.addFactory(
                    PolymorphicAdapterFactory(TargetNetwork::class.java, "targetType", targetLabels, targetSubtypes)
                        .withSubtype(ExternalTargetNetwork::class.java, "externalTarget")
                        .withSubtype(PlayerTargetNetwork::class.java, "playerTarget")
                )
                if (!list.contains("posterImage")) {
                    val imageLabels = ArrayList<Any?>(list)
                    imageLabels.add("posterImage")
                    val imageSubtypes = ArrayList<Any?>(list)
                    imageSubtypes.add(PosterImageNetwork::class.java)
                    jsonConfigBuilder.addFactory(
                        PolymorphicAdapterFactory(ImageNetwork::class.java, "imageType", imageLabels, imageSubtypes)
                            .withSubtype(SquareImageNetwork::class.java, "squareImage")
                            .withSubtype(WideImageNetwork::class.java, "wideImage")
                    )
                    if (!list.contains("clientBooleanQueryParameter")) {
                        val parameterLabels = ArrayList<Any?>(list)
                        parameterLabels.add("clientBooleanQueryParameter")
                        val parameterSubtypes = ArrayList<Any?>(list)
                        parameterSubtypes.add(ClientBooleanQueryParameter::class.java)
                        jsonConfigBuilder.addFactory(
                            PolymorphicAdapterFactory(PlayoutModel::class.java, "parameterType", parameterLabels, parameterSubtypes)
                                .withSubtype(DropdownSingleSelectQueryParameter::class.java, "dropdownSingleSelectQueryParameter")
                                .withSubtype(FlatSingleSelectQueryParameter::class.java, "flatSingleSelectQueryParameter")
                        )
                        if (!list.contains("defaultRubricPageTeaser")) {
                            val teaserLabels = ArrayList<Any?>(list)
                            teaserLabels.add("defaultRubricPageTeaser")
                            val teaserSubtypes = ArrayList<Any?>(list)
                            teaserSubtypes.add(DefaultRubricPageTeaserNetwork::class.java)
                            jsonConfigBuilder.addFactory(
                                PolymorphicAdapterFactory(TeaserNetwork::class.java, "teaserType", teaserLabels, teaserSubtypes)
                                    .withSubtype(DataProgramPermanentLivestreamTeaserNetwork::class.java, "dataProgramPermanentLivestreamTeaser")
                                    .withSubtype(DefaultEventLivestreamTeaserNetwork::class.java, "defaultEventLivestreamTeaser")
                                    .withSubtype(DefaultExternalTeaserNetwork::class.java, "defaultExternalTeaser")
                                    .withSubtype(DefaultEpisodeTeaserNetwork::class.java, "defaultEpisodeTeaser")
                                    .withSubtype(DefaultPermanentLivestreamTeaserNetwork::class.java, "defaultPermanentLivestreamTeaser")
                                    .withSubtype(MainPermanentLivestreamTeaserNetwork::class.java, "mainPermanentLivestreamTeaser")
                                    .withSubtype(MultiRowEpisodeTeaserNetwork::class.java, "multiRowEpisodeTeaser")
                                    .withSubtype(DefaultShowTeaserNetwork::class.java, "defaultShowTeaser")
                                    .withSubtype(DefaultButtonTeaserNetwork::class.java, "defaultButtonTeaser")
                                    .withSubtype(PanoramaEpisodeTeaserNetwork::class.java, "panoramaEpisodeTeaser")
                                    .withSubtype(PanoramaEventLivestreamTeaserNetwork::class.java, "panoramaEventLivestreamTeaser")
                                    .withSubtype(PanoramaExternalTeaserNetwork::class.java, "panoramaExternalTeaser")
                                    .withSubtype(PanoramaShowTeaserNetwork::class.java, "panoramaShowTeaser")
                                    .withSubtype(PublisherButtonTeaserNetwork::class.java, "publisherButtonTeaser")
                                    .withSubtype(PosterPageTeaserNetwork::class.java, "posterPageTeaser")
                                    .withSubtype(StageEpisodeTeaserNetwork::class.java, "stageEpisodeTeaser")
                                    .withSubtype(StageEventLivestreamTeaserNetwork::class.java, "stageEventLivestreamTeaser")
                                    .withSubtype(StagePermanentLivestreamTeaserNetwork::class.java, "stagePermanentLivestreamTeaser")
                                    .withSubtype(StageShowTeaserNetwork::class.java, "stageShowTeaser")
                                    .withSubtype(SimpleButtonTeaserNetwork::class.java, "simpleButtonTeaser")
                                    .withSubtype(DefaultCollectionPageTeaserNetwork::class.java, "defaultCollectionPageTeaser")
                                    .withSubtype(RankedShowTeaserNetwork::class.java, "rankedShowTeaser")
                                    .withSubtype(RecentAssetTeaserNetwork::class.java, "recentAssetTeaser")
                                    .withSubtype(DataPermanentLivestreamTeaserNetwork::class.java, "dataPermanentLivestreamTeaser")
                            )
                            if (!list.contains("wideGridTeaserWidget")) {
                                val widgetLabels = ArrayList<Any?>(list)
                                widgetLabels.add("wideGridTeaserWidget")
                                val widgetSubtypes = ArrayList<Any?>(list)
                                widgetSubtypes.add(WideGridTeaserWidgetNetwork::class.java)
                                jsonConfigBuilder.addFactory(
                                    PolymorphicAdapterFactory(WidgetNetwork::class.java, "widgetType", widgetLabels, widgetSubtypes)
                                        .withSubtype(SquareGridTeaserWidgetNetwork::class.java, "squareGridTeaserWidget")
                                        .withSubtype(SwiperTeaserWidgetNetwork::class.java, "swiperTeaserWidget")
                                        .withSubtype(MultiRowSwiperTeaserWidgetNetwork::class.java, "multiRowSwiperTeaserWidget")
                                        .withSubtype(CarouselSwiperTeaserWidgetNetwork::class.java, "carouselSwiperTeaserWidget")
                                        .withSubtype(PublisherFooterWidgetNetwork::class.java, "publisherFooterWidget")
                                        .withSubtype(MainPermanentLivestreamTeaserWidgetNetwork::class.java, "mainPermanentLivestreamTeaserWidget")
                                        .withSubtype(GridButtonTeaserWidgetNetwork::class.java, "gridButtonTeaserWidget")
                                        .withSubtype(PanoramaTeaserWidgetNetwork::class.java, "panoramaTeaserWidget")
                                        .withSubtype(FavoriteLoopstreamCarouselSwiperClientWidgetNetwork::class.java, "favoriteLoopstreamCarouselSwiperClientWidget")
                                        .withSubtype(FavoritePublisherLivestreamSwiperClientWidgetNetwork::class.java, "favoritePublisherLivestreamSwiperClientWidget")
                                        .withSubtype(QueryWidgetNetwork::class.java, "queryWidget")
                                        .withSubtype(ListButtonTeaserWidgetNetwork::class.java, "listButtonTeaserWidget")
                                        .withSubtype(RecentSwiperClientWidgetNetwork::class.java, "recentSwiperClientWidget")
                                        .withSubtype(StageTeaserWidgetNetwork::class.java, "stageTeaserWidget")
                                        .withSubtype(SwiperButtonTeaserWidgetNetwork::class.java, "swiperButtonTeaserWidget")
                                        .withSubtype(RankedSwiperTeaserWidgetNetwork::class.java, "rankedSwiperTeaserWidget")
                                        .withSubtype(ButtonTeaserWidgetNetwork::class.java, "buttonTeaserWidget")
                                )
                                // Page labels are not written out; they come from
                                // PageNetwork.PageType.serializationLabel. The DEFAULT label must
                                // be non-null, otherwise this branch ends in the "label == null"
                                // failure and no config is returned.
                                val serializationLabel = PageNetwork.PageType.DEFAULT.serializationLabel
                                if (serializationLabel != null) {
                                    if (!list.contains(serializationLabel)) {
                                        val pageLabels = ArrayList<Any?>(list)
                                        pageLabels.add(serializationLabel)
                                        val pageSubtypes = ArrayList<Any?>(list)
                                        pageSubtypes.add(DefaultPageNetwork::class.java)
                                        jsonConfigBuilder.addFactory(
                                            PolymorphicAdapterFactory(PageModel::class.java, "pageType", pageLabels, pageSubtypes)
                                                .withSubtype(PublisherPageNetwork::class.java, PageNetwork.PageType.PUBLISHER.serializationLabel)
                                                .withSubtype(QueryResultPageNetwork::class.java, PageNetwork.PageType.QUERY_RESULT.serializationLabel)
                                                .withSubtype(RubricPageNetwork::class.java, PageNetwork.PageType.RUBRIC.serializationLabel)
                                                .withSubtype(CollectionPageNetwork::class.java, PageNetwork.PageType.COLLECTION.serializationLabel)
                                        )
                                        // These four adapters are added after every polymorphic
                                        // factory. Each holds only the lazy handle, not a finished
                                        // config.
                                        jsonConfigBuilder.addAdapter(TeaserListNetwork::class.java, LazyDelegatingAdapter(lazyJsonConfig, 2))
                                        jsonConfigBuilder.addAdapter(WidgetListNetwork::class.java, LazyDelegatingAdapter(lazyJsonConfig, 3))
                                        jsonConfigBuilder.addAdapter(PageResponseNetwork::class.java, LazyDelegatingAdapter(lazyJsonConfig, 0))
                                        jsonConfigBuilder.addAdapter(PageSectionNetwork::class.java, LazyDelegatingAdapter(lazyJsonConfig, 1))
                                        // Filling ref has to come after every addFactory and
                                        // addAdapter call on jsonConfigBuilder. The config that
                                        // lazyJsonConfig later hands to the delegating adapters is
                                        // the one created here.
                                        ref.element = JsonConfig(jsonConfigBuilder)
                                        return ref.element
                                    }
                                    CoroutineErrors.illegalArgument("Labels must be unique.")
                                    return null
                                }
                                NullChecks.fail("label == null")
                                return null
                            }
                            CoroutineErrors.illegalArgument("Labels must be unique.")
                            return null
                        }
                        CoroutineErrors.illegalArgument("Labels must be unique.")
                        return null
                    }
                    CoroutineErrors.illegalArgument("Labels must be unique.")
                    return null
                }
                CoroutineErrors.illegalArgument("Labels must be unique.")
                return null
            }
            CoroutineErrors.illegalArgument("Labels must be unique.")
            return null
        }
        79.toShort() -> LegacyPageRemoteDataSource(container.apolloExecutorProvider.get(), container.accountStatusProvider.get(), container.ioDispatcherProvider.get())
        80.toShort() -> {
            val graphqlClient = container.graphqlClientProvider.get()
            val authGraphqlClient = container.authGraphqlClientProvider.get()
            // ApolloExecutor receives both the plain and the authenticated GraphQL client.
            ApolloExecutor(graphqlClient, authGraphqlClient)
        }
        81.toShort() -> run {
            val okHttpClient = container.baseHttpClientProvider.get()
            val endpoint = container.bffEndpointProvider.get()
            val context = container.contextModule.provideContext()
            val channel = AppLoggers.main
            (channel.delegate as KeyValueLogger).logObject(endpoint, "bffEndpoint")
            val cacheDir = context.cacheDir
            // HTTP responses are cached in a file named apolloCache under cacheDir. The
            // authenticated client branch uses the same file name.
            val cacheFile = File(cacheDir, "apolloCache")
            val apolloBuilder = ApolloBuilder()
            apolloBuilder.serverUrl(endpoint)
            apolloBuilder.okHttpClient(okHttpClient)
            apolloBuilder.httpCache(cacheFile)
            // With CacheFirst, a query is answered from the cache when an entry exists, and goes
            // to the network only when it does not.
            apolloBuilder.fetchPolicy(FetchPolicy.CacheFirst)
            val enabled = true
            // Automatic persisted queries are enabled, and both HttpMethod.Get and HttpMethod.Post
            // are handed to the interceptor set below.
            apolloBuilder.enableAutoPersistedQueries(enabled)
            val method = HttpMethod.Get
            val method1 = HttpMethod.Post
            apolloBuilder.autoPersistedQueries(method, method1)
            apolloBuilder.enableAutoPersistedQueries(enabled)
            apolloBuilder.build()
        }
        82.toShort() -> {
            container.apiEnvironmentProvider.get().bffUrl
        }
        83.toShort() -> run {
            // Same setup as branch 81, except that it runs on the authenticated HTTP client and
            // does not set the custom persisted-query interceptor.
            val okHttpClient = container.authHttpClientProvider.get()
            val endpoint = container.bffEndpointProvider.get()
            val context = container.contextModule.provideContext()
            val channel = AppLoggers.main
            (channel.delegate as KeyValueLogger).logObject(endpoint, "bffEndpoint")
            val cacheDir = context.cacheDir
            val cacheFile = File(cacheDir, "apolloCache")
            val apolloBuilder = ApolloBuilder()
            apolloBuilder.serverUrl(endpoint)
            apolloBuilder.okHttpClient(okHttpClient)
            apolloBuilder.httpCache(cacheFile)
            apolloBuilder.fetchPolicy(FetchPolicy.CacheFirst)
            apolloBuilder.enableAutoPersistedQueries(true)
            apolloBuilder.build()
        }
        84.toShort() -> run {
            val tokenAuthenticator = container.tokenAuthenticator.get()
            val tokenStore = container.tokenStore.get()
            val client = container.baseHttpClientProvider.get()
            // The same tokenAuthenticator instance is given to the interceptor and also stored on
            // the builder.
            val authInterceptor = AuthInterceptor(tokenStore, tokenAuthenticator)
            val builder = client.c()
            builder.c.add(authInterceptor)
            builder.h = tokenAuthenticator
            OkHttpClient(builder)
        }
        85.toShort() -> AccountStatus(container.accountManagerProvider.get())
        86.toShort() -> TeaserRemoteDataSource(container.playoutApiProvider.get(), container.ioDispatcherProvider.get())
        87.toShort() -> PublisherUserPreferencesRepository(container.publisherLocalDataSourceProvider.get(), container.teaserRemoteDataSourceProvider.get())
        88.toShort() -> run {
            val context = container.contextModule.provideContext()
            val authConfig = container.authConfig.get()
            ConsentTracker(context, authConfig, container.trackingRepository.get())
        }
        89.toShort() -> run {
            val context = container.contextModule.provideContext()
            val coroutineContextProvider = container.ioDispatcherProvider.get()
            val pianoDataSource = container.pianoDataSourceProvider.get()
            val trackingDataStore = container.trackingDataStoreProvider.get()
            val accountManager = container.accountManagerProvider.get()
            // Tracking reads the login state through a reader over accountManager rather than
            // through a value copied at construction time.
            val loginState = PropertyReader(accountManager, 17)
            val appInfoHolder = container.appInfoProvider.get()
            val trackingPreferences = container.trackingPreferencesProvider.get()
            TrackingRepositoryImpl(
                context,
                coroutineContextProvider,
                pianoDataSource,
                trackingDataStore,
                loginState,
                appInfoHolder,
                trackingPreferences
            )
        }
        90.toShort() -> {
            val context = container.contextModule.provideContext()
            val coroutineContextProvider = container.ioDispatcherProvider.get()
            val pianoStore = container.pianoStoreProvider.get()
            val appInfoHolder = container.appInfoProvider.get()
            val settings = container.settingsPreferencesProvider.get()
            val settingsReader = PropertyReader(settings, 11)
            PianoDataSourceImpl(
                context,
                coroutineContextProvider,
                pianoStore,
                appInfoHolder,
                settingsReader
            )
        }
        91.toShort() -> PianoDataStoreImpl(container.contextModule.provideContext(), container.ioDispatcherProvider.get())
        92.toShort() -> TrackingDataStoreDataSourceImpl(container.contextModule.provideContext(), container.ioDispatcherProvider.get())
        93.toShort() -> TrackingPreferences(container.contextModule.provideContext(), container.ioDispatcherProvider.get())
        94.toShort() -> WorkerBinding(this, 6)
        95.toShort() -> Converter.DEFAULT
        96.toShort() -> PreferencesRepositoryImpl(container.preferencesDataSourceProvider.get())
        97.toShort() -> DataStoreHolder(container.preferencesDataStoreProvider.get())
        98.toShort() -> run {
            val context = container.contextModule.provideContext()
            val newDataProducer = PreferenceLambdas(10)
            // If the stored file turns out to be corrupt, the handler replaces its contents with
            // the value produced by newDataProducer.
            val corruptionHandler = FileCorruptionHandler(newDataProducer)
            DispatchersHolder.defaultDispatcher
            val ioDispatcher = IoDispatcher.INSTANCE
            // A SupervisorJob stops one failed child from cancelling the whole scope. This branch
            // keeps no handle to the job, so nothing here ever cancels the DataStore's scope.
            val job = Jobs.supervisorJob()
            // DataStore permits only one active instance per file in a process, so this branch
            // must be served through a provider that hands out a single instance.
            val dataStore = PreferenceDataStoreFactory.create(
                corruptionHandler,
                scope = CoroutineScopes.scopeOf(CoroutineContexts.plus(job, ioDispatcher)),
                produceFile = ContextLambdas(context, 7)
            )
            ProvisionChecks.requireProvided(dataStore)
            dataStore
        }
        99.toShort() -> run {
            val audioLocalDatasource = container.audioLocalDatasourceProvider.get()
            val graphqlClient = container.graphqlClientProvider.get()
            // The remote source is built on graphqlClientProvider, not authGraphqlClientProvider.
            val remoteDataSource = AudioRemoteDataSource(graphqlClient)
            val appDispatchers = container.appDispatchersProvider.get()
            val coroutineContextProvider = container.ioDispatcherProvider.get()
            val connectivity = container.connectivityProvider.get()
            AudioRepositoryImpl(audioLocalDatasource, remoteDataSource, appDispatchers, coroutineContextProvider, connectivity)
        }
        else -> throw AssertionError(factoryId)
    }
}
