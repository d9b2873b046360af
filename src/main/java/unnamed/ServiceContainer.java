/*
 * Builds and holds the app's object graph by hand. Each provider field wraps a ServiceFactory2
 * given this container and a numeric index, and is left bare, wrapped in DoubleCheck for one
 * shared instance, or wrapped in SingleCheck for a value cached without locking. The constructor
 * only creates providers and never calls get(), so nothing is built until a create method or
 * another provider asks for it. Two DelegateFactory placeholders let other providers be created
 * around them before their real providers are attached midway through the constructor. The create
 * methods then assemble objects from these providers on each call.
 */
package unnamed;

import de.dradefen.apps.functionality.app.review.abstractions.AppReviewFeatureFlagProvider;
import de.dradefen.apps.functionality.app.review.data.play.review.PlayAppReviewLauncherImpl;
import de.dradefen.apps.functionality.app.review.use.cases.EvaluateAppReviewConditionsUseCase;
import de.dradefen.apps.functionality.downloaded.images.data.DownloadedImageStoreImpl;
import de.dradefen.apps.functionality.firebase.killswitch.use.cases.IsFirebaseBlockedUseCase;
import de.dradefen.apps.functionality.firestore.FirestoreSyncManagerStoreImpl;
import de.dradefen.apps.functionality.firestore.use.cases.ClearSyncableUserDataUseCase;
import de.dradefen.apps.functionality.firestore.use.cases.HasLocalSyncableUserDataUseCase;
import de.dradefen.apps.functionality.firestore.use.cases.StartFirestoreSyncUseCase;
import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType;
import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl;
import de.dradefen.apps.utils.connectivity.repository.ConnectivityStateProviderImpl;
import de.dradefen.audiothek.datalegacy.graphql.ApolloExecutor;
import de.dradefen.audiothek.datalegacy.layer.search.SearchGateway;
import de.dradefen.audiothek.datalegacy.usecases.DownloadCompletedNotificationsUseCase;
import de.dradefen.audiothek.domain.repositories.AudioRepository;
import de.dradefen.audiothek.domain.usecases.download.DeleteDownloadUseCase;
import de.dradefen.audiothek.domain.usecases.download.DeleteObsoleteAutoDownloadsUseCase;
import de.dradefen.audiothek.domain.usecases.download.DownloadAudioUseCase;
import de.dradefen.audiothek.functionality.player.data.PlayerImpl;
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository;
import de.dradefen.audiothek.functionality.search.data.SearchRepositoryImpl;
import de.dradefen.audiothek.functionality.search.data.predictive.search.api.PredictiveSearchDataSourceImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import de.dradefen.apps.functionality.media.download.domain.MediaDownloadsImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SingleCheck;
import javax.inject.Provider;
import kotlin.time.Clock;
import de.briritra.ardplayer.lib.PlayerState;
import kotlin.NoWhenBranchMatchedException;

public final class ServiceContainer extends ComponentBase {
    public final ApplicationContextModule contextModule;
    /**
     * Instances of modules whose classes the tree does not have; none of their members is read,
     * firebaseModule is only handed to FirestoreEnvSetup.resolveFirestoreEnv.
     */
    public final Object environment;
    public final Object firebaseModule;
    public final Object configProvider;
    public final Object syncService;
    /**
     * Every provider field here is a raw Provider, so the create methods cast whatever get()
     * returns. A binding of the wrong type surfaces only as a ClassCastException at the call that
     * resolves it, never during construction.
     */
    public final Provider appContextProvider;
    /**
     * This initialiser runs before the constructor body, so the field already holds this container
     * when the providers below are created.
     */
    public final ServiceContainer self = this;
    public final Provider accountManagerProvider;
    public final Provider tokenStore;
    public final Provider tokenAuthenticator;
    public final Provider retrofit;
    public final Provider authConfig;
    public final Provider firebaseAuthProvider;
    public final Provider firestoreService;
    public final Provider syncStoreFactory;
    public final Provider firestoreEnvProvider;
    public final Provider managerFactory;
    public final Provider firestoreRepository;
    public final Provider publisherLocalDataSourceProvider;
    public final Provider publisherDaoProvider;
    public final Provider database;
    public final Provider ioDispatcherProvider;
    public final Provider loopstreamLocalDataSourceProvider;
    public final Provider loopstreamDaoProvider;
    public final Provider playHistoryLocalDataSourceProvider;
    public final Provider playHistoryDaoProvider;
    public final Provider watchlistLocalDataSourceProvider;
    public final Provider watchlistDaoProvider;
    public final Provider groupingsLocalDataSourceProvider;
    public final Provider groupingDaoProvider;
    public final Provider deviceSpecificDaoProvider;
    public final Provider userPlaylistsLocalDataSourceProvider;
    public final Provider userPlaylistDaoProvider;
    public final Provider transactionManagerProvider;
    public final Provider placeholderFactoryProvider;
    public final Provider killSwitchFlowProvider;
    public final Provider appInfoProvider;
    public final Provider remoteConfigProvider;
    public final Provider anonymousPushIdProvider;
    public final Provider killSwitchNoticeStateProvider;
    public final Provider tokenPayloadParserProvider;
    public final Provider cacheMigrationWorkerProvider;
    public final Provider storageLocationsProvider;
    public final Provider cacheStorageFactoryProvider;
    public final Provider exoDatabaseProvider;
    public final Provider downloadStorageTextProvider;
    public final Provider downloadLocationManagerProvider;
    public final Provider workSchedulerProvider;
    public final Provider mediaDownloadsBindingProvider;
    public final Provider mediaDownloadsProvider;
    public final Provider downloadProvider;
    public final Provider dataSourceFactoryProvider;
    public final Provider mediaCacheStoreProvider;
    public final Provider downloadCacheProvider;
    public final Provider notificationMessageHandlerProvider;
    public final Provider notificationHelperProvider;
    public final Provider coilUtilsProvider;
    public final Provider imageLoaderFactoryProvider;
    public final Provider okHttpClientProvider;
    public final Provider cleanupMessagesWorkerProvider;
    public final Provider chatRepositoryProvider;
    public final Provider localMessageDataSourceProvider;
    public final Provider chatMessageStatusConverterProvider;
    public final Provider chatRemoteSourceProvider;
    public final Provider chatApiProvider;
    public final Provider chatHttpClientProvider;
    public final Provider chatStorageProvider;
    public final Provider displayPushNotificationWorkerProvider;
    public final Provider notificationSettingsProvider;
    public final Provider pushNotificationDataSourceProvider;
    public final Provider pushChannelConfigProvider;
    public final Provider pushTopicsStoreProvider;
    public final Provider pageRepositoryProvider;
    public final Provider pageRemoteDataSourceProvider;
    public final Provider playoutApiProvider;
    public final Provider playoutBaseUrlProvider;
    public final Provider playoutEnvironmentProvider;
    public final Provider playoutHttpClientProvider;
    public final Provider baseHttpClientProvider;
    public final Provider tokenInterceptorProvider;
    public final Provider apiEnvironmentProvider;
    public final Provider operationNameInterceptorProvider;
    public final Provider jsonConfigProvider;
    public final Provider legacyPageDataSourceProvider;
    public final Provider apolloExecutorProvider;
    public final Provider graphqlClientProvider;
    public final Provider bffEndpointProvider;
    public final Provider authGraphqlClientProvider;
    public final Provider authHttpClientProvider;
    public final Provider accountStatusProvider;
    public final Provider teaserRemoteDataSourceProvider;
    public final Provider publisherUserPreferencesRepositoryProvider;
    public final Provider consentTrackerProvider;
    public final Provider trackingRepository;
    public final Provider pianoDataSourceProvider;
    public final Provider pianoStoreProvider;
    public final Provider trackingDataStoreProvider;
    public final Provider trackingPreferencesProvider;
    public final Provider downloadedFilesMigrationWorkerProvider;
    public final Provider converterProvider;
    public final Provider preferencesRepositoryProvider;
    public final Provider preferencesDataSourceProvider;
    public final Provider preferencesDataStoreProvider;
    public final Provider audioRepositoryProvider;
    public final Provider audioLocalDatasourceProvider;
    public final Provider audioDaoProvider;
    public final Provider appDispatchersProvider;
    public final Provider connectivityProvider;
    public final Provider handleEpisodeSubscriptionWorkerProvider;
    public final Provider downloadedImageStoreProvider;
    public final Provider downloadDirProvider;
    public final Provider downloadSettingsStore;
    public final Provider playlistDataWrapperProvider;
    public final Provider groupingsProvider;
    public final Provider newEpisodeAutoDownloadsWorkerProvider;
    public final Provider legacyShowRepositoryProvider;
    public final Provider publisherPushChannelMigrationWorkerProvider;
    public final Provider pushNotificationSourceProvider;
    public final Provider pushNotificationRepositoryProvider;
    public final Provider pushTopicsRemoteDataSourceProvider;
    public final Provider pushChannelsHostProvider;
    public final Provider pushIdGeneratorProvider;
    public final Provider sendMessageWorkerProvider;
    public final Provider unsubscribeWorkerProvider;
    public final Provider onboardingRepositoryProvider;
    public final Provider onboardingDataStoreProvider;
    public final Provider installReferrerDataSourceProvider;
    public final Provider waveDetectorDataSourceProvider;
    public final Provider waveDetectorSourceProvider;
    public final Provider playerStateHolderProvider;
    public final Provider playerImpl;
    public final Provider playerMediaSourceFactoryProvider;
    public final Provider cachedMediaCheckerProvider;
    public final Provider playerTrackingProvider;
    public final Provider playerEventMapperProvider;
    public final Provider playerHandlerProvider;
    public final Provider playerEventBridgeProvider;
    public final Provider playerMediaSessionProvider;
    public final Provider playerTelemetryProvider;
    public final Provider playerUiCallbacksProvider;
    public final Provider moreOfRemoteDataSourceProvider;
    public final Provider playHistoryRepositoryProvider;
    public final Provider queueManagerProvider;
    public final Provider queueDaoProvider;
    public final Provider playbackRateDataStoreProvider;
    public final Provider seekIntervalDataStoreProvider;
    public final Provider permanentLivestreamRepositoryProvider;
    public final Provider downloadedImagesRouterProvider;
    public final Provider mainDispatcherProvider;
    public final Provider mediaCollectionRepositoryProvider;
    public final Provider subscriptionStoreProvider;
    public final Provider appReviewStoreProvider;
    public final Provider appReviewDataStoreProvider;
    public final Provider activityCollectorProvider;
    public final Provider reviewClockProvider;
    public final Provider reviewAbstractions;
    public final Provider playReviewStore;
    public final Provider reviewManagerProvider;
    public final Provider usageCounterStore;
    public final Provider reviewPromptProvider;
    public final Provider channelHolderProvider;
    public final Provider reviewSettingsProvider;
    public final Provider episodeDurationProvider;
    public final Provider positiveEventSourceProvider;
    public final Provider playHistoryFacadeProvider;
    public final Provider contentCacheProvider;
    public final Provider audioModelDataSourceProvider;
    public final Provider contentCacheSourceProvider;
    public final Provider consumableMessagesSenderProvider;
    public final Provider decisionModalResultsProvider;
    public final Provider appNavigatorProvider;
    public final Provider noOpHelperProvider;
    public final Provider contentSlotProvider;
    public final Provider accountBrowserLinkProvider;
    public final Provider splashManagerProvider;
    public final Provider defaultDispatcherProvider;
    public final Provider tooltipHostStateProvider;
    public final Provider redirectResolverDataSourceProvider;
    public final Provider redirectHttpClientProvider;
    public final Provider forwardingHelperProvider;
    public final Provider trackingQueueProvider;
    public final Provider sendMessageSchedulerProvider;
    public final Provider dependencyLicensesProvider;
    public final Provider loginPromotionHelperProvider;
    public final Provider storageMigratorProvider;
    public final Provider watchlistRepositoryProvider;
    public final Provider loopstreamRepositoryProvider;
    public final Provider tooltipsRepositoryProvider;
    public final Provider tooltipsDataStoreProvider;
    public final Provider programSetApiProvider;
    public final Provider sortingSettingsProvider;
    public final Provider userSortingSettingsDataStoreProvider;
    public final Provider programSetRepositoryProvider;
    public final Provider mediaSharePreparerProvider;
    public final Provider shareHttpClientProvider;
    public final Provider preferencesHolderProvider;
    public final Provider episodeRepositoryProvider;
    public final Provider assistedServiceFactoryProvider;
    public final Provider widgetRemoteDataSourceProvider;
    public final Provider searchResultMapper;
    public final Provider predictiveSearchApi;
    public final Provider searchApiConfigProvider;
    public final Provider searchHistoryStore;
    public final Provider accountLoginStatusProvider;
    public final Provider applicationScopeProvider;
    public final Provider executorServiceProvider;
    public final Provider networkStateMonitorProvider;
    public final Provider storageObserverProvider;
    public final Provider autoPlaylistCreatorProvider;
    public final Provider mediaItemCreatorProvider;
    public final Provider analyticsTrackerProvider;
    public final Provider serviceDependencyProvider;
    public final Provider bookmarkedEpisodesCacheProvider;
    public final Provider audioCacheProvider;
    public final Provider showMorePageCacheProvider;
    public final Provider setPlayerInteractionsUseCaseProvider;
    public final Provider mediaItemMapperProvider;

    /**
     * These two are typed as DelegateFactory so the constructor can attach their real providers
     * with setDelegate after other providers have been built around them. Calling get() on either
     * one before that attachment fails with IllegalStateException.
     */
    public final DelegateFactory settingsPreferencesProvider;
    public final DelegateFactory migratableCacheProvider;



    /**
     * The parameters arrive as environment, configProvider, firebaseModule, syncService, which is
     * not the order the fields are declared or assigned. Because all four are Object, swapping two
     * arguments still compiles, and nothing here detects it.
     */
    public ServiceContainer(ApplicationContextModule contextModule, Object environment, Object configProvider, Object firebaseModule,
            Object syncService) {
        this.contextModule = contextModule;
        this.environment = environment;
        this.firebaseModule = firebaseModule;
        this.configProvider = configProvider;
        this.syncService = syncService;
        // This provider is bare, unlike the DoubleCheck ones below. The container adds no caching,
        // so whether repeated get() calls return the same object is decided by ServiceFactory2
        // alone.
        appContextProvider = new ServiceFactory2(this, 0);
        // Fields are final, so one read while the constructor is still running is null if it is
        // assigned further down. Reordering is only safe while nothing resolves a provider during
        // construction.
        // One token store for the app: it holds the tokens in memory (and the lock that guards them against a refresh).
        tokenStore = DoubleCheck.provider(new ServiceFactory2(this, 2));
        authConfig = new ServiceFactory2(this, 5);
        retrofit = new ServiceFactory2(this, 4);
        tokenAuthenticator = new ServiceFactory2(this, 3);
        firebaseAuthProvider = new ServiceFactory2(this, 6);
        firestoreEnvProvider = new ServiceFactory2(this, 9);
        // SingleCheck caches the first value get() returns but takes no lock, so concurrent first
        // calls can each build one. DoubleCheck locks and hands every caller the same instance.
        syncStoreFactory = SingleCheck.provider(new ServiceFactory2(this, 8));
        // One database for the app: Room tells only its own instance's queries of a write.
        database = DoubleCheck.provider(new ServiceFactory2(this, 14));
        // From here to index 26, each DAO provider is bare, while the local data source provider
        // created right after it is a DoubleCheck singleton.
        publisherDaoProvider = new ServiceFactory2(this, 13);
        ioDispatcherProvider = new ServiceFactory2(this, 15);
        publisherLocalDataSourceProvider = DoubleCheck.provider(new ServiceFactory2(this, 12));
        loopstreamDaoProvider = new ServiceFactory2(this, 17);
        loopstreamLocalDataSourceProvider = DoubleCheck.provider(new ServiceFactory2(this, 16));
        playHistoryDaoProvider = new ServiceFactory2(this, 19);
        playHistoryLocalDataSourceProvider = DoubleCheck.provider(new ServiceFactory2(this, 18));
        watchlistDaoProvider = new ServiceFactory2(this, 21);
        watchlistLocalDataSourceProvider = DoubleCheck.provider(new ServiceFactory2(this, 20));
        groupingDaoProvider = new ServiceFactory2(this, 23);
        deviceSpecificDaoProvider = new ServiceFactory2(this, 24);
        groupingsLocalDataSourceProvider = DoubleCheck.provider(new ServiceFactory2(this, 22));
        userPlaylistDaoProvider = new ServiceFactory2(this, 26);
        userPlaylistsLocalDataSourceProvider = DoubleCheck.provider(new ServiceFactory2(this, 25));
        // Index 11 is assigned only after every index from 12 through 26 has a provider.
        firestoreRepository = DoubleCheck.provider(new ServiceFactory2(this, 11));
        transactionManagerProvider = new ServiceFactory2(this, 27);
        placeholderFactoryProvider = SingleCheck.provider(new ServiceFactory2(this, 28));
        managerFactory = SingleCheck.provider(new ServiceFactory2(this, 10));
        // firestoreService (index 7) is created once indices 8 through 28 all have providers. It
        // is the single sync manager that createFirestoreRepositoryWrapper,
        // createFirestoreRepositoryWrapper2, createKillSwitchUseCase and
        // createKillSwitchProviderDirect resolve.
        firestoreService = DoubleCheck.provider(new ServiceFactory2(this, 7));
        appInfoProvider = new ServiceFactory2(this, 30);
        remoteConfigProvider = new ServiceFactory2(this, 31);
        killSwitchFlowProvider = new ServiceFactory2(this, 29);
        anonymousPushIdProvider = DoubleCheck.provider(new ServiceFactory2(this, 32));
        killSwitchNoticeStateProvider = DoubleCheck.provider(new ServiceFactory2(this, 33));
        tokenPayloadParserProvider = new ServiceFactory2(this, 34);
        // accountManagerProvider has index 1 but is assigned only after every index from 2 through
        // 34 has a provider.
        accountManagerProvider = DoubleCheck.provider(new ServiceFactory2(this, 1));
        storageLocationsProvider = DoubleCheck.provider(new ServiceFactory2(this, 37));
        exoDatabaseProvider = new ServiceFactory2(this, 39);
        cacheStorageFactoryProvider = new ServiceFactory2(this, 38);
        // This is an empty placeholder at this point. The providers for indices 43, 42, 47, 49,
        // 48, 46, 45, 44 and 41 are created while it has no delegate; its real provider is
        // attached further down.
        settingsPreferencesProvider = new DelegateFactory();
        workSchedulerProvider = new ServiceFactory2(this, 43);
        downloadLocationManagerProvider = DoubleCheck.provider(new ServiceFactory2(this, 42));
        dataSourceFactoryProvider = new ServiceFactory2(this, 47);
        downloadCacheProvider = DoubleCheck.provider(new ServiceFactory2(this, 49));
        // This is the second placeholder, for index 36. It stays empty until after index 40's
        // delegate is attached, so get() on it must not happen before then.
        migratableCacheProvider = new DelegateFactory();
        mediaCacheStoreProvider = new ServiceFactory2(this, 48);
        downloadProvider = DoubleCheck.provider(new ServiceFactory2(this, 46));
        mediaDownloadsProvider = new ServiceFactory2(this, 45);
        mediaDownloadsBindingProvider = new ServiceFactory2(this, 44);
        // Indices 41 to 49 are created while both placeholders are still empty. That is harmless
        // only because nothing calls get() during construction.
        downloadStorageTextProvider = DoubleCheck.provider(new ServiceFactory2(this, 41));

        // The DoubleCheck wrapper is applied before setDelegate, so every provider that already
        // holds settingsPreferencesProvider reaches the same DoubleCheck and therefore one
        // instance of index 40.
        ServiceFactory2 serviceFactory = new ServiceFactory2(this, 40);
        DelegateFactory lazyProvider40 = settingsPreferencesProvider;
        Provider serviceFactoryProvider = DoubleCheck.provider(serviceFactory);
        // a lazy provider's delegate may be set only once
        DelegateFactory.setDelegate(lazyProvider40, serviceFactoryProvider);

        DelegateFactory lazyProvider36 = migratableCacheProvider;
        // provider36 gets a singleton of slot 36, as provider40 does: the movable download cache is
        // one for the app (the player, the downloads, the migration worker); a second SimpleCache
        // on its folder throws.
        Provider delegateProvider = DoubleCheck.provider(new ServiceFactory2(this, 36));
        DelegateFactory.setDelegate(lazyProvider36, delegateProvider);

        okHttpClientProvider = new ServiceFactory2(this, 54);
        imageLoaderFactoryProvider = new ServiceFactory2(this, 53);
        coilUtilsProvider = new ServiceFactory2(this, 52);
        notificationHelperProvider = new ServiceFactory2(this, 51);
        notificationMessageHandlerProvider = new ServiceFactory2(this, 50);
        // Index 35 is wrapped in SingleCheck, as is every field whose name ends in WorkerProvider
        // (indices 35, 55, 63, 94, 104, 110, 112, 118 and 119). Repeated get() calls return the
        // cached value, but a race on the first call may build two.
        cacheMigrationWorkerProvider = SingleCheck.provider(new ServiceFactory2(this, 35));
        chatMessageStatusConverterProvider = new ServiceFactory2(this, 58);
        localMessageDataSourceProvider = new ServiceFactory2(this, 57);
        chatHttpClientProvider = new ServiceFactory2(this, 61);
        chatApiProvider = new ServiceFactory2(this, 60);
        chatRemoteSourceProvider = new ServiceFactory2(this, 59);
        chatStorageProvider = new ServiceFactory2(this, 62);
        chatRepositoryProvider = new ServiceFactory2(this, 56);
        cleanupMessagesWorkerProvider = SingleCheck.provider(new ServiceFactory2(this, 55));
        notificationSettingsProvider = DoubleCheck.provider(new ServiceFactory2(this, 64));
        pushChannelConfigProvider = new ServiceFactory2(this, 66);
        pushTopicsStoreProvider = new ServiceFactory2(this, 67);
        pushNotificationDataSourceProvider = new ServiceFactory2(this, 65);
        playoutEnvironmentProvider = new ServiceFactory2(this, 72);
        playoutBaseUrlProvider = new ServiceFactory2(this, 71);
        tokenInterceptorProvider = new ServiceFactory2(this, 75);
        apiEnvironmentProvider = new ServiceFactory2(this, 76);
        operationNameInterceptorProvider = SingleCheck.provider(new ServiceFactory2(this, 77));
        baseHttpClientProvider = new ServiceFactory2(this, 74);
        // One playout client for all its consumers: a second client's HTTP cache on the same folder deletes and moves the
        // files of the first's responses as they are written.
        playoutHttpClientProvider = DoubleCheck.provider(new ServiceFactory2(this, 73));
        jsonConfigProvider = new ServiceFactory2(this, 78);
        playoutApiProvider = new ServiceFactory2(this, 70);
        pageRemoteDataSourceProvider = DoubleCheck.provider(new ServiceFactory2(this, 69));
        bffEndpointProvider = new ServiceFactory2(this, 82);
        graphqlClientProvider = new ServiceFactory2(this, 81);
        authHttpClientProvider = new ServiceFactory2(this, 84);
        authGraphqlClientProvider = new ServiceFactory2(this, 83);
        apolloExecutorProvider = new ServiceFactory2(this, 80);
        accountStatusProvider = new ServiceFactory2(this, 85);
        legacyPageDataSourceProvider = new ServiceFactory2(this, 79);
        teaserRemoteDataSourceProvider = DoubleCheck.provider(new ServiceFactory2(this, 86));
        publisherUserPreferencesRepositoryProvider = DoubleCheck.provider(new ServiceFactory2(this, 87));
        pianoStoreProvider = DoubleCheck.provider(new ServiceFactory2(this, 91));
        pianoDataSourceProvider = DoubleCheck.provider(new ServiceFactory2(this, 90));
        trackingDataStoreProvider = DoubleCheck.provider(new ServiceFactory2(this, 92));
        trackingPreferencesProvider = new ServiceFactory2(this, 93);
        trackingRepository = DoubleCheck.provider(new ServiceFactory2(this, 89));
        consentTrackerProvider = new ServiceFactory2(this, 88);
        // pageRepositoryProvider (index 68) is created only after indices 69 through 93 all have
        // providers.
        pageRepositoryProvider = DoubleCheck.provider(new ServiceFactory2(this, 68));
        displayPushNotificationWorkerProvider = SingleCheck.provider(new ServiceFactory2(this, 63));
        converterProvider = new ServiceFactory2(this, 95);
        preferencesDataStoreProvider = DoubleCheck.provider(new ServiceFactory2(this, 98));
        preferencesDataSourceProvider = new ServiceFactory2(this, 97);
        preferencesRepositoryProvider = new ServiceFactory2(this, 96);
        audioDaoProvider = new ServiceFactory2(this, 101);
        audioLocalDatasourceProvider = new ServiceFactory2(this, 100);
        appDispatchersProvider = new ServiceFactory2(this, 102);
        connectivityProvider = new ServiceFactory2(this, 103);
        // This provider is bare, so the container does not pin one AudioRepository.
        // createDownloadUseCase, createDownloadAudioUseCase, createDownloadQueueUseCase and
        // createLegacyUseCase each call get() on it, and any sharing between their results is up
        // to ServiceFactory2.
        audioRepositoryProvider = new ServiceFactory2(this, 99);
        downloadedFilesMigrationWorkerProvider = SingleCheck.provider(new ServiceFactory2(this, 94));
        downloadDirProvider = new ServiceFactory2(this, 106);
        downloadedImageStoreProvider = new ServiceFactory2(this, 105);
        downloadSettingsStore = new ServiceFactory2(this, 107);
        playlistDataWrapperProvider = DoubleCheck.provider(new ServiceFactory2(this, 108));
        groupingsProvider = DoubleCheck.provider(new ServiceFactory2(this, 109));
        handleEpisodeSubscriptionWorkerProvider = SingleCheck.provider(new ServiceFactory2(this, 104));
        legacyShowRepositoryProvider = DoubleCheck.provider(new ServiceFactory2(this, 111));
        newEpisodeAutoDownloadsWorkerProvider = SingleCheck.provider(new ServiceFactory2(this, 110));
        pushNotificationSourceProvider = DoubleCheck.provider(new ServiceFactory2(this, 113));
        pushTopicsRemoteDataSourceProvider = new ServiceFactory2(this, 115);
        pushIdGeneratorProvider = new ServiceFactory2(this, 117);
        pushChannelsHostProvider = DoubleCheck.provider(new ServiceFactory2(this, 116));
        pushNotificationRepositoryProvider = new ServiceFactory2(this, 114);
        publisherPushChannelMigrationWorkerProvider = SingleCheck.provider(new ServiceFactory2(this, 112));
        sendMessageWorkerProvider = SingleCheck.provider(new ServiceFactory2(this, 118));
        unsubscribeWorkerProvider = SingleCheck.provider(new ServiceFactory2(this, 119));
        onboardingDataStoreProvider = new ServiceFactory2(this, 121);
        installReferrerDataSourceProvider = new ServiceFactory2(this, 122);
        waveDetectorSourceProvider = new ServiceFactory2(this, 124);
        waveDetectorDataSourceProvider = new ServiceFactory2(this, 123);
        onboardingRepositoryProvider = new ServiceFactory2(this, 120);
        playerStateHolderProvider = DoubleCheck.provider(new ServiceFactory2(this, 125));
        cachedMediaCheckerProvider = new ServiceFactory2(this, 128);
        playerMediaSourceFactoryProvider = new ServiceFactory2(this, 127);
        playerTrackingProvider = new ServiceFactory2(this, 129);
        playerHandlerProvider = new ServiceFactory2(this, 131);
        playerEventBridgeProvider = DoubleCheck.provider(new ServiceFactory2(this, 132));
        playerEventMapperProvider = DoubleCheck.provider(new ServiceFactory2(this, 130));
        playerTelemetryProvider = new ServiceFactory2(this, 134);
        playerMediaSessionProvider = DoubleCheck.provider(new ServiceFactory2(this, 133));
        playerUiCallbacksProvider = new ServiceFactory2(this, 135);
        moreOfRemoteDataSourceProvider = new ServiceFactory2(this, 136);
        playHistoryRepositoryProvider = DoubleCheck.provider(new ServiceFactory2(this, 137));
        queueDaoProvider = new ServiceFactory2(this, 139);
        queueManagerProvider = new ServiceFactory2(this, 138);
        playbackRateDataStoreProvider = DoubleCheck.provider(new ServiceFactory2(this, 140));
        seekIntervalDataStoreProvider = DoubleCheck.provider(new ServiceFactory2(this, 141));
        permanentLivestreamRepositoryProvider = new ServiceFactory2(this, 142);
        downloadedImagesRouterProvider = new ServiceFactory2(this, 143);
        mainDispatcherProvider = new ServiceFactory2(this, 144);
        // Index 126 is created after indices 127 through 144. As a DoubleCheck singleton, it is
        // the one player object that createPlayerUseCase wraps on every call.
        playerImpl = DoubleCheck.provider(new ServiceFactory2(this, 126));
        mediaCollectionRepositoryProvider = DoubleCheck.provider(new ServiceFactory2(this, 145));
        subscriptionStoreProvider = new ServiceFactory2(this, 146);
        appReviewDataStoreProvider = new ServiceFactory2(this, 148);
        appReviewStoreProvider = DoubleCheck.provider(new ServiceFactory2(this, 147));
        activityCollectorProvider = DoubleCheck.provider(new ServiceFactory2(this, 149));
        reviewClockProvider = DoubleCheck.provider(new ServiceFactory2(this, 150));
        reviewAbstractions = DoubleCheck.provider(new ServiceFactory2(this, 151));
        reviewManagerProvider = new ServiceFactory2(this, 153);
        playReviewStore = new ServiceFactory2(this, 152);
        reviewPromptProvider = DoubleCheck.provider(new ServiceFactory2(this, 155));
        usageCounterStore = DoubleCheck.provider(new ServiceFactory2(this, 154));
        channelHolderProvider = new ServiceFactory2(this, 156);
        episodeDurationProvider = DoubleCheck.provider(new ServiceFactory2(this, 158));
        reviewSettingsProvider = DoubleCheck.provider(new ServiceFactory2(this, 157));
        positiveEventSourceProvider = DoubleCheck.provider(new ServiceFactory2(this, 159));
        playHistoryFacadeProvider = new ServiceFactory2(this, 160);
        audioModelDataSourceProvider = new ServiceFactory2(this, 162);
        contentCacheProvider = new ServiceFactory2(this, 161);
        contentCacheSourceProvider = new ServiceFactory2(this, 163);
        consumableMessagesSenderProvider = DoubleCheck.provider(new ServiceFactory2(this, 164));
        decisionModalResultsProvider = DoubleCheck.provider(new ServiceFactory2(this, 165));
        appNavigatorProvider = DoubleCheck.provider(new ServiceFactory2(this, 166));
        noOpHelperProvider = new ServiceFactory2(this, 167);
        contentSlotProvider = new ServiceFactory2(this, 168);
        accountBrowserLinkProvider = new ServiceFactory2(this, 169);
        defaultDispatcherProvider = new ServiceFactory2(this, 171);
        splashManagerProvider = DoubleCheck.provider(new ServiceFactory2(this, 170));
        tooltipHostStateProvider = new ServiceFactory2(this, 172);
        redirectHttpClientProvider = new ServiceFactory2(this, 174);
        redirectResolverDataSourceProvider = new ServiceFactory2(this, 173);
        forwardingHelperProvider = new ServiceFactory2(this, 175);
        trackingQueueProvider = DoubleCheck.provider(new ServiceFactory2(this, 176));
        sendMessageSchedulerProvider = new ServiceFactory2(this, 177);
        dependencyLicensesProvider = new ServiceFactory2(this, 178);
        loginPromotionHelperProvider = DoubleCheck.provider(new ServiceFactory2(this, 179));
        storageMigratorProvider = DoubleCheck.provider(new ServiceFactory2(this, 180));
        watchlistRepositoryProvider = DoubleCheck.provider(new ServiceFactory2(this, 181));
        loopstreamRepositoryProvider = DoubleCheck.provider(new ServiceFactory2(this, 182));
        tooltipsDataStoreProvider = new ServiceFactory2(this, 184);
        tooltipsRepositoryProvider = new ServiceFactory2(this, 183);
        programSetApiProvider = new ServiceFactory2(this, 185);
        userSortingSettingsDataStoreProvider = DoubleCheck.provider(new ServiceFactory2(this, 187));
        sortingSettingsProvider = new ServiceFactory2(this, 186);
        programSetRepositoryProvider = new ServiceFactory2(this, 188);
        shareHttpClientProvider = new ServiceFactory2(this, 190);
        mediaSharePreparerProvider = new ServiceFactory2(this, 189);
        preferencesHolderProvider = new ServiceFactory2(this, 191);
        episodeRepositoryProvider = new ServiceFactory2(this, 192);
        widgetRemoteDataSourceProvider = DoubleCheck.provider(new ServiceFactory2(this, 194));
        // assistedServiceFactoryProvider (index 193) is created after index 194 and cached by
        // SingleCheck, with the same unlocked first-call caveat as the worker providers.
        assistedServiceFactoryProvider = SingleCheck.provider(new ServiceFactory2(this, 193));
        searchResultMapper = new ServiceFactory2(this, 195);
        searchApiConfigProvider = new ServiceFactory2(this, 197);
        predictiveSearchApi = SingleCheck.provider(new ServiceFactory2(this, 196));
        searchHistoryStore = new ServiceFactory2(this, 198);
        accountLoginStatusProvider = DoubleCheck.provider(new ServiceFactory2(this, 199));
        // This is the one application scope. createDownloadUseCase, createDownloadStateUseCase and
        // createLegacyUseCase all resolve it, so every object they build receives the same scope.
        applicationScopeProvider = DoubleCheck.provider(new ServiceFactory2(this, 200));
        executorServiceProvider = new ServiceFactory2(this, 201);
        networkStateMonitorProvider = new ServiceFactory2(this, 202);
        storageObserverProvider = new ServiceFactory2(this, 203);
        analyticsTrackerProvider = DoubleCheck.provider(new ServiceFactory2(this, 206));
        bookmarkedEpisodesCacheProvider = new ServiceFactory2(this, 207);
        mediaItemCreatorProvider = new ServiceFactory2(this, 205);
        autoPlaylistCreatorProvider = new ServiceFactory2(this, 204);
        audioCacheProvider = new ServiceFactory2(this, 208);
        showMorePageCacheProvider = new ServiceFactory2(this, 209);
        setPlayerInteractionsUseCaseProvider = new ServiceFactory2(this, 210);
        mediaItemMapperProvider = new ServiceFactory2(this, 211);
        // Index 212, the highest in use, is created last. All fields are final, so no provider can
        // be added or replaced once the constructor returns.
        serviceDependencyProvider = DoubleCheck.provider(new ServiceFactory2(this, 212));
    }

    /**
     * Returns two strings: the full user agent that UserAgent.userAgentFor derives from the build
     * info, and a short product token of prefix/version picked by the build's client type.
     * appInfoProvider is bare, so the build config is resolved again on every call.
     */
    public final UserAgentInfo createUserAgentInfo() {
        AppBuildConfig buildInfoRepo = (AppBuildConfig) appInfoProvider.get();
        BuildInfo appInfo = buildInfoRepo.buildInfo;

        String userAgent = UserAgent.userAgentFor(appInfo);

        ClientType clientType = appInfo.clientType;
        String prefix;
        // Switching on a null clientType throws NullPointerException. Any ClientType constant
        // without a case here falls into default and throws NoWhenBranchMatchedException, so each
        // new constant needs its own prefix.
        switch (clientType) {
            case MT_MOBILE:
                prefix = "MT-AndroidMobile";
                break;
            case MT_ANDROID_TV:
                prefix = "MT-AndroidTV";
                break;
            case MT_FIRE_TV:
                prefix = "MT-AmazonFireTV";
                break;
            case AS_MOBILE:
                prefix = "AS Android";
                break;
            case AS_AUTOMOTIVE:
                prefix = "AS AndroidAutomotive";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The version is a literal, independent of appInfo. For AS_MOBILE, for example, product is
        // the prefix "AS Android" (space included) followed by "/" and this literal.
        String version = "4.8.0";
        String product = prefix + "/" + version;
        return new UserAgentInfo(userAgent, product);
    }

    /**
     * Coil is set up by building the image utilities of coilUtilsProvider, which register the
     * app's image loader factory as Coil's singleton; the initializer asks for them when the app
     * starts.
     */
    public final CoilInitializer createCoilInitializer() {
        // The provider itself is passed, not an instance, so the image utilities are built only
        // when the initializer calls get() on it.
        return new CoilInitializer(coilUtilsProvider);
    }

    /**
     * Called by the application once all of its fields are injected. Starts the app's activity
     * tracker (the singleton ActiveActivityProviderInitializer asks for), which registers for the
     * activities' lifecycle when it is built, so it follows every activity from the first on.
     */
    public final void onApplicationCreated() {
        // The returned value is ignored; the get() call alone builds the DoubleCheck singleton.
        // Later calls return that same instance without building it again.
        activityCollectorProvider.get();
    }

    public final TrackerForwarder createTrackingTracker() {
        // trackingRepository is a DoubleCheck singleton, so every forwarder this method returns,
        // one per call, wraps the same repository.
        TrackingRepositoryImpl trackingRepo = (TrackingRepositoryImpl) trackingRepository.get();
        return new TrackerForwarder(trackingRepo);
    }

    public final ClearSyncableUserDataUseCase createFirestoreFetchUseCase() {
        // A new use case is created on each call, always over the one sync repository held by
        // firestoreRepository. createKillSwitchProvider resolves the same repository.
        return new ClearSyncableUserDataUseCase((SyncRepository) firestoreRepository.get());
    }

    /**
     * Returns a new DeleteDownloadUseCase on each call. Its stores, audio repository, the
     * application scope it launches in and the io dispatcher are whatever those providers return
     * at call time.
     */
    public final DeleteDownloadUseCase createDownloadUseCase() {
        // The providers are resolved in this order. The downloads binding must really be a
        // MediaDownloadsImpl or this cast fails; createLegacyUseCase relies on the same concrete
        // type.
        MediaDownloadsImpl downloads = (MediaDownloadsImpl) mediaDownloadsBindingProvider.get();
        DownloadedImageStoreImpl images = (DownloadedImageStoreImpl) downloadedImageStoreProvider.get();
        AudioRepository audioRepository = (AudioRepository) audioRepositoryProvider.get();
        CoroutineScope scope = (CoroutineScope) applicationScopeProvider.get();
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) ioDispatcherProvider.get();
        return new DeleteDownloadUseCase(
                downloads,
                images,
                audioRepository,
                scope,
                dispatcher
        );
    }

    public final DownloadAudioUseCase createDownloadAudioUseCase() {
        // Java evaluates these arguments left to right. One call resolves audioRepositoryProvider,
        // mediaDownloadsBindingProvider and downloadedImageStoreProvider three times each:
        // directly, inside createDownloadUseCase and inside createDownloadQueueUseCase. It
        // resolves ioDispatcherProvider and appDispatchersProvider twice each, and
        // applicationScopeProvider twice through the nested create methods.
        return new DownloadAudioUseCase(
                (AudioRepository) audioRepositoryProvider.get(),
                (MediaDownloads) mediaDownloadsBindingProvider.get(),
                (DownloadedImageStoreImpl) downloadedImageStoreProvider.get(),
                (DataSourceHolder) downloadSettingsStore.get(),
                (ConnectivityStateProviderImpl) connectivityProvider.get(),
                new DeleteObsoleteAutoDownloadsUseCase(createDownloadUseCase(), createDownloadQueueUseCase()),
                createDownloadStateUseCase(),
                (CoroutineDispatcher) ioDispatcherProvider.get(),
                (DispatcherProvider) appDispatchersProvider.get(),
                (StorageMigrationManager) downloadLocationManagerProvider.get()
        );
    }

    public final EvaluateAppReviewConditionsUseCase createReviewUseCase() {
        // All six inputs are resolved on each call. Four come from DoubleCheck singletons
        // (appReviewStoreProvider, reviewAbstractions, usageCounterStore and reviewClockProvider);
        // appInfoProvider and playReviewStore are bare.
        return new EvaluateAppReviewConditionsUseCase(
                (ReviewStateStore) appReviewStoreProvider.get(),
                (AppReviewFeatureFlagProvider) reviewAbstractions.get(),
                (AppBuildConfig) appInfoProvider.get(),
                (PlayAppReviewLauncherImpl) playReviewStore.get(),
                (PlayerState) usageCounterStore.get(),
                (Clock) reviewClockProvider.get()
        );
    }

    /**
     * The playing state the review waits on (slot 155's PlaybackStateProvider): the one of slot 154
     * that the review conditions read.
     */
    public final PlayerState createReviewConditions() {
        return (PlayerState) usageCounterStore.get();
    }

    public final DownloadsDependencies createDownloadQueueUseCase() {
        AudioRepository audioRepository;
        MediaDownloads downloads;
        DownloadedImageStoreImpl images;
        audioRepository = (AudioRepository) audioRepositoryProvider.get();
        downloads = (MediaDownloads) mediaDownloadsBindingProvider.get();
        images = (DownloadedImageStoreImpl) downloadedImageStoreProvider.get();
        DispatcherProvider dispatchers = (DispatcherProvider) appDispatchersProvider.get();
        // Bundles four values with no use case around them. Each call returns a new bundle whose
        // members are resolved from their providers at call time.
        return new DownloadsDependencies(
                audioRepository,
                downloads,
                images,
                dispatchers
        );
    }

    public final PublisherPreferencesUseCase createPublisherPreferencesUseCase() {
        Object publisherRepository;
        publisherRepository = publisherUserPreferencesRepositoryProvider.get();
        // publisherUserPreferencesRepositoryProvider is a DoubleCheck singleton, so every use case
        // returned here wraps the same repository.
        return new PublisherPreferencesUseCase((PublisherUserPreferencesRepository) publisherRepository);
    }

    public final PlayerUseCase createPlayerUseCase() {
        return new PlayerUseCase((PlayerImpl) playerImpl.get());
    }

    public final UserStateUseCase createUserStateUseCase() {
        // pushNotificationRepositoryProvider is bare, so successive use cases are not tied to one
        // repository by this container.
        return new UserStateUseCase((PushNotificationRepository) pushNotificationRepositoryProvider.get());
    }

    public final HasLocalSyncableUserDataUseCase createKillSwitchProvider() {
        // This shares the firestoreRepository singleton with createFirestoreFetchUseCase; only the
        // use case type wrapped around it differs.
        return new HasLocalSyncableUserDataUseCase((SyncRepository) firestoreRepository.get());
    }

    /**
     * A provider that hands out the kill switch flow, taken from its provider when this method runs.
     */
    public final Provider createAudioSettingsProvider() {
        // killSwitchFlowProvider is bare. The returned InstanceFactory pins the one value resolved
        // here, so later get() calls on it return that same object instead of resolving again.
        FirebaseKillSwitchFlow killSwitch = (FirebaseKillSwitchFlow) killSwitchFlowProvider.get();
        return InstanceFactory.create(killSwitch);
    }

    /**
     * Same pattern over the anonymous push id repository.
     */
    public final Provider<AnonymousPushIdProvider> createAccountRepositoryWrapper() {
        // anonymousPushIdProvider is a DoubleCheck singleton, so wrappers from separate calls all
        // hold the same instance.
        AnonymousPushIdProvider accountRepo = (AnonymousPushIdProvider) anonymousPushIdProvider.get();
        return InstanceFactory.create(accountRepo);
    }

    /**
     * Both this and createFirestoreRepositoryWrapper2 hand out the sync manager from
     * firestoreService.
     */
    public final Provider<FirestoreSyncManagerStoreImpl> createFirestoreRepositoryWrapper() {
        // firestoreService is a DoubleCheck singleton, so each call makes a new InstanceFactory
        // that wraps the same sync manager object.
        return InstanceFactory.create((FirestoreSyncManagerStoreImpl) firestoreService.get());
    }

    /**
     * The scope comes from appScopeProvider, and the byte argument is passed unchanged to
     * DownloadStateUseCase.
     */
    public final DownloadStateUseCase createDownloadStateUseCase() {
        Object scope;
        scope = applicationScopeProvider.get();
        // A new use case is created on each call, including the one nested in every
        // createDownloadAudioUseCase call. All of them receive the single application scope.
        return new DownloadStateUseCase((CoroutineScope) scope, (byte) 2);
    }

    public final Provider createFirestoreRepositoryWrapper2() {
        // This is the untyped counterpart of createFirestoreRepositoryWrapper. Callers get a raw
        // Provider and must cast its value themselves.
        return InstanceFactory.create((FirestoreSyncManagerStoreImpl) firestoreService.get());
    }

    public final SearchRepositoryImpl createSearchRepository() {
        // Builds the whole search stack anew on each call: a SearchApi over a fresh SearchGateway,
        // a fresh predictive data source and the history store. Only predictiveSearchApi is cached
        // (by SingleCheck), and ioDispatcherProvider is resolved three times, once for each
        // consumer.
        return new SearchRepositoryImpl(new SearchApi(
                new SearchGateway((ApolloExecutor) apolloExecutorProvider.get()),
                (CoroutineDispatcher) ioDispatcherProvider.get(),
                (SearchSettings) searchResultMapper.get()
        ), new PredictiveSearchDataSourceImpl(
                (PredictiveSearchApi) predictiveSearchApi.get(),
                (CoroutineDispatcher) ioDispatcherProvider.get()
        ), (SearchHistoryStore) searchHistoryStore.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
    }

    public final DownloadCompletedNotificationsUseCase createLegacyUseCase() {
        AudioRepository audioRepository = (AudioRepository) audioRepositoryProvider.get();
        MediaDownloads downloads = (MediaDownloads) mediaDownloadsBindingProvider.get();
        // DownloadStateReader takes the concrete MediaDownloadsImpl, so this cast fails if the
        // binding resolves to any other MediaDownloads type.
        DownloadStateReader downloadStateReader = new DownloadStateReader((MediaDownloadsImpl) downloads);
        NotificationHelper notifications = (NotificationHelper) notificationHelperProvider.get();
        CoroutineScope scope = (CoroutineScope) applicationScopeProvider.get();
        return new DownloadCompletedNotificationsUseCase(
                audioRepository,
                downloadStateReader,
                notifications,
                scope
        );
    }

    public final StartFirestoreSyncUseCase createKillSwitchUseCase() {
        FirestoreSyncManagerStoreImpl firestoreSyncManager = (FirestoreSyncManagerStoreImpl) firestoreService.get();
        // A new IsFirebaseBlockedUseCase is built on each call over whatever the bare
        // killSwitchFlowProvider returns at that moment. It is paired with the firestoreService
        // singleton.
        IsFirebaseBlockedUseCase isFirebaseBlockedUseCase = new IsFirebaseBlockedUseCase((FirebaseKillSwitchFlow)
                killSwitchFlowProvider.get());
        return new StartFirestoreSyncUseCase(firestoreSyncManager, isFirebaseBlockedUseCase);
    }

    /**
     * Same pattern as createAudioSettingsProvider, over the sync manager from firestoreService.
     */
    public final Provider<FirestoreSyncManagerStoreImpl> createKillSwitchProviderDirect() {
        FirestoreSyncManagerStoreImpl service = (FirestoreSyncManagerStoreImpl) firestoreService.get();
        return InstanceFactory.create(service);
    }
}
