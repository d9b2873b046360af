/*
 * Turns a numeric binding id into one constructed object of the app's dependency graph, and reads
 * every dependency it needs from the shared ServiceContainer's raw providers. get() routes on the
 * id's hundreds digit. A digit of 0 goes to create(), which builds ids 0 to 99, while 1 and 2
 * select the inline when blocks for ids 100 to 199 and 200 to 212. The objects built include the
 * Room database and its DAOs, OkHttp, Apollo and Retrofit clients, the playout Moshi config, the
 * media download caches and DownloadManager, and the player, tracking, push and review services.
 * The class caches nothing, so whether consumers share an object depends on how the container
 * scopes the providers that each branch reads.
 */
package unnamed

import de.dradefen.audiothek.datalegacy.graphql.EpisodeTeaserRemoteDataSource
import androidx.media3.datasource.cache.CacheKeyFactory
import com.google.firebase.auth.FirebaseAuth
import dev.chrisbanes.haze.HazeState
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
import de.dradefen.apps.functionality.shared.buildinfo.entities.AppStoreTarget
import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType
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
import de.dradefen.apps.ui.tooltips.ArdTooltipHostState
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
import de.dradefen.audiothek.framework.database.audio.AudioLocalDatasourceImpl
import de.dradefen.audiothek.framework.database.queue.QueueDataSourceImpl
import de.dradefen.audiothek.framework.datastore.SoundsPreferencesStore
import de.dradefen.audiothek.framework.network.datasource.AudioRemoteDataSource
import de.dradefen.audiothek.framework.network.datasource.DownloadSizeRemoteDataSourceImpl
import de.dradefen.audiothek.framework.network.datasource.MoreOfRemoteDataSourceImpl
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
import de.dradefen.audiothek.functionality.player.data.ardplayer.ArdPlayerContextHandler
import de.dradefen.audiothek.functionality.player.data.mediacollection.MediaCollectionRepositoryImpl
import de.dradefen.audiothek.functionality.player.data.queue.QueueManagerImpl
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl
import de.dradefen.audiothek.functionality.playhistory.data.local.PlayHistoryLocalDataSourceImpl
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.local.PublisherUserPreferencesLocalDataSource
import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl
import de.dradefen.audiothek.functionality.pushnotifications.data.ardpush.PushNotificationDataSourceImpl
import de.dradefen.audiothek.functionality.pushnotifications.data.notifications.NotificationHelperImpl
import de.dradefen.audiothek.functionality.pushnotifications.data.notifications.NotificationSettingsHelper
import de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi.PushTopicsRemoteDataSourceImpl
import de.dradefen.audiothek.functionality.search.data.search.history.store.SearchHistoryStoreDataSourceImpl
import de.dradefen.audiothek.functionality.shared.legacy.page.data.source.data.LegacyPageRemoteDataSourceImpl
import de.dradefen.audiothek.functionality.shared.legacy.show.repository.data.LegacyShowRepositoryImpl
import de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.di.NetworkModule
import de.dradefen.audiothek.functionality.studio.feedback.data.data.store.LastReadMessageDataSourceImpl
import de.dradefen.audiothek.functionality.studio.feedback.data.local.messages.LocalMessageDataSourceImpl
import de.dradefen.audiothek.functionality.studio.feedback.data.remote.messages.RemoteMessagesDataSourceImpl
import de.dradefen.audiothek.functionality.studio.feedback.data.remote.messages.auth.LoginTokenProvider
import de.dradefen.audiothek.functionality.studio.feedback.data.repository.MessageRepositoryImpl
import de.dradefen.audiothek.functionality.tooltips.data.TooltipsRepositoryImpl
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
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.datastore.preferences.core.emptyPreferences
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import com.apollographql.apollo.ApolloClient
import kotlinx.coroutines.CoroutineDispatcher
import androidx.room.Room
import androidx.work.WorkManager
import coil3.SingletonImageLoader
import androidx.media3.exoplayer.scheduler.PlatformScheduler
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.io.File
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlin.jvm.internal.Ref
import kotlin.time.Clock
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.datasource.DefaultHttpDataSource
import retrofit2.Retrofit
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The container's providers are raw, so get() yields Any; each value is handed on as the type its
 * consumer takes, as the container's own create methods cast it.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Provider<*>.obtain(): T = get() as T

class ServiceFactory2(@JvmField val container: ServiceContainer, factoryId: Int) : Provider<Any?> {
    /**
     * The Int id is narrowed to a Short once, here, and every branch compares against it with
     * x.toShort(). Values outside -32768..32767 wrap, so 65636 would become 100 and select the
     * AudioLocalDatasourceImpl branch. Ids are therefore expected to stay within the small ranges
     * handled below.
     */
    val factoryId: Short = factoryId.toShort()

    /**
     * factoryId / 100 promotes the Short to Int and truncates toward zero. So 126 gives 1, and the
     * inner when then picks the PlayerImpl branch; 212 gives 2; and 57 gives 0, which goes to
     * create(). A negative id such as -5 also divides to 0, reaches create() and ends in its
     * AssertionError, while -150 gives -1 and throws here. Any id without a branch of its own
     * throws AssertionError carrying the id; nothing here returns null for it.
     */
    override fun get(): Any? = when (factoryId / 100) {
        0 -> create()
        1 -> when (factoryId) {
            // Each obtain() call is an unchecked cast whose type is inferred from the parameter it
            // fills. A provider that yields the wrong class is therefore not caught at compile
            // time. Instead, the type check at this call site throws ClassCastException the first
            // time the branch runs. The same holds for every constructor argument in this file.
            100.toShort() -> AudioLocalDatasourceImpl(container.audioDaoProvider.obtain(), container.ioDispatcherProvider.obtain())
            101.toShort() -> run {
                // Reading the database provider makes it produce its Room instance before a DAO
                // can be taken from it. Whether that instance is new or shared depends on how the
                // container scopes the provider, not on this branch.
                val database = container.database.obtain<AudiothekDatabase>()
                val dao = database.audioDao
                // checkNotNullFromProvides throws a NullPointerException when the DAO is null, so
                // a consumer that declared a non-null DAO never receives null. The queue,
                // publisher, loopstream, play-history, watchlist, grouping, device-specific
                // grouping, user-playlist and local-messages branches repeat this same shape.
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            102.toShort() -> AppDispatchers()
            // provideContext returns the application Context held by Hilt's context module. Every
            // branch that calls it therefore receives that one application Context and never an
            // Activity, so the objects built here may keep it without extending any screen's
            // lifetime.
            103.toShort() -> ConnectivityStateProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule))
            // WorkerBinding receives this factory and a small index, which is passed on unchanged.
            // Across this file each index from 0 to 8 appears exactly once: at ids 112, 118, 119,
            // 35, 55, 63, 94, 104 and 110, in that index order.
            104.toShort() -> WorkerBinding(this, 7)
            105.toShort() -> DownloadedImageStoreImpl(container.downloadDirProvider.obtain(), container.coilUtilsProvider.obtain(), container.ioDispatcherProvider.obtain())
            106.toShort() -> run {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule)
                // Only the File object for filesDir/downloaded_images is built here; the directory
                // is not created on disk. A consumer writing into it must create it first if it
                // does not exist. filesDir is the app's private internal storage, so this path
                // does not follow the saveExternal setting read at id 36.
                File(context.filesDir, "downloaded_images")
            }
            // The size data source runs over the base HTTP client and is then wrapped in a
            // DataSourceHolder. Consumers of this id therefore receive the holder, not the data
            // source itself.
            107.toShort() -> DataSourceHolder(DownloadSizeRemoteDataSourceImpl(container.baseHttpClientProvider.obtain(), container.ioDispatcherProvider.obtain()))
            108.toShort() -> PlaylistDataWrapper(container.userPlaylistsLocalDataSourceProvider.obtain())
            109.toShort() -> GroupingsProvider(container.groupingsLocalDataSourceProvider.obtain())
            110.toShort() -> WorkerBinding(this, 8)
            111.toShort() -> LegacyShowRepositoryImpl(container.apolloExecutorProvider.obtain())
            112.toShort() -> WorkerBinding(this, 0)
            113.toShort() -> MigrationNotificationSource(container.notificationHelperProvider.obtain())
            // The context comes from Hilt's module; the other eight arguments come from container
            // providers, in constructor order. They are read when this branch runs, so the
            // repository keeps whatever instances those providers hand out at that moment.
            114.toShort() -> PushNotificationRepositoryImpl(
                ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule),
                container.pushNotificationDataSourceProvider.obtain(),
                container.notificationSettingsProvider.obtain(),
                container.accountStatusProvider.obtain(),
                container.pushTopicsRemoteDataSourceProvider.obtain(),
                container.pushChannelsHostProvider.obtain(),
                container.connectivityProvider.obtain(),
                container.anonymousPushIdProvider.obtain(),
                container.ioDispatcherProvider.obtain()
            )
            // The topic source calls the same playoutApiProvider that the page, teaser and widget
            // data sources use at ids 69, 86 and 194.
            115.toShort() -> PushTopicsRemoteDataSourceImpl(container.playoutApiProvider.obtain(), container.ioDispatcherProvider.obtain())
            116.toShort() -> PushChannelsHost(container.pushIdGeneratorProvider.obtain())
            117.toShort() -> PushIdGenerator()
            118.toShort() -> WorkerBinding(this, 1)
            119.toShort() -> WorkerBinding(this, 2)
            // The onboarding repository and the install-referrer mapper at id 122 both read
            // remoteConfigProvider. The repository also gets the teaser data source from the same
            // provider that the page and permanent-livestream repositories read at ids 68 and 142.
            120.toShort() -> OnboardingRepositoryImpl(
                container.onboardingDataStoreProvider.obtain(),
                container.remoteConfigProvider.obtain(),
                container.installReferrerDataSourceProvider.obtain(),
                container.waveDetectorDataSourceProvider.obtain(),
                container.teaserRemoteDataSourceProvider.obtain()
            )
            121.toShort() -> OnboardingDataStoreDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule), container.ioDispatcherProvider.obtain())
            // A new InstallReferrerDeepLinkMapper is created on every run of this branch and
            // belongs to this data source alone; only its remote config comes from a provider.
            122.toShort() -> InstallReferrerDeepLinkDataSourceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule), InstallReferrerDeepLinkMapper(container.remoteConfigProvider.obtain()))
            123.toShort() -> OnboardingWaveDetectorDataSourceImpl(container.waveDetectorSourceProvider.obtain(), container.ioDispatcherProvider.obtain())
            124.toShort() -> run {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule)
                WaveDetectorSource(context)
            }
            125.toShort() -> ArdPlayerProvider()
            // This branch builds its own MediaCollectionRepositoryImpl inline, with its own
            // download-queue use case, so it is a different object from the one that id 145 or
            // mediaCollectionRepositoryProvider hands out. downloadedImagesRouterProvider is read
            // twice: once for that collection and once for the player. The playback-rate store is
            // also read twice, and each read is wrapped in its own RepositoryObserver, one for
            // RequestAdapter and one for PlayerSourceAdapter. The seek-interval store gets a third
            // observer.
            126.toShort() -> PlayerImpl(
                ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule),
                container.playerMediaSourceFactoryProvider.obtain(),
                container.playerTrackingProvider.obtain(),
                container.playerEventMapperProvider.obtain(),
                container.playerStateHolderProvider.obtain(),
                container.playerMediaSessionProvider.obtain(),
                container.playerTelemetryProvider.obtain(),
                container.playerUiCallbacksProvider.obtain(),
                container.moreOfRemoteDataSourceProvider.obtain(),
                container.playHistoryRepositoryProvider.obtain(),
                container.queueManagerProvider.obtain(),
                RequestAdapter(RepositoryObserver(container.playbackRateDataStoreProvider.obtain()), 23),
                PlayerSourceAdapter(RepositoryObserver(container.playbackRateDataStoreProvider.obtain()), 3),
                PlayerEventSource(RepositoryObserver(container.seekIntervalDataStoreProvider.obtain())),
                MediaCollectionRepositoryImpl(
                    container.createDownloadQueueUseCase(),
                    container.permanentLivestreamRepositoryProvider.obtain(),
                    container.audioRepositoryProvider.obtain(),
                    container.downloadedImagesRouterProvider.obtain()
                ),
                container.trackingRepository.obtain(),
                container.downloadedImagesRouterProvider.obtain(),
                container.ioDispatcherProvider.obtain(),
                container.mainDispatcherProvider.obtain()
            )
            127.toShort() -> run {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule)
                val mediaCache = container.mediaCacheStoreProvider.obtain<androidx.media3.datasource.cache.Cache>()
                val dataSourceFactory = container.dataSourceFactoryProvider.obtain<DataSource.Factory>()
                val cachedMediaChecker = container.cachedMediaCheckerProvider.obtain<CachedMediaChecker>()
                // The media cache, the upstream DataSource.Factory and the cache checker are all
                // read before construction. The checker at id 128 also reads
                // mediaCacheStoreProvider, so it and this factory see the same cache whenever that
                // provider yields a single instance.
                PlayerMediaSourceFactory(mediaCache, dataSourceFactory, cachedMediaChecker, context)
            }
            128.toShort() -> CachedMediaChecker(container.mediaCacheStoreProvider.obtain())
            129.toShort() -> ConsentProvider(container.trackingRepository.obtain())
            // The payload parser builds a new Moshi with no custom adapters on every call. As a
            // result, nested objects come back as maps, arrays as lists and every JSON number as a
            // Double. A payload that is a JSON array fails inside runCatching and so gives null,
            // the same as unreadable text.
            130.toShort() -> PlayerEventMapper(
                container.playerHandlerProvider.obtain(),
                // The player page's event payloads are JSON objects; one that can't be read gives null.
                { payload: String -> runCatching { Moshi.Builder().build().adapter<Map<String, Any>>(Map::class.java).fromJson(payload) }.getOrNull() },
                container.playerEventBridgeProvider.obtain()
            )
            // The context handler receives two contexts: the appContextProvider's value, and the
            // context from Hilt's module inside its DeepLinkIntentFactory. That intent factory is
            // created fresh for each handler.
            131.toShort() -> ArdPlayerContextHandler(
                container.appContextProvider.obtain(),
                container.ioDispatcherProvider.obtain(),
                DeepLinkIntentFactory(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule))
            )
            132.toShort() -> ArdPlayerUiStateProvider()
            // The service connector reads the same state-holder and telemetry providers that
            // PlayerImpl reads at id 126. The two therefore share one state holder and one
            // telemetry object only when those providers are scoped to a single instance.
            133.toShort() -> ArdPlayerServiceConnector(
                ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule),
                container.playerStateHolderProvider.obtain(),
                container.playerTelemetryProvider.obtain()
            )
            134.toShort() -> PlayerTelemetry()
            135.toShort() -> run {
                container.apiEnvironmentProvider.obtain<Any?>()
                PlayerUiCallbacks()
            }
            136.toShort() -> MoreOfRemoteDataSourceImpl(container.graphqlClientProvider.obtain(), container.ioDispatcherProvider.obtain())
            137.toShort() -> PlayHistoryRepositoryImpl(container.playHistoryLocalDataSourceProvider.obtain())
            // The queue data source is created here around the queue DAO and can be reached only
            // through this manager. Both the data source and the manager get their IO dispatcher
            // from the same provider.
            138.toShort() -> QueueManagerImpl(
                QueueDataSourceImpl(container.queueDaoProvider.obtain(), container.ioDispatcherProvider.obtain()),
                container.ioDispatcherProvider.obtain()
            )
            139.toShort() -> run {
                val database = container.database.obtain<AudiothekDatabase>()
                val dao = database.queueDao
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            140.toShort() -> PlaybackRateDataStoreDataSourceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule), container.ioDispatcherProvider.obtain())
            141.toShort() -> SeekIntervalDataStoreDataSourceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule), container.ioDispatcherProvider.obtain())
            // The remote source is built inline on the GraphQL client and is held only by this
            // repository. The publisher local source and the teaser source come from shared
            // providers.
            142.toShort() -> PermanentLivestreamRepositoryImpl(
                container.publisherLocalDataSourceProvider.obtain(),
                PermanentLivestreamRemoteDataSourceImpl(container.graphqlClientProvider.obtain()),
                container.teaserRemoteDataSourceProvider.obtain()
            )
            143.toShort() -> DownloadedImagesRouter(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule), container.downloadedImageStoreProvider.obtain())
            144.toShort() -> run {
                Dispatchers.Default
                // Dispatchers.Main needs a main-thread dispatcher implementation on the classpath,
                // which on Android is kotlinx-coroutines-android. Without one, the first use of
                // this dispatcher throws IllegalStateException.
                val dispatcher = Dispatchers.Main
                Preconditions.checkNotNullFromProvides(dispatcher)
                dispatcher
            }
            // This uses the same construction as the collection built inline for PlayerImpl at id
            // 126. It is still a separate instance on every run, with its own
            // createDownloadQueueUseCase() result, so state held inside one collection is not seen
            // by the other.
            145.toShort() -> MediaCollectionRepositoryImpl(
                container.createDownloadQueueUseCase(),
                container.permanentLivestreamRepositoryProvider.obtain(),
                container.audioRepositoryProvider.obtain(),
                container.downloadedImagesRouterProvider.obtain()
            )
            146.toShort() -> SubscriptionPreferenceStore(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule), SubscriptionContainer::class.java)
            147.toShort() -> ReviewStateRepository(container.appReviewDataStoreProvider.obtain(), container.ioDispatcherProvider.obtain())
            148.toShort() -> run {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule)
                val value = context.appReviewDataStore
                Preconditions.checkNotNullFromProvides(value)
                // appReviewDataStore is read from the application Context. A null value throws
                // here with Dagger's not-null message rather than reaching a consumer.
                value
            }
            149.toShort() -> ActivityCollector(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule))
            // kotlin.time.Clock.System is an object, so every run of this branch returns the same
            // system clock.
            150.toShort() -> Clock.System
            151.toShort() -> AppReviewFeatureFlagProviderImpl(container.remoteConfigProvider.obtain())
            152.toShort() -> PlayAppReviewLauncherImpl(
                container.reviewManagerProvider.obtain(),
                container.appContextProvider.obtain(),
                container.mainDispatcherProvider.obtain()
            )
            153.toShort() -> run {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule)
                container.appInfoProvider.obtain<Any?>()
                val applicationContext = context.applicationContext
                // ReviewManagerFactory is given the application context whenever the provided
                // context reports one. It falls back to the provided context only when
                // applicationContext returns null.
                ReviewManagerFactory.create(if (applicationContext != null) applicationContext else context)
            }
            154.toShort() -> reviewPlayingState(container.playerStateHolderProvider.obtain(), container.ioDispatcherProvider.obtain())
            // createReviewConditions() is called on every run, so each ReviewPrompt gets its own
            // conditions object.
            155.toShort() -> ReviewPrompt(container.createReviewConditions())
            156.toShort() -> ChannelHolder()
            157.toShort() -> ReviewSettings(container.playerImpl.obtain(), container.episodeDurationProvider.obtain())
            // The duration provider does not take the media collection repository directly. It
            // sees the repository only through a MediaCollectionObserver created here.
            158.toShort() -> EpisodeDurationProvider(MediaCollectionObserver(container.mediaCollectionRepositoryProvider.obtain()))
            159.toShort() -> PositiveEventSource(container.mainDispatcherProvider.obtain())
            // This uses Clock.System directly instead of reading a clock provider. Changing what
            // id 150 returns, for example to a fixed clock, therefore does not change the time
            // this provider sees.
            160.toShort() -> RecentlyCompletedMediaProviderImpl(container.playHistoryRepositoryProvider.obtain(), Clock.System)
            161.toShort() -> ContentCache(container.audioModelDataSourceProvider.obtain())
            162.toShort() -> RoomAudioModelDataSourceImpl(container.audioDaoProvider.obtain(), container.appDispatchersProvider.obtain())
            163.toShort() -> ContentCacheSource(container.contentCacheProvider.obtain())
            164.toShort() -> ConsumableMessagesSender(container.ioDispatcherProvider.obtain())
            165.toShort() -> DecisionModalResults()
            166.toShort() -> AppNavigator()
            167.toShort() -> AppStartupHelper()
            // A new HazeState is created on every get(). Two consumers share one only if the
            // container caches this binding.
            168.toShort() -> HazeState()
            169.toShort() -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule)
                container.authConfig.obtain<Any?>()
                // trackingEnabled.value is read once, when the link is built. The link records
                // whether tracking was off at that moment, and this instance never sees a later
                // change to the setting.
                val trackingRepository = container.trackingRepository.obtain<TrackingRepositoryImpl>()
                val packageName = context.packageName
                // The account-service client is chosen from the app's package name. A build with a
                // different package name gets whatever forPackageName maps that name to.
                val client = AccountServiceEndpoints.Client.forPackageName(packageName)
                AccountBrowserLink(
                    client,
                    !trackingRepository.trackingEnabled.value,
                    R.color.bg_color
                )
            }
            170.toShort() -> SplashManagerImpl(container.defaultDispatcherProvider.obtain())
            171.toShort() -> run {
                // Dispatchers.Default is a process-wide dispatcher sized to the number of CPU
                // cores, with at least two threads. Every run of this branch returns that same
                // object.
                val dispatcher = Dispatchers.Default
                Preconditions.checkNotNullFromProvides(dispatcher)
                dispatcher
            }
            172.toShort() -> ArdTooltipHostState()
            173.toShort() -> RedirectResolverDataSource(container.redirectHttpClientProvider.obtain(), container.ioDispatcherProvider.obtain())
            174.toShort() -> run {
                val builder = OkHttpClient.Builder()
                // followSslRedirects lets a redirect switch between http and https. Without it,
                // OkHttp would return such a hop as the 3xx response instead of following it.
                builder.followRedirects(true)
                builder.followSslRedirects(true)
                // callTimeout bounds the whole call, including every redirect and retry, to 3
                // seconds. A chain of redirects that takes longer in total fails with an
                // InterruptedIOException, even if each single hop is fast.
                builder.callTimeout(3L, TimeUnit.SECONDS)
                builder.build()
            }
            176.toShort() -> StatusBarController()
            177.toShort() -> SendMessageScheduler(container.workSchedulerProvider.obtain())
            // The licence data comes from the raw resource passed as the third argument. Renaming
            // that resource file changes the R.raw field, and this line then stops compiling.
            178.toShort() -> DependencyLicensesProviderImpl(
                ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule),
                container.ioDispatcherProvider.obtain(),
                R.raw.aboutlibraries
            )
            179.toShort() -> LoginPromotionHelper(
                container.appNavigatorProvider.obtain(),
                // The login promotion's state (the version it was last shown for) is kept in the preferences store.
                container.preferencesDataSourceProvider.obtain<SoundsPreferencesStore>(),
                ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule)
            )
            // The migration use case is built here from the download-location manager, the media
            // downloads binding and the storage locations, and it is owned only by this
            // StorageMigrator.
            180.toShort() -> StorageMigrator(
                MigrateBetweenInternalAndExternalStorageUseCase(
                    container.downloadLocationManagerProvider.obtain(),
                    container.mediaDownloadsBindingProvider.obtain(),
                    container.storageLocationsProvider.obtain()
                ),
                container.applicationScopeProvider.obtain()
            )
            181.toShort() -> WatchlistRepositoryImpl(container.watchlistLocalDataSourceProvider.obtain())
            182.toShort() -> LoopstreamPresenter(container.loopstreamLocalDataSourceProvider.obtain())
            183.toShort() -> TooltipsRepositoryImpl(container.tooltipsDataStoreProvider.obtain(), container.remoteConfigProvider.obtain())
            184.toShort() -> TooltipsDataStoreDataSourceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule), container.ioDispatcherProvider.obtain())
            185.toShort() -> {
                // Builds its own Moshi without the polymorphic playout adapters and sets no
                // client, so it does not reuse jsonConfigProvider or a shared OkHttpClient.
                val builder = Retrofit.Builder()
                // Retrofit requires the base URL to end with '/'. A scheduleUrl without the
                // trailing slash makes baseUrl throw IllegalArgumentException when this branch
                // runs.
                builder.baseUrl(container.apiEnvironmentProvider.obtain<ApiEnvironment>().scheduleUrl)
                val jsonConfigBuilder = Moshi.Builder()
                val converterFactory = MoshiConverterFactory.create(jsonConfigBuilder.build())
                builder.addConverterFactory(converterFactory)
                // create() returns a dynamic proxy for LiveShowApi. Each method's HTTP annotations
                // are checked only when that method is first called, so a malformed annotation
                // surfaces at that call rather than here.
                builder.build().create(LiveShowApi::class.java)
            }
            186.toShort() -> SourceHolder(container.userSortingSettingsDataStoreProvider.obtain())
            187.toShort() -> UserSortingSettingsDataStoreDataSourceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule), container.ioDispatcherProvider.obtain())
            // Groupings reach the facade through a RepositoryWrapper, and program sets through a
            // ProgramSetsGateway on the Apollo executor. Both wrappers are created here; only the
            // application scope comes from a provider.
            188.toShort() -> ProgramSetsFacade(
                RepositoryWrapper(container.groupingsProvider.obtain()),
                ProgramSetsGateway(container.apolloExecutorProvider.obtain()),
                container.applicationScopeProvider.obtain()
            )
            189.toShort() -> MediaSharePreparerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule), container.shareHttpClientProvider.obtain(), container.ioDispatcherProvider.obtain())
            190.toShort() -> run {
                val builder = OkHttpClient.Builder()
                builder.connectTimeout(30L, TimeUnit.SECONDS)
                builder.readTimeout(30L, TimeUnit.SECONDS)
                // Connect, read and write are each limited to 30 seconds, and no callTimeout is
                // set. A slow share download that keeps delivering bytes within every 30-second
                // read window is therefore never cut off by a total limit.
                builder.writeTimeout(30L, TimeUnit.SECONDS)
                builder.build()
            }
            191.toShort() -> PreferencesHolder(container.preferencesRepositoryProvider.obtain())
            // The teaser loader and its remote data source are built here on the Apollo executor.
            // Id 204 builds its own pair the same way, so those two consumers never share a
            // loader.
            192.toShort() -> EpisodeTeaserRepository(
                EpisodeTeaserLoader(EpisodeTeaserRemoteDataSource(container.apolloExecutorProvider.obtain())),
                container.audioModelDataSourceProvider.obtain(),
                container.ioDispatcherProvider.obtain()
            )
            193.toShort() -> AssistedServiceFactory(this)
            194.toShort() -> WidgetRemoteDataSource(container.playoutApiProvider.obtain())
            195.toShort() -> SearchSettings.DEFAULT
            196.toShort() -> {
                // The search base URL comes from the search API config; id 197 returns
                // SearchApiConfig.DEFAULT for that binding. As with the schedule API, the URL must
                // end in '/' or baseUrl throws.
                val searchApiConfig = container.searchApiConfigProvider.obtain<SearchApiConfig>()
                // Same construction as the program-set API: a fresh Moshi and no client set.
                val builder = Retrofit.Builder()
                builder.baseUrl(searchApiConfig.baseUrl)
                val jsonConfigBuilder = Moshi.Builder()
                val converterFactory = MoshiConverterFactory.create(jsonConfigBuilder.build())
                builder.addConverterFactory(converterFactory)
                builder.build().create(PredictiveSearchApi::class.java)
            }
            197.toShort() -> SearchApiConfig.DEFAULT
            198.toShort() -> SearchHistoryStoreDataSourceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule), container.ioDispatcherProvider.obtain())
            // Both this and AccountStatus at id 85 are built on accountManagerProvider. Login
            // status and account status therefore reflect the same AccountManager whenever that
            // provider yields a single instance.
            199.toShort() -> AccountLoginStatus(container.accountManagerProvider.obtain())
            else -> throw AssertionError(factoryId)
        }
        2 -> when (factoryId) {
            200.toShort() -> DispatcherPool()
            // A cached thread pool creates threads on demand and reuses idle ones, and a thread
            // idle for 60 seconds ends. The pool is unbounded, every get() creates a new pool, and
            // nothing here shuts it down.
            201.toShort() -> Executors.newCachedThreadPool()
            202.toShort() -> NetworkBroadcastReceiver(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule), container.ioDispatcherProvider.obtain())
            203.toShort() -> run {
                // requireNotNull throws IllegalArgumentException if the context module yields
                // null. StorageObserver is then given the application context rather than the
                // provided one.
                val context = requireNotNull(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule))
                StorageObserver(context.applicationContext)
            }
            // The playlist creator gets its own EpisodeTeaserLoader built inline, separate from
            // the ones created at ids 192 and 204's siblings. It also gets a fresh download-queue
            // use case from createDownloadQueueUseCase().
            204.toShort() -> AutoPlaylistCreator(
                container.mediaItemCreatorProvider.obtain(),
                container.createDownloadQueueUseCase(),
                EpisodeTeaserLoader(EpisodeTeaserRemoteDataSource(container.apolloExecutorProvider.obtain()))
            )
            // The item creator sees the media collection through a RepositoryWrapper created here.
            // It also reads the bookmarked-episodes cache, which id 207 builds on the watchlist
            // repository.
            205.toShort() -> MediaItemCreator(
                ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule),
                container.playHistoryRepositoryProvider.obtain(),
                RepositoryWrapper(container.mediaCollectionRepositoryProvider.obtain<MediaCollectionRepositoryImpl>()),
                container.bookmarkedEpisodesCacheProvider.obtain<BookmarkedEpisodesCacheImpl>()
            )
            206.toShort() -> AnalyticsTracker()
            207.toShort() -> BookmarkedEpisodesCacheImpl(container.watchlistRepositoryProvider.obtain(), container.ioDispatcherProvider.obtain())
            208.toShort() -> AudioCache()
            209.toShort() -> PageLoader()
            // The interactions use case reads playerImpl, the same provider that ReviewSettings
            // reads at id 157, together with the main dispatcher.
            210.toShort() -> SetPlayerInteractionsUseCase(
                ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule),
                container.playerImpl.obtain(),
                container.mainDispatcherProvider.obtain()
            )
            211.toShort() -> MediaItemMapper(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule), container.mediaItemCreatorProvider.obtain())
            // The download service's scheduler: a system job that restarts the service once its downloads' requirements
            // (network, storage) are met.
            212.toShort() -> PlatformScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule), DOWNLOAD_SCHEDULER_JOB_ID)
            else -> throw AssertionError(factoryId)
        }
        else -> throw AssertionError(factoryId)
    }

    /**
     * Builds the objects for ids 0 to 99 and returns the when expression's value directly. The
     * only early return null sits in the unreachable else branch of id 36. Any id without a branch
     * throws AssertionError, just as in get().
     */
    fun create(): Any? { return when (factoryId) {
        // Id 0 is an alias that forwards whatever activityCollectorProvider yields, whereas id 149
        // builds an ActivityCollector directly.
        0.toShort() -> container.activityCollectorProvider.obtain<ActivityCollector>()
        // The session store and token authenticator are wrapped with DoubleCheck.provider.
        // AccountManager can therefore fetch each one lazily, and the underlying provider is
        // called at most once per wrapper. Wrapping a provider that is already a DoubleCheck
        // returns it unchanged. IsFirebaseBlockedUseCase is created twice, once as a direct
        // argument and once inside CheckLoginAllowedUseCase, and killSwitchNoticeStateProvider is
        // likewise read twice.
        1.toShort() -> @Suppress("UNCHECKED_CAST") AccountManager(
            DoubleCheck.provider(container.tokenStore as Provider<Session>),
            DoubleCheck.provider(container.tokenAuthenticator as Provider<Session>),
            container.applicationScopeProvider.obtain(),
            container.createKillSwitchUseCase(),
            container.createKillSwitchProviderDirect(),
            container.createFirestoreFetchUseCase(),
            container.createKillSwitchProvider(),
            container.createAccountRepositoryWrapper(),
            container.createFirestoreRepositoryWrapper(),
            IsFirebaseBlockedUseCase(container.killSwitchFlowProvider.obtain()),
            CheckLoginAllowedUseCase(
                IsFirebaseBlockedUseCase(container.killSwitchFlowProvider.obtain()),
                container.killSwitchNoticeStateProvider.obtain()
            ),
            container.createAudioSettingsProvider(),
            container.killSwitchNoticeStateProvider.obtain(),
            container.tokenPayloadParserProvider.obtain(),
            container.ioDispatcherProvider.obtain()
        )
        2.toShort() -> AuthSetup.createAuthPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule))
        // The auth repository takes the session store and the container's Retrofit instance. The
        // auth service at id 4 reads authConfig, and id 5 yields AuthConfig.DEFAULT.
        3.toShort() -> AuthSetup.createAuthRepository(container.tokenStore.obtain(), container.retrofit.obtain())
        4.toShort() -> AuthSetup.buildAuthService(container.authConfig.obtain())
        5.toShort() -> AuthConfig.DEFAULT
        // FirebaseAuth.getInstance() returns the auth instance of the default FirebaseApp. It
        // throws IllegalStateException if that app has not been initialized.
        6.toShort() -> FirebaseAuth.getInstance()
        // The Firestore sync store is built from two factories read from the container. Ids 8 and
        // 10 build SyncStoreFactory and ManagerFactory, each around a ServiceFactory2.
        7.toShort() -> FirestoreSyncManagerStoreImpl(container.syncStoreFactory.obtain(), container.managerFactory.obtain())
        8.toShort() -> SyncStoreFactory(this)
        9.toShort() -> FirestoreEnvSetup.resolveFirestoreEnv(container.firebaseModule, container.authConfig.obtain())
        10.toShort() -> ManagerFactory(this)
        // The bundle takes the six local data sources from their providers and creates none of its
        // own. It therefore holds the same instances as other consumers whenever those providers
        // are scoped.
        11.toShort() -> LocalDataSourcesBundle(
            container.publisherLocalDataSourceProvider.obtain(),
            container.loopstreamLocalDataSourceProvider.obtain(),
            container.playHistoryLocalDataSourceProvider.obtain(),
            container.watchlistLocalDataSourceProvider.obtain(),
            container.groupingsLocalDataSourceProvider.obtain(),
            container.userPlaylistsLocalDataSourceProvider.obtain()
        )
        12.toShort() -> PublisherUserPreferencesLocalDataSource(container.publisherDaoProvider.obtain(), container.ioDispatcherProvider.obtain())
        13.toShort() -> run {
            val database = container.database.obtain<AudiothekDatabase>()
            val dao = database.publisherDao
            Preconditions.checkNotNullFromProvides(dao)
            dao
        }
        14.toShort() -> run {
            // The database file is named audiothekDB and opened through the application context
            // from Hilt's module.
            val builder = Room.databaseBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule), AudiothekDatabase::class.java, "audiothekDB")
            // On a downgrade that has no migration path, Room drops all tables and recreates them,
            // so the stored data is lost. An upgrade without a matching migration still throws.
            builder.fallbackToDestructiveMigrationOnDowngrade(true)
            // Room calls a callback's onCreate when the database file is first created, and its
            // onOpen every time the database is opened.
            builder.addCallback(DatabaseCallback())
            // build() does not open the database. Opening, migration or a destructive downgrade
            // happens on the first DAO access.
            builder.build()
        }
        15.toShort() -> run {
            Dispatchers.Default
            // Dispatchers.IO is a process-wide object, so every run returns the same dispatcher.
            // It shares threads with Dispatchers.Default and by default allows up to 64 threads,
            // or the core count if that is higher.
            val dispatcher = Dispatchers.IO
            Preconditions.checkNotNullFromProvides(dispatcher)
            dispatcher
        }
        16.toShort() -> LoopstreamLocalDataSourceImpl(container.loopstreamDaoProvider.obtain(), container.ioDispatcherProvider.obtain())
        17.toShort() -> run {
            val database = container.database.obtain<AudiothekDatabase>()
            val dao = database.loopstreamDao
            Preconditions.checkNotNullFromProvides(dao)
            dao
        }
        // Unlike the other local data sources here, the play-history source is given the
        // application scope rather than the IO dispatcher.
        18.toShort() -> PlayHistoryLocalDataSourceImpl(container.playHistoryDaoProvider.obtain(), container.applicationScopeProvider.obtain())
        19.toShort() -> run {
            val database = container.database.obtain<AudiothekDatabase>()
            val dao = database.playHistoryDao
            Preconditions.checkNotNullFromProvides(dao)
            dao
        }
        20.toShort() -> WatchlistLocalDataSourceImpl(container.watchlistDaoProvider.obtain(), container.ioDispatcherProvider.obtain())
        21.toShort() -> run {
            val database = container.database.obtain<AudiothekDatabase>()
            val dao = database.watchlistDao
            Preconditions.checkNotNullFromProvides(dao)
            dao
        }
        22.toShort() -> GroupingsLocalDataSourceImpl(
            container.groupingDaoProvider.obtain(),
            container.deviceSpecificDaoProvider.obtain(),
            container.ioDispatcherProvider.obtain()
        )
        23.toShort() -> run {
            val database = container.database.obtain<AudiothekDatabase>()
            val dao = database.groupingDao
            Preconditions.checkNotNullFromProvides(dao)
            dao
        }
        24.toShort() -> run {
            val database = container.database.obtain<AudiothekDatabase>()
            val dao = database.deviceSpecificGroupingDao
            Preconditions.checkNotNullFromProvides(dao)
            dao
        }
        25.toShort() -> UserPlaylistsLocalDataSourceImpl(container.userPlaylistDaoProvider.obtain(), container.ioDispatcherProvider.obtain())
        26.toShort() -> run {
            val database = container.database.obtain<AudiothekDatabase>()
            val dao = database.userPlaylistDao
            Preconditions.checkNotNullFromProvides(dao)
            dao
        }
        // TransactionManager reads the same database provider as the DAO branches. It and the DAOs
        // therefore work on one Room instance whenever that provider returns a single instance.
        27.toShort() -> TransactionManager(container.database.obtain())
        28.toShort() -> PlaceholderFactory()
        29.toShort() -> FirebaseKillSwitchFlow(
            container.appDispatchersProvider.obtain(),
            container.remoteConfigProvider.obtain(),
            container.ioDispatcherProvider.obtain()
        )
        // The client type and store target are fixed in code here, so every run yields build info
        // for a mobile client distributed through Google Play.
        30.toShort() -> AppBuildConfig(BuildInfo(ClientType.AS_MOBILE, AppStoreTarget.GOOGLE_PLAY))
        31.toShort() -> RemoteConfigSetup.createRemoteConfig(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule), container.ioDispatcherProvider.obtain())
        32.toShort() -> AnonymousPushIdProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule), container.ioDispatcherProvider.obtain())
        33.toShort() -> KillSwitchNoticeState()
        34.toShort() -> TokenPayloadParser()
        35.toShort() -> WorkerBinding(this, 3)
        36.toShort() -> {
            val storageLocations = container.storageLocationsProvider.obtain<StorageLocations>()
            val cacheStorageFactory = container.cacheStorageFactoryProvider.obtain<CacheStorageFactory>()
            val settings = container.settingsPreferencesProvider.obtain<SettingsPreferences>()
            val coroutineContextProvider = container.ioDispatcherProvider.obtain<CoroutineDispatcher>()
            // The location is read once from the saveExternal preference when this branch runs. A
            // value of true selects the external directory; false or a missing key selects the
            // internal one. A MigratableCache built before the user changes the setting keeps the
            // directory chosen at build time.
            val location = if (settings.preferences.getBoolean("saveExternal", false)) {
                DownloadPreferencesAccessor.StorageLocation.EXTERNAL
            } else {
                DownloadPreferencesAccessor.StorageLocation.INTERNAL
            }
            val value = when (location) {
                DownloadPreferencesAccessor.StorageLocation.INTERNAL -> storageLocations.internalDirectory.value
                DownloadPreferencesAccessor.StorageLocation.EXTERNAL -> storageLocations.externalDirectory.value as File
                else -> {
                    Unreachable.noWhenBranchMatched()
                    return null
                }
            }
            // The cache is given the chosen directory, the shared cache-storage factory and the IO
            // dispatcher.
            MigratableCache(value, cacheStorageFactory, coroutineContextProvider)
        }
        37.toShort() -> StorageLocations(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule))
        38.toShort() -> run {
            val exoDatabaseHelper = container.exoDatabaseProvider.obtain<StandaloneDatabaseProvider>()
            val serializer = NoOpCacheEvictor()
            // NoOpCacheEvictor never removes content. A cache created through this factory
            // therefore grows until files are deleted explicitly, and nothing stored in it is
            // evicted to free space. The database provider stores the cache's index.
            CacheStorageFactory(serializer, exoDatabaseHelper)
        }
        39.toShort() -> run {
            val applicationContext = requireNotNull(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule)).applicationContext.applicationContext
            // requireNotNull throws IllegalArgumentException on a null context. The database is
            // then opened on the application context, so it is not tied to any Activity.
            StandaloneDatabaseProvider(applicationContext)
        }
        // The application scope is wrapped so that SettingsPreferences can fetch it lazily.
        // DoubleCheck calls the underlying provider at most once and returns the cached value on
        // later calls.
        40.toShort() -> SettingsPreferences(
            ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule),
            DoubleCheck.provider(container.applicationScopeProvider)
        )
        41.toShort() -> DownloadStorageTextProvider(
            ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule),
            DownloadStorageDataStore(),
            container.settingsPreferencesProvider.obtain(),
            container.downloadLocationManagerProvider.obtain(),
            container.mediaDownloadsBindingProvider.obtain()
        )
        42.toShort() -> StorageMigrationManager(container.storageLocationsProvider.obtain(), container.workSchedulerProvider.obtain())
        // WorkManager.getInstance returns the process-wide WorkManager. It throws
        // IllegalStateException if WorkManager has not been initialized.
        43.toShort() -> WorkManager.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule))
        // Id 44 is an alias that forwards whatever mediaDownloadsProvider yields, while id 45
        // builds a MediaDownloadsImpl directly.
        44.toShort() -> container.mediaDownloadsProvider.obtain()
        45.toShort() -> MediaDownloadsImpl(
            ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule),
            container.downloadProvider.obtain(),
            container.applicationScopeProvider.obtain(),
            container.ioDispatcherProvider.obtain()
        )
        46.toShort() -> {
            val context = requireNotNull(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule))
            val exoDatabaseHelper = container.exoDatabaseProvider.obtain<StandaloneDatabaseProvider>()
            val dataSourceFactory = container.dataSourceFactoryProvider.obtain<DataSource.Factory>()
            val mediaCache = container.mediaCacheStoreProvider.obtain<androidx.media3.datasource.cache.Cache>()
            val settings = container.settingsPreferencesProvider.obtain<SettingsPreferences>()
            // Executor(Runnable::run) runs each submitted task immediately on the thread that
            // submits it. No extra thread pool is created for the download manager here.
            val executor = Executor(Runnable::run)
            // DownloadManager is given the application context, so it does not hold on to a shorter-lived
            // context.
            val download = DownloadManager(
                context.applicationContext,
                exoDatabaseHelper,
                mediaCache,
                dataSourceFactory,
                executor
            )
            // 1 = any network, 2 = unmetered network only; 16 is added to the requirements
            val networkType = if (!settings.preferences.getBoolean("useWifiOnly", false)) 1 else 2
            // With useWifiOnly off, the mask is 1 or 16 = 17; with it on, 2 or 16 = 18. The
            // preference is read once, when this DownloadManager is built, so toggling it later does not
            // change the requirements set here.
            download.setRequirements(Requirements(networkType or 16))
            download
        }
        47.toShort() -> run {
            val appInfoHolder = container.appInfoProvider.obtain<AppBuildConfig>()
            val builder = DefaultHttpDataSource.Factory()
            // Cross-protocol redirects are allowed. A media URL served over https that redirects
            // to an http host is followed instead of failing, which DefaultHttpDataSource would
            // otherwise refuse.
            builder.setAllowCrossProtocolRedirects(true)
            // The user agent comes from the same UserAgent.userAgentFor(appInfo) call that the
            // base HTTP client's interceptor uses.
            builder.setUserAgent(UserAgent.userAgentFor(appInfoHolder.buildInfo))
            // The branch returns the factory itself. Every DataSource it creates later carries
            // this user agent and redirect setting.
            builder
        }
        48.toShort() -> @Suppress("UNCHECKED_CAST") run {
            val storageLocations = container.storageLocationsProvider.obtain<StorageLocations>()
            val downloadCache = DoubleCheck.provider(container.downloadCacheProvider as Provider<Any>)
            val legacyDownloadCache = DoubleCheck.provider(container.migratableCacheProvider as Provider<Any>)
            // usesLegacyCache is read once per run. Only the chosen provider's get() is called, so
            // the other cache is not built by this call. The DoubleCheck wrappers are new on every
            // run, so they cache nothing across runs.
            if (storageLocations.usesLegacyCache.value) legacyDownloadCache.get() else downloadCache.get()
        }
        49.toShort() -> {
            val storageLocations = container.storageLocationsProvider.obtain<StorageLocations>()
            val cacheStorageFactory = container.cacheStorageFactoryProvider.obtain<CacheStorageFactory>()
            // This always uses the internal directory, whatever saveExternal says, unlike id 36,
            // which follows that preference.
            cacheStorageFactory.create(storageLocations.internalDirectory.value)
        }
        50.toShort() -> DownloadMigrationNotification(container.notificationHelperProvider.obtain())
        51.toShort() -> run {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule)
            val intentFactory = DeepLinkIntentFactory(context)
            val imageUtils = container.coilUtilsProvider.obtain<ImageUtilsImpl>()
            // The notification icon and accent colour are fixed resource ids. The push channel
            // config at id 66 uses the same drawable.
            val config = NotificationHelperConfig(R.drawable.ic_sounds_notification, R.color.color_primary)
            NotificationHelperImpl(context, intentFactory, imageUtils, config)
        }
        52.toShort() -> run {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule)
            val imageLoaderFactory = container.imageLoaderFactoryProvider.obtain<Any?>()
            val imageUtils = ImageUtilsImpl(context)
            // This cast throws ClassCastException if the image-loader-factory provider yields
            // anything other than ImageLoaderFactoryImpl.
            val factoryImpl = imageLoaderFactory as ImageLoaderFactoryImpl
            try {
                // setSafe registers a factory for Coil's process-wide ImageLoader. The lambda runs
                // only when Coil first needs that loader, so newImageLoader is not called here. An
                // IllegalStateException from the call is swallowed, and the branch still returns
                // its ImageUtilsImpl.
                SingletonImageLoader.setSafe(SingletonImageLoader.Factory { factoryImpl.newImageLoader(it) })
            } catch (ignored: IllegalStateException) {
                // ignored
            }
            imageUtils
        }
        53.toShort() -> run {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule)
            val appInfoHolder = container.appInfoProvider.obtain<AppBuildConfig>()
            val client = container.okHttpClientProvider.obtain<OkHttpClient>()
            // The image loader factory receives the build info and the client from
            // okHttpClientProvider. Image requests therefore use whatever interceptors and
            // timeouts that client carries.
            ImageLoaderFactoryImpl(appInfoHolder.buildInfo, context, client)
        }
        54.toShort() -> run {
            val appInfo = container.appInfoProvider.obtain<AppBuildConfig>().buildInfo
            val builder = OkHttpClient.Builder()
            // The whole call, including redirects and retries, is limited to 10 seconds.
            builder.callTimeout(10L, TimeUnit.SECONDS)
            val userAgent = UserAgent.userAgentFor(appInfo)
            val interceptor = UserAgentInterceptor(userAgent)
            // The user-agent interceptor is an application interceptor, so it sees each call once,
            // before OkHttp handles redirects and retries. Its value comes from
            // UserAgent.userAgentFor, the same call used for the media data source at id 47.
            builder.addInterceptor(interceptor)
            builder.build()
        }
        55.toShort() -> WorkerBinding(this, 4)
        56.toShort() -> MessageRepositoryImpl(
            container.localMessageDataSourceProvider.obtain(),
            container.chatRemoteSourceProvider.obtain(),
            container.chatStorageProvider.obtain(),
            container.ioDispatcherProvider.obtain()
        )
        57.toShort() -> LocalMessageDataSourceImpl(container.chatMessageStatusConverterProvider.obtain())
        58.toShort() -> run {
            val database = container.database.obtain<AudiothekDatabase>()
            val dao = database.localMessagesDao
            Preconditions.checkNotNullFromProvides(dao)
            dao
        }
        // LoginTokenProvider is created here around the session store, the token authenticator and
        // the IO dispatcher, and it belongs to this data source alone.
        59.toShort() -> RemoteMessagesDataSourceImpl(
            container.chatApiProvider.obtain(),
            LoginTokenProvider(
                container.tokenStore.obtain(),
                container.tokenAuthenticator.obtain(),
                container.ioDispatcherProvider.obtain()
            ),
            container.ioDispatcherProvider.obtain()
        )
        60.toShort() -> NetworkModule.provideChatApiServiceProvider(container.chatHttpClientProvider.obtain(), container.remoteConfigProvider.obtain(), container.ioDispatcherProvider.obtain())
        61.toShort() -> run {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule)
            val builder = OkHttpClient.Builder()
            val cacheDir = context.cacheDir
            // The disk cache is capped at 10 × 1024 × 1024 = 10,485,760 bytes in its own folder
            // under the app's cache directory.
            builder.cache(Cache(File(cacheDir, "chat_http_cache"), 10L * 1024L * 1024L))
            // Connect, read and write each have a 30-second limit. No call timeout is set, so the
            // total length of a call is not capped.
            builder.connectTimeout(30L, TimeUnit.SECONDS)
            builder.readTimeout(30L, TimeUnit.SECONDS)
            builder.writeTimeout(30L, TimeUnit.SECONDS)
            builder.build()
        }
        62.toShort() -> LastReadMessageDataSourceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule), container.ioDispatcherProvider.obtain())
        63.toShort() -> WorkerBinding(this, 5)
        64.toShort() -> NotificationSettingsHelper(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule))
        65.toShort() -> PushNotificationDataSourceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule), container.pushChannelConfigProvider.obtain(), container.pushTopicsStoreProvider.obtain())
        // The push channel uses the same drawable that the notification helper config at id 51
        // passes as its icon.
        66.toShort() -> PushChannelConfig(R.drawable.ic_sounds_notification)
        67.toShort() -> PushTopicsCache()
        // The page repository takes nine providers' values. Dispatchers arrive as the
        // AppDispatchers bundle rather than as a single dispatcher, unlike most data sources here.
        68.toShort() -> PageRepositoryImpl(
            container.pageRemoteDataSourceProvider.obtain(),
            container.legacyPageDataSourceProvider.obtain(),
            container.teaserRemoteDataSourceProvider.obtain(),
            container.loopstreamLocalDataSourceProvider.obtain(),
            container.publisherUserPreferencesRepositoryProvider.obtain(),
            container.playHistoryLocalDataSourceProvider.obtain(),
            container.accountStatusProvider.obtain(),
            container.remoteConfigProvider.obtain(),
            container.appDispatchersProvider.obtain()
        )
        69.toShort() -> PageRemoteDataSource(container.playoutApiProvider.obtain(), container.ioDispatcherProvider.obtain())
        70.toShort() -> run {
            val baseUrl = container.playoutBaseUrlProvider.obtain<String>()
            val client = container.playoutHttpClientProvider.obtain<OkHttpClient>()
            val jsonConfig = container.jsonConfigProvider.obtain<Moshi>()
            val builder = Retrofit.Builder()
            // Retrofit rejects a base URL that does not end with '/'. The value comes from
            // playoutBaseUrlProvider, and id 71 returns PlayoutEnvironment's baseUrl for that
            // binding.
            builder.baseUrl(baseUrl)
            builder.client(client)
            // Unlike the schedule and search APIs, the playout API gets both a configured client
            // and the Moshi from jsonConfigProvider. Its teasers, widgets and pages can therefore
            // decode polymorphically only when that Moshi carries the adapters registered at id
            // 78.
            val converterFactory = MoshiConverterFactory.create(jsonConfig)
            builder.addConverterFactory(converterFactory)
            builder.build().create(PlayoutApi::class.java)
        }
        71.toShort() -> {
            container.playoutEnvironmentProvider.obtain<PlayoutEnvironment>().baseUrl
        }
        72.toShort() -> PlayoutEnvironment.DEFAULT
        73.toShort() -> {
            val client = container.baseHttpClientProvider.obtain<OkHttpClient>()
            val cacheDir = ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule).cacheDir
            // newBuilder starts from the base client's timeouts, interceptors and connection pool
            // and adds to them. The base client's interceptors run first, then the referer
            // interceptor added below.
            val builder = client.newBuilder()
            // The disk cache is capped at 50 × 1024 × 1024 = 52,428,800 bytes, in its own folder
            // under the cacheDir that branch 61 also uses.
            builder.cache(Cache(File(cacheDir, "playout_http_cache"), 50L * 1024L * 1024L))
            val refererInterceptor = RefererInterceptor()
            builder.addInterceptor(refererInterceptor)
            builder.build()
        }
        74.toShort() -> {
            // The token interceptor is read as a UserAgentInterceptor, so the token-interceptor
            // provider must yield that class or this line throws ClassCastException.
            val tokenInterceptor = container.tokenInterceptorProvider.obtain<UserAgentInterceptor>()
            container.apiEnvironmentProvider.obtain<Any?>()
            val operationNameInterceptor = container.operationNameInterceptorProvider.obtain<OperationNameInterceptor>()
            val loggingInterceptor = HttpLoggingInterceptor()
            val level = HttpLoggingInterceptor.Level.BASIC
            loggingInterceptor.level = level
            val builder = OkHttpClient.Builder()
            // Application interceptors run in the order they are added: the token interceptor
            // first, then the operation-name interceptor.
            builder.addInterceptor(tokenInterceptor)
            builder.addInterceptor(operationNameInterceptor)
            builder.build()
        }
        // The base client's user agent: the one the application's user agent info carries.
        75.toShort() -> UserAgentInterceptor(container.createUserAgentInfo().userAgent)
        76.toShort() -> ApiEnvironment.DEFAULT
        77.toShort() -> OperationNameInterceptor()
        78.toShort() -> {
            // Registers the polymorphic adapters for the playout models; labels have to be unique
            val ref = Ref.ObjectRef<Moshi>()
            // The Moshi is built in two stages. ref stays empty until the end of this branch,
            // and lazyJsonConfig only reads it on first use, so the four delegating adapters
            // registered below can point at the same config they belong to. None of them may be
            // asked to read or write JSON before ref is filled.
            val lazyJsonConfig = lazy { ref.element }
            // Moshi consults factories in the order they are added, before its built-in adapters.
            // The TypedAdapterFactory entries are therefore asked first, then the polymorphic
            // factories, and the four delegating adapters added last are reached only for requests
            // that no earlier factory answers.
            val jsonConfigBuilder = Moshi.Builder()
            // TeaserReferenceNetwork and WidgetReferenceNetwork each get two TypedAdapterFactory
            // registrations that differ only in their second argument. Each of these types also
            // gets a delegating adapter further down.
            jsonConfigBuilder.add(TypedAdapterFactory(TeaserReferenceNetwork::class.java, 0))
            jsonConfigBuilder.add(TypedAdapterFactory(TeaserReferenceNetwork::class.java, 1))
            jsonConfigBuilder.add(TypedAdapterFactory(WidgetReferenceNetwork::class.java, 0))
            jsonConfigBuilder.add(TypedAdapterFactory(WidgetReferenceNetwork::class.java, 1))
            // A full publisher is read as such; without this only the bare reference was read.
            jsonConfigBuilder.add(TypedAdapterFactory(PublisherReferenceNetwork::class.java, 0))
            // Discriminator field names such as targetType and labels such as pageTarget are
            // matched against incoming JSON as plain strings. Renaming either one stops that
            // subtype from being recognised. All labels within one factory must be distinct;
            // withSubtype throws "Labels must be unique." otherwise.
            jsonConfigBuilder.add(
                PolymorphicJsonAdapterFactory.of(TargetNetwork::class.java, "targetType")
                    .withSubtype(PageTargetNetwork::class.java, "pageTarget")
                    .withSubtype(ExternalTargetNetwork::class.java, "externalTarget")
                    .withSubtype(PlayerTargetNetwork::class.java, "playerTarget")
            )
            // A JSON image whose imageType is missing, or is not one of the three labels, fails to
            // decode with JsonDataException. None of these polymorphic factories sets a default
            // value or fallback adapter.
            jsonConfigBuilder.add(
                PolymorphicJsonAdapterFactory.of(ImageNetwork::class.java, "imageType")
                    .withSubtype(PosterImageNetwork::class.java, "posterImage")
                    .withSubtype(SquareImageNetwork::class.java, "squareImage")
                    .withSubtype(WideImageNetwork::class.java, "wideImage")
            )
            // This factory answers only requests for PlayoutModel itself.
            // PolymorphicJsonAdapterFactory returns no adapter for a subtype or for an annotated
            // request, so each parameter class asked for directly is decoded by its own adapter.
            jsonConfigBuilder.add(
                PolymorphicJsonAdapterFactory.of(PlayoutModel::class.java, "parameterType")
                    .withSubtype(ClientBooleanQueryParameter::class.java, "clientBooleanQueryParameter")
                    .withSubtype(DropdownSingleSelectQueryParameter::class.java, "dropdownSingleSelectQueryParameter")
                    .withSubtype(FlatSingleSelectQueryParameter::class.java, "flatSingleSelectQueryParameter")
            )
            // A teaser such as {"teaserType":"stageShowTeaser", ...} decodes as
            // StageShowTeaserNetwork. When a teaser is written, the factory puts teaserType with
            // the subtype's label before the other fields, so a write-then-read round trip yields
            // the same subtype.
            jsonConfigBuilder.add(
                PolymorphicJsonAdapterFactory.of(TeaserNetwork::class.java, "teaserType")
                    .withSubtype(DefaultRubricPageTeaserNetwork::class.java, "defaultRubricPageTeaser")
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
            // Encoding a WidgetNetwork whose class is not listed here throws
            // IllegalArgumentException. Every new widget class therefore needs its own withSubtype
            // line with a label that no other widget uses.
            jsonConfigBuilder.add(
                PolymorphicJsonAdapterFactory.of(WidgetNetwork::class.java, "widgetType")
                    .withSubtype(WideGridTeaserWidgetNetwork::class.java, "wideGridTeaserWidget")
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
            // PageNetwork.PageType.serializationLabel.
            jsonConfigBuilder.add(
                PolymorphicJsonAdapterFactory.of(PageModel::class.java, "pageType")
                    .withSubtype(DefaultPageNetwork::class.java, PageNetwork.PageType.DEFAULT.serializationLabel)
                    .withSubtype(PublisherPageNetwork::class.java, PageNetwork.PageType.PUBLISHER.serializationLabel)
                    .withSubtype(QueryResultPageNetwork::class.java, PageNetwork.PageType.QUERY_RESULT.serializationLabel)
                    .withSubtype(RubricPageNetwork::class.java, PageNetwork.PageType.RUBRIC.serializationLabel)
                    .withSubtype(CollectionPageNetwork::class.java, PageNetwork.PageType.COLLECTION.serializationLabel)
            )
            // add(Type, adapter) matches only that exact type with no qualifier annotation. The
            // second argument of each delegating adapter, 0 to 3, is used once per reference type.
            jsonConfigBuilder.add(TeaserReferenceNetwork::class.java, LazyDelegatingAdapter(lazyJsonConfig, 2))
            jsonConfigBuilder.add(WidgetReferenceNetwork::class.java, LazyDelegatingAdapter(lazyJsonConfig, 3))
            jsonConfigBuilder.add(PageReference::class.java, LazyDelegatingAdapter(lazyJsonConfig, 0))
            jsonConfigBuilder.add(PublisherReferenceNetwork::class.java, LazyDelegatingAdapter(lazyJsonConfig, 1))
            // Filling ref has to come after every add call on jsonConfigBuilder. The config that
            // lazyJsonConfig later hands to the delegating adapters is the one created here.
            ref.element = jsonConfigBuilder.build()
            // The branch's value is the built Moshi, the same object the delegating adapters reach
            // through lazyJsonConfig. Running this branch twice gives two configs, each tied to
            // its own ref.
            ref.element
        }
        79.toShort() -> LegacyPageRemoteDataSourceImpl(container.apolloExecutorProvider.obtain(), container.accountStatusProvider.obtain(), container.ioDispatcherProvider.obtain())
        80.toShort() -> {
            val graphqlClient = container.graphqlClientProvider.obtain<ApolloClient>()
            val authGraphqlClient = container.authGraphqlClientProvider.obtain<ApolloClient>()
            // The executor holds both GraphQL clients: the plain one and the authenticated one.
            ApolloExecutor(graphqlClient, authGraphqlClient)
        }
        81.toShort() -> run {
            val okHttpClient = container.baseHttpClientProvider.obtain<OkHttpClient>()
            val endpoint = container.bffEndpointProvider.obtain<String>()
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule)
            val channel = AppLoggers.main
            (channel.logger as AppLogging).logObject(endpoint, "bffEndpoint")
            val cacheDir = context.cacheDir
            // HTTP responses are cached in a file named apolloCache under cacheDir. The
            // authenticated client branch uses a file name of its own.
            val cacheFile = File(cacheDir, "apolloCache")
            val apolloBuilder = ApolloClient.Builder()
            apolloBuilder.serverUrl(endpoint)
            apolloBuilder.okHttpClient(okHttpClient)
            apolloBuilder.httpCache(cacheFile)
            // CacheFirst is set as this client's default fetch policy: a cached result is
            // preferred, and the network is used only when none is found.
            apolloBuilder.fetchPolicy(FetchPolicy.CacheFirst)
            val enabled = true
            apolloBuilder.enableAutoPersistedQueries(enabled)
            val method = HttpMethod.Get
            val method1 = HttpMethod.Post
            // Hashed persisted queries are sent as GET requests. When the full query document has
            // to be sent, it goes as a POST request.
            apolloBuilder.autoPersistedQueries(method, method1)
            apolloBuilder.enableAutoPersistedQueries(enabled)
            apolloBuilder.build()
        }
        82.toShort() -> {
            container.apiEnvironmentProvider.obtain<ApiEnvironment>().bffUrl
        }
        83.toShort() -> run {
            // This client runs over the OkHttp client from authHttpClientProvider, so its requests
            // carry whatever that client adds. It uses the same bffEndpoint as the plain client.
            val okHttpClient = container.authHttpClientProvider.obtain<OkHttpClient>()
            val endpoint = container.bffEndpointProvider.obtain<String>()
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule)
            val channel = AppLoggers.main
            (channel.logger as AppLogging).logObject(endpoint, "bffEndpoint")
            val cacheDir = context.cacheDir
            val cacheFile = File(cacheDir, "apolloAuthCache")
            val apolloBuilder = ApolloClient.Builder()
            apolloBuilder.serverUrl(endpoint)
            apolloBuilder.okHttpClient(okHttpClient)
            apolloBuilder.httpCache(cacheFile)
            apolloBuilder.fetchPolicy(FetchPolicy.CacheFirst)
            apolloBuilder.enableAutoPersistedQueries(true)
            apolloBuilder.build()
        }
        84.toShort() -> run {
            val tokenAuthenticator = container.tokenAuthenticator.obtain<GoogleTokenAuthenticator>()
            val tokenStore = container.tokenStore.obtain<Session>()
            val client = container.baseHttpClientProvider.obtain<OkHttpClient>()
            // A new AuthInterceptor is built around the session store and the token authenticator
            // on every run. newBuilder copies the base client's interceptors, so this one runs
            // after them.
            val authInterceptor = AuthInterceptor(tokenStore, tokenAuthenticator)
            val builder = client.newBuilder()
            builder.addInterceptor(authInterceptor)
            // OkHttp calls the authenticator when a response is 401. If it returns a new request,
            // OkHttp sends that request; if it returns null, the 401 goes back to the caller.
            builder.authenticator(tokenAuthenticator)
            builder.build()
        }
        85.toShort() -> AccountStatus(container.accountManagerProvider.obtain())
        86.toShort() -> TeaserRemoteDataSource(container.playoutApiProvider.obtain(), container.ioDispatcherProvider.obtain())
        87.toShort() -> PublisherUserPreferencesRepository(container.publisherLocalDataSourceProvider.obtain(), container.teaserRemoteDataSourceProvider.obtain())
        88.toShort() -> run {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule)
            val authConfig = container.authConfig.obtain<AuthConfig>()
            ConsentTracker(context, authConfig, container.trackingRepository.obtain())
        }
        89.toShort() -> run {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule)
            val coroutineContextProvider = container.ioDispatcherProvider.obtain<CoroutineDispatcher>()
            val pianoDataSource = container.pianoDataSourceProvider.obtain<PianoDataSourceImpl>()
            val trackingDataStore = container.trackingDataStoreProvider.obtain<TrackingDataStoreDataSourceImpl>()
            val accountManager = container.accountManagerProvider.obtain<AccountManager>()
            val loginState = PropertyReader(accountManager, 17)
            val appInfoHolder = container.appInfoProvider.obtain<AppBuildConfig>()
            val trackingPreferences = container.trackingPreferencesProvider.obtain<TrackingPreferences>()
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
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule)
            val coroutineContextProvider = container.ioDispatcherProvider.obtain<CoroutineDispatcher>()
            val pianoStore = container.pianoStoreProvider.obtain<PianoDataStoreImpl>()
            val appInfoHolder = container.appInfoProvider.obtain<AppBuildConfig>()
            val settings = container.settingsPreferencesProvider.obtain<SettingsPreferences>()
            val settingsReader = PropertyReader(settings, 11)
            PianoDataSourceImpl(
                context,
                coroutineContextProvider,
                pianoStore,
                appInfoHolder,
                settingsReader
            )
        }
        91.toShort() -> PianoDataStoreImpl(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule), container.ioDispatcherProvider.obtain())
        92.toShort() -> TrackingDataStoreDataSourceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule), container.ioDispatcherProvider.obtain())
        93.toShort() -> TrackingPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule), container.ioDispatcherProvider.obtain())
        94.toShort() -> WorkerBinding(this, 6)
        // media3's default key factory uses a DataSpec's explicit key when one is set and its URI
        // string otherwise. The same media URL therefore maps to the same cache entry.
        95.toShort() -> CacheKeyFactory.DEFAULT
        96.toShort() -> PreferencesRepositoryImpl(container.preferencesDataSourceProvider.obtain())
        97.toShort() -> SoundsPreferencesStore(container.preferencesDataStoreProvider.obtain())
        98.toShort() -> run {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule)
            // If the preferences file cannot be read, the handler replaces it with empty
            // preferences instead of failing every read, and any saved settings are lost.
            val newDataProducer = { _: CorruptionException -> emptyPreferences() }
            val corruptionHandler = ReplaceFileCorruptionHandler(newDataProducer)
            Dispatchers.Default
            val ioDispatcher = Dispatchers.IO
            // A SupervisorJob keeps one failed child coroutine from cancelling the store's scope.
            // Nothing here cancels that scope.
            val job = SupervisorJob()
            // DataStore allows only one active instance per file in a process. The settings file
            // under the datastore directory must therefore be built once and shared, not built
            // again on a later run of this branch.
            val dataStore = PreferenceDataStoreFactory.create(
                corruptionHandler,
                scope = CoroutineScope(job.plus(ioDispatcher)),
                produceFile = { context.preferencesDataStoreFile("settings") }
            )
            Preconditions.checkNotNullFromProvides(dataStore)
            dataStore
        }
        99.toShort() -> run {
            val audioLocalDatasource = container.audioLocalDatasourceProvider.obtain<AudioLocalDatasourceImpl>()
            val graphqlClient = container.graphqlClientProvider.obtain<ApolloClient>()
            // The audio remote source is built inline on the GraphQL client and belongs to this
            // repository alone. The local source, dispatchers and connectivity come from
            // providers.
            val remoteDataSource = AudioRemoteDataSource(graphqlClient)
            val appDispatchers = container.appDispatchersProvider.obtain<AppDispatchers>()
            val coroutineContextProvider = container.ioDispatcherProvider.obtain<CoroutineDispatcher>()
            val connectivity = container.connectivityProvider.obtain<ConnectivityStateProviderImpl>()
            AudioRepositoryImpl(audioLocalDatasource, remoteDataSource, appDispatchers, coroutineContextProvider, connectivity)
        }
        else -> throw AssertionError(factoryId)
    } }
}

/** The job id of the download service's scheduler, far from the ids WorkManager hands out counting up from 0. */
private const val DOWNLOAD_SCHEDULER_JOB_ID = 1_000_000
