/*
 * Fills AudioApplication's dependency fields from the Hilt application component before the
 * platform's onCreate runs. generatedComponent hands back the ServiceContainer built by the
 * component manager. onCreate reads singletons and providers from it and assembles use cases,
 * migrations and observers from them. Several objects, such as the preferences, push notification
 * and WorkManager bindings, are read from the same provider more than once. After every field is
 * assigned, the container's onApplicationCreated hook runs, and only then does
 * Application.onCreate.
 */
package de.dradefen.audiothek;

import de.dradefen.audiothek.framework.datastore.SoundsPreferencesStore;
import android.app.Application;

import com.google.common.collect.ImmutableMap;

import de.dradefen.apps.functionality.app.review.data.PositiveEventSource;
import de.dradefen.apps.functionality.app.review.data.data.store.ReviewStateRepository;
import de.dradefen.apps.functionality.app.review.data.play.review.PlayAppReviewLauncherImpl;
import de.dradefen.apps.functionality.app.review.use.cases.InitializeAppReviewUseCase;
import de.dradefen.apps.functionality.app.review.use.cases.MaybeRequestAppReviewUseCase;
import de.dradefen.apps.functionality.app.review.use.cases.RecordColdStartUseCase;
import de.dradefen.apps.functionality.downloaded.images.data.DownloadedImageStoreImpl;
import de.dradefen.apps.functionality.settings.data.SettingsPreferences;
import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType;
import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource;
import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl;
import de.dradefen.audiothek.datalegacy.account.AccountManager;
import de.dradefen.audiothek.datalegacy.graphql.ApolloExecutor;
import de.dradefen.audiothek.datalegacy.player.PlayProgressObserver;
import de.dradefen.audiothek.domain.usecases.download.StoreMissingDownloadedImagesUseCase;
import de.dradefen.audiothek.feature.downloadmigration.MigrateDownloadsToExoplayerCache;
import de.dradefen.audiothek.feature.grouping.badge.migration.MigrateGroupingBadgesUseCase;
import de.dradefen.audiothek.feature.myardmigration.MigrateMyArdDataUseCase;
import de.dradefen.audiothek.feature.publisher.push.channel.migration.MigratePublisherPushChannels;
import de.dradefen.audiothek.functionality.app.review.data.ReviewSettings;
import de.dradefen.audiothek.functionality.onboarding.CheckOnboardingEndTrackingUseCase;
import de.dradefen.audiothek.functionality.onboarding.data.OnboardingRepositoryImpl;
import de.dradefen.audiothek.functionality.player.data.PlayerImpl;
import de.dradefen.audiothek.functionality.player.data.mediacollection.MediaCollectionRepositoryImpl;
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl;
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository;
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.local.PublisherUserPreferencesLocalDataSource;
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.MigrateRadiofusionSchlagerweltFavoritesUseCase;
import de.dradefen.audiothek.functionality.shared.auto.downloads.use.cases.ScheduleNewEpisodeAutoDownloadsUseCase;
import de.dradefen.audiothek.functionality.shortcuts.use.cases.MigrateRadiofusionSchlagerweltShortcutsUseCase;
import de.dradefen.audiothek.functionality.shortcuts.use.cases.MigrateRadiofusionDasdingShortcutsUseCase;
import de.dradefen.audiothek.functionality.studio.feedback.use.cases.HandlePushMessageUseCase;
import de.dradefen.audiothek.review.PositiveEventFlow;
import de.dradefen.audiothek.settings.WifiOnlyDownloadObserver;

import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource;
import androidx.work.WorkManager;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.time.Clock;
import unnamed.AppBuildConfig;
import unnamed.AudioDao;
import unnamed.ActivityCollector;
import unnamed.AccountLoginStatus;
import unnamed.ContentCacheSource;
import unnamed.AutoDownloadSettingMigrationUseCase;
import unnamed.GroupingsProvider;
import unnamed.ChannelHolder;
import unnamed.ChatRepository;
import unnamed.PlayHistoryDao;
import unnamed.MapWorkerFactory;
import unnamed.MediaDownloads;
import unnamed.ArdPlayerProvider;
import unnamed.PreferencesRepository;
import unnamed.ProgramSetsFacade;
import unnamed.RecentlyCompletedMediaProviderImpl;
import unnamed.PlaybackStateProvider;
import unnamed.PushNotificationRepository;
import unnamed.PushNotificationsUseCase;
import unnamed.RemoveCompletedMediaFilesUseCase;
import unnamed.RepositoryWrapper;
import unnamed.ServiceContainer;
import unnamed.SubscriptionPreferenceStore;
import unnamed.StorageObserver;
import unnamed.InitializeTrackingSdksUseCase;

public abstract class Hilt_AudioApplication extends Application implements GeneratedComponentManager {
    // Builds the application component over this application; the four module instances have no
    // members that are read.
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> new ServiceContainer(new ApplicationContextModule(this), new Object(), new Object(), new Object(), new Object()));
    /**
     * This is a plain boolean with no lock, since Application.onCreate is called once on the main
     * thread.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Hilt's ApplicationComponentManager builds the component on its first call and returns
        // that same instance on later calls.
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag is set before the work begins, so a second onCreate call on this instance skips
        // injection entirely.
        if (!this.injected) {
            this.injected = true;
            // The component is cast to ServiceContainer, because only that type exposes the
            // provider fields read below.
            ServiceContainer component = (ServiceContainer) this.componentManager.generatedComponent();
            AudioApplication audioApplication = (AudioApplication) this;
            ServiceContainer serviceContainer = (ServiceContainer) component;
            // The account manager is read first. The same provider is read again when the
            // favorites migration is built.
            audioApplication.accountManager = (AccountManager) serviceContainer.accountManagerProvider.get();
            ApplicationContextModule contextModule = serviceContainer.contextModule;
            // The user agent info is built by the container rather than taken from a provider.
            audioApplication.userAgentInfo = serviceContainer.createUserAgentInfo();
            // The start builds these three singletons and keeps none of them: the activity collector (also
            // built for MainActivity), the storage observer and the login status watch from the start on.
            ActivityCollector activityCollector = (ActivityCollector) serviceContainer.activityCollectorProvider.get();
            // Maps nine fully qualified worker class names to their providers, matching the
            // expected size of 9. Workers are therefore built only when a provider is asked for
            // one. The names are string literals, so renaming or moving a worker class does not
            // update its key here.
            audioApplication.workerFactory = new MapWorkerFactory(ImmutableMap.builderWithExpectedSize(9).put("de.dradefen.apps.functionality.media.download.worker.CacheMigrationWorker", serviceContainer.cacheMigrationWorkerProvider).put("de.dradefen.studio.feedback.data.work.CleanupMessagesWorker", serviceContainer.cleanupMessagesWorkerProvider).put("de.dradefen.audiothek.functionality.pushnotifications.data.DisplayPushNotificationWorker", serviceContainer.displayPushNotificationWorkerProvider).put("de.dradefen.audiothek.feature.downloadmigration.DownloadedFilesMigrationWorker", serviceContainer.downloadedFilesMigrationWorkerProvider).put("de.dradefen.audiothek.functionality.shared.auto.downloads.use.cases.HandleEpisodeSubscriptionWorker", serviceContainer.handleEpisodeSubscriptionWorkerProvider).put("de.dradefen.audiothek.functionality.shared.auto.downloads.use.cases.NewEpisodeAutoDownloadsWorker", serviceContainer.newEpisodeAutoDownloadsWorkerProvider).put("de.dradefen.audiothek.feature.publisher.push.channel.migration.PublisherPushChannelMigrationWorker", serviceContainer.publisherPushChannelMigrationWorkerProvider).put("de.dradefen.studio.feedback.data.work.SendMessageWorker", serviceContainer.sendMessageWorkerProvider).put("de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.UnsubscribeFromPushChannelsByPublisherWorker", serviceContainer.unsubscribeWorkerProvider).build());
            // Ties the onboarding repository to the tracking repository, which is also used by the
            // tracking SDK initializer further down.
            audioApplication.checkOnboardingEndTrackingUseCase = new CheckOnboardingEndTrackingUseCase((OnboardingRepositoryImpl) serviceContainer.onboardingRepositoryProvider.get(), (TrackingRepositoryImpl) serviceContainer.trackingRepository.get());
            audioApplication.ardPlayerProvider = (ArdPlayerProvider) serviceContainer.playerStateHolderProvider.get();
            // This must be assigned before the app review use case is built below, because that
            // code reads showDownloadCompletedNotifications.flow from this field.
            audioApplication.showDownloadCompletedNotifications = serviceContainer.createLegacyUseCase();
            // Play progress is watched using the player, the play history repository, the media
            // collection repository wrapped in a RepositoryWrapper, and the IO dispatcher.
            audioApplication.observePlayProgress = new PlayProgressObserver((PlayerImpl) serviceContainer.playerImpl.get(), (PlayHistoryRepositoryImpl) serviceContainer.playHistoryRepositoryProvider.get(), new RepositoryWrapper((MediaCollectionRepositoryImpl) serviceContainer.mediaCollectionRepositoryProvider.get()), (CoroutineDispatcher) serviceContainer.ioDispatcherProvider.get());
            StorageObserver storageObserver = (StorageObserver) serviceContainer.storageObserverProvider.get();
            // RepositoryWrapper wraps a different object at each place it is used: here
            // WorkManager, above the media collection repository, and below the push notification
            // repository.
            audioApplication.handleEpisodeSubscriptionUsecase = new RepositoryWrapper((WorkManager) serviceContainer.workSchedulerProvider.get());
            ((AccountLoginStatus) serviceContainer.accountLoginStatusProvider.get()).getClass();
            // Two push objects are built from the same push notification repository provider: an
            // initializer here and a getter on the next line.
            audioApplication.initPushNotifications = new PushNotificationsUseCase((PushNotificationRepository) serviceContainer.pushNotificationRepositoryProvider.get(), (byte) 1);
            audioApplication.getPushNotifications = new RepositoryWrapper((PushNotificationRepository) serviceContainer.pushNotificationRepositoryProvider.get());
            // Push messages for the feedback chat are handled by a use case built over the chat
            // repository.
            audioApplication.onHandleMessiPushMessage = new HandlePushMessageUseCase((ChatRepository) serviceContainer.chatRepositoryProvider.get());
            // The download migration gets WorkManager and the preferences repository.
            audioApplication.migrateDownloadsToExoplayerCache = new MigrateDownloadsToExoplayerCache((WorkManager) serviceContainer.workSchedulerProvider.get(), (PreferencesRepository) serviceContainer.preferencesRepositoryProvider.get());
            // The Coil initializer is built by the container.
            audioApplication.coilInitializer = serviceContainer.createCoilInitializer();
            Object autoDownloadCompanion = AutoDownloadSettingMigrationUseCase.Companion;
            GroupingsProvider legacyPreferences = (GroupingsProvider) serviceContainer.groupingsProvider.get();
            SubscriptionPreferenceStore userSettingsStore = (SubscriptionPreferenceStore) serviceContainer.subscriptionStoreProvider.get();
            // This use case is created with its no-argument constructor and has its two stores set
            // directly as fields before it is stored.
            AutoDownloadSettingMigrationUseCase autoDownloadSettingMigrationUseCase = new AutoDownloadSettingMigrationUseCase();
            autoDownloadSettingMigrationUseCase.legacyPreferences = legacyPreferences;
            autoDownloadSettingMigrationUseCase.userSettingsStore = userSettingsStore;
            audioApplication.autoDownloadSettingMigrationUseCase = autoDownloadSettingMigrationUseCase;
            // The grouping badge migration reads the same groupings provider as the auto-download
            // migration above.
            audioApplication.migrateGroupingBadges = new MigrateGroupingBadgesUseCase((GroupingsProvider) serviceContainer.groupingsProvider.get(), (CoroutineDispatcher) serviceContainer.ioDispatcherProvider.get());
            // The application context comes from the context module through its provider factory,
            // and the same lookup is repeated for each context-taking use case below.
            audioApplication.migrateMyArdData = new MigrateMyArdDataUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(contextModule), (PreferencesRepository) serviceContainer.preferencesRepositoryProvider.get(), (AudioDao) serviceContainer.audioDaoProvider.get(), (PlayHistoryDao) serviceContainer.playHistoryDaoProvider.get(), (CoroutineDispatcher) serviceContainer.ioDispatcherProvider.get());
            audioApplication.migratePublisherPushChannels = new MigratePublisherPushChannels((WorkManager) serviceContainer.workSchedulerProvider.get(), (PreferencesRepository) serviceContainer.preferencesRepositoryProvider.get());
            Object shortcutMigrationCompanion = MigrateRadiofusionDasdingShortcutsUseCase.Companion;
            // The Dasding and Schlagerwelt shortcut migrations take the same five dependencies in
            // the same order.
            audioApplication.migrateRadiofusionDasdingShortcuts = new MigrateRadiofusionDasdingShortcutsUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(contextModule), (TeaserRemoteDataSource) serviceContainer.teaserRemoteDataSourceProvider.get(), (SoundsFirebaseRemoteConfigDataSource) serviceContainer.remoteConfigProvider.get(), (SoundsPreferencesStore) serviceContainer.preferencesDataSourceProvider.get(), (CoroutineDispatcher) serviceContainer.ioDispatcherProvider.get());
            Object migrateShortcutsCompanion = MigrateRadiofusionSchlagerweltShortcutsUseCase.Companion;
            audioApplication.migrateRadiofusionSchlagerweltShortcuts = new MigrateRadiofusionSchlagerweltShortcutsUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(contextModule), (TeaserRemoteDataSource) serviceContainer.teaserRemoteDataSourceProvider.get(), (SoundsFirebaseRemoteConfigDataSource) serviceContainer.remoteConfigProvider.get(), (SoundsPreferencesStore) serviceContainer.preferencesDataSourceProvider.get(), (CoroutineDispatcher) serviceContainer.ioDispatcherProvider.get());
            // The favorites migration combines the publisher preferences store, the account
            // manager, remote config and the preferences store.
            audioApplication.migrateRadiofusionSchlagerweltFavorites = new MigrateRadiofusionSchlagerweltFavoritesUseCase((PublisherUserPreferencesLocalDataSource) serviceContainer.publisherLocalDataSourceProvider.get(), (AccountManager) serviceContainer.accountManagerProvider.get(), (SoundsFirebaseRemoteConfigDataSource) serviceContainer.remoteConfigProvider.get(), (SoundsPreferencesStore) serviceContainer.preferencesDataSourceProvider.get());
            // The push display setting migration reads the push repository and the subscription
            // preference store.
            audioApplication.pushDisplaySettingMigrationUseCase = new de.dradefen.audiothek.migration.PushDisplaySettingMigrationUseCase((PushNotificationRepository) serviceContainer.pushNotificationRepositoryProvider.get(), (SubscriptionPreferenceStore) serviceContainer.subscriptionStoreProvider.get());
            // The observer gets its own ScheduleNewEpisodeAutoDownloadsUseCase, built inline from
            // the context, the media downloads binding and the preferences repository.
            audioApplication.wifiOnlyAutoDownloadObserver = new WifiOnlyDownloadObserver((SettingsPreferences) serviceContainer.settingsPreferencesProvider.get(), new ScheduleNewEpisodeAutoDownloadsUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(contextModule), (MediaDownloads) serviceContainer.mediaDownloadsBindingProvider.get(), (PreferencesRepository) serviceContainer.preferencesRepositoryProvider.get()));
            // The same settings provider also supplies the field itself and the completed-media
            // cleanup below.
            audioApplication.settingsPreferences = (SettingsPreferences) serviceContainer.settingsPreferencesProvider.get();
            audioApplication.initializeTrackingSdksUseCase = new InitializeTrackingSdksUseCase((TrackingRepositoryImpl) serviceContainer.trackingRepository.get());
            // The download queue use case is built by the container for this use case alone.
            audioApplication.storeMissingDownloadedImages = new StoreMissingDownloadedImagesUseCase(serviceContainer.createDownloadQueueUseCase(), (DownloadedImageStoreImpl) serviceContainer.downloadedImageStoreProvider.get(), (CoroutineDispatcher) serviceContainer.ioDispatcherProvider.get());
            // Assembles the app review flow. Cold starts are recorded with the build's client type
            // and the review clock. A prompt use case is built with its own collaborators.
            // Positive events are read from the download-completed notification flow set earlier.
            // The channel holder provider is passed twice, and createReviewUseCase is called
            // twice.
            audioApplication.initializeAppReview = new InitializeAppReviewUseCase(new RecordColdStartUseCase((ReviewStateRepository) serviceContainer.appReviewStoreProvider.get(), ((AppBuildConfig) serviceContainer.appInfoProvider.get()).buildInfo.clientType, (Clock) serviceContainer.reviewClockProvider.get()), new MaybeRequestAppReviewUseCase(serviceContainer.createReviewUseCase(), (PlaybackStateProvider) serviceContainer.reviewPromptProvider.get(), (PlayAppReviewLauncherImpl) serviceContainer.playReviewStore.get(), (ReviewStateRepository) serviceContainer.appReviewStoreProvider.get(), (Clock) serviceContainer.reviewClockProvider.get()), serviceContainer.createReviewUseCase(), new PositiveEventFlow(audioApplication.showDownloadCompletedNotifications.flow), (ChannelHolder) serviceContainer.channelHolderProvider.get(), (ChannelHolder) serviceContainer.channelHolderProvider.get(), (ReviewSettings) serviceContainer.reviewSettingsProvider.get(), (PositiveEventSource) serviceContainer.positiveEventSourceProvider.get(), (CoroutineDispatcher) serviceContainer.ioDispatcherProvider.get());
            // Completed downloads are removed using the downloads binding, the settings, and the
            // play history facade cast to RecentlyCompletedMediaProviderImpl.
            audioApplication.removeCompletedMediaFiles = new RemoveCompletedMediaFilesUseCase((MediaDownloads) serviceContainer.mediaDownloadsBindingProvider.get(), (SettingsPreferences) serviceContainer.settingsPreferencesProvider.get(), (RecentlyCompletedMediaProviderImpl) serviceContainer.playHistoryFacadeProvider.get());
            audioApplication.audioModelRepository = (ContentCacheSource) serviceContainer.contentCacheSourceProvider.get();
            audioApplication.programSetRepository = (ProgramSetsFacade) serviceContainer.programSetRepositoryProvider.get();
            audioApplication.graphQLGateway = (ApolloExecutor) serviceContainer.apolloExecutorProvider.get();
            // The application coroutine scope is taken from the container.
            audioApplication.appScope = (CoroutineScope) serviceContainer.applicationScopeProvider.get();
            // The container's hook runs only after every field above is set.
            serviceContainer.onApplicationCreated();
        }
        // Application.onCreate runs after injection, so all the fields are already set by then.
        super.onCreate();
    }
}
