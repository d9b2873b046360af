/*
 * Builds WorkManager workers on demand from a map keyed by worker class name. createWorker looks
 * up a Provider for the requested name and takes the WorkerBinding it yields. It then switches on
 * the binding's workerId to pick the worker class, pulling each dependency from the binding's
 * component container and assembling use cases inline. An unknown class name returns null, which
 * under the WorkerFactory contract tells WorkManager to fall back to its default factory.
 * Providers and the container are consulted on each call, so each worker receives whatever those
 * providers hand out at that moment.
 */
package unnamed;

import de.dradefen.audiothek.framework.database.device.specific.DeviceSpecificGroupingDao;
import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource;
import android.content.Context;

import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;

import de.dradefen.apps.functionality.media.download.cache.AddMediaFileToCache;
import de.dradefen.apps.functionality.media.download.cache.MigratableCache;
import de.dradefen.apps.functionality.media.download.worker.CacheMigrationWorker;
import de.dradefen.audiothek.domain.repositories.AudioRepository;
import de.dradefen.audiothek.domain.usecases.download.DownloadAudioUseCase;
import de.dradefen.audiothek.feature.downloadmigration.DownloadedFilesMigrationWorker;
import de.dradefen.audiothek.feature.publisher.push.channel.migration.PublisherPushChannelMigrationWorker;
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository;
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.AddFavoritePublisherUseCase;
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.UnsubscribeFromPushChannelsByPublisherWorker;
import de.dradefen.audiothek.functionality.pushnotifications.data.DisplayPushNotificationWorker;
import de.dradefen.audiothek.functionality.pushnotifications.data.notifications.NotificationSettingsHelper;
import de.dradefen.audiothek.functionality.shared.auto.downloads.use.cases.HandleEpisodeSubscriptionWorker;
import de.dradefen.audiothek.functionality.shared.auto.downloads.use.cases.NewEpisodeAutoDownloadsWorker;
import de.dradefen.audiothek.functionality.shared.auto.downloads.use.cases.StartNewEpisodeAutoDownloadsUseCase;
import de.dradefen.audiothek.functionality.shared.auto.downloads.use.cases.StartSingleNewEpisodeAutoDownloadUseCase;
import de.dradefen.audiothek.functionality.shared.legacy.show.repository.data.LegacyShowRepositoryImpl;
import de.dradefen.studio.feedback.data.work.CleanupMessagesWorker;
import de.dradefen.studio.feedback.data.work.SendMessageWorker;

import java.util.Map;

import javax.inject.Provider;

public final class MapWorkerFactory extends WorkerFactory {
    /**
     * Maps worker class names to Provider objects whose get() yields a WorkerBinding; because the
     * map is raw-typed, a value of another type surfaces as a ClassCastException at the casts in
     * createWorker, not at construction.
     */
    public final Map workerProviders;

    /**
     * Stores the injected ImmutableMap as is; since it cannot change, the set of workers this
     * factory can build is fixed once constructed.
     */
    public MapWorkerFactory(ImmutableMap immutableMap) {
        this.workerProviders = immutableMap;
    }

    @Override
    public final ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
        // Lookup uses the exact class name string WorkManager passes in, so renaming a worker
        // class needs a matching map key or the worker falls back to default creation.
        Provider provider = (Provider) this.workerProviders.get(workerClassName);
        if (provider == null) {
            return null;
        }
        // The binding supplies workerId, which selects the branch below, and component, whose
        // container provides every dependency.
        WorkerBinding workerBinding = (WorkerBinding) provider.get();
        CoroutineWorker worker;
        // Ids 0 through 7 map to fixed worker types; any other id falls into default and builds a
        // NewEpisodeAutoDownloadsWorker, so a new worker type needs its own case ahead of default.
        switch (workerBinding.workerId) {
            // The one pushChannelRepository object backs both the subscribed-channel and
            // push-topic use cases, and preferencesRepository backs both the favorite-id lookup
            // and the add-favorite use case, so each pair works on the same repository object.
            case 0: {
                ServiceContainer appComponent = workerBinding.component.container;
                PreferencesRepository appPreferences = (PreferencesRepository) appComponent.preferencesRepositoryProvider.get();
                MigrationNotificationSource migrationNotification = (MigrationNotificationSource) appComponent.pushNotificationSourceProvider.get();
                PushNotificationRepository pushChannelRepository = (PushNotificationRepository) appComponent.pushNotificationRepositoryProvider.get();
                PublisherUserPreferencesRepository preferencesRepository = (PublisherUserPreferencesRepository) appComponent.publisherUserPreferencesRepositoryProvider.get();
                TeaserRemoteDataSource teaserRemoteDataSource = (TeaserRemoteDataSource) appComponent.teaserRemoteDataSourceProvider.get();
                AddFavoritePublisherUseCase addFavoritePublisherUseCase = new AddFavoritePublisherUseCase(preferencesRepository);
                worker = new PublisherPushChannelMigrationWorker(context, workerParameters, appPreferences, migrationNotification,
                        new SubscribedPushChannelIdsUseCase(pushChannelRepository), new PushTopicsUseCase(pushChannelRepository),
                        new DefaultPublisherStreamsUseCase(teaserRemoteDataSource), new FavoritePublisherIdsUseCase(preferencesRepository),
                        addFavoritePublisherUseCase);
                break;
            }
            // Shares chatRepositoryProvider with case 4, so both message workers get their
            // repository from the same provider.
            case 1: {
                ChatRepository messageRepository = (ChatRepository) workerBinding.component.container.chatRepositoryProvider.get();
                worker = new SendMessageWorker(context, workerParameters, messageRepository);
                break;
            }
            case 2: {
                ServiceContainer appComponent = workerBinding.component.container;
                NotificationHelper notificationHelper = (NotificationHelper) appComponent.notificationHelperProvider.get();
                PushNotificationRepository pushNotificationRepository = (PushNotificationRepository) appComponent.pushNotificationRepositoryProvider.get();
                worker = new UnsubscribeFromPushChannelsByPublisherWorker(context, workerParameters, notificationHelper, pushNotificationRepository);
                break;
            }
            // Each of the four collaborators comes from its own container provider; nothing is
            // assembled inline here.
            case 3: {
                ServiceContainer appComponent = workerBinding.component.container;
                MigratableCache migratableCache = (MigratableCache) appComponent.migratableCacheProvider.get();
                DownloadMigrationNotification notificationCreator = (DownloadMigrationNotification) appComponent.notificationMessageHandlerProvider.get();
                MediaDownloads downloadStorage = (MediaDownloads) appComponent.mediaDownloadsBindingProvider.get();
                StorageMigrationManager migrationManager = (StorageMigrationManager) appComponent.downloadLocationManagerProvider.get();
                worker = new CacheMigrationWorker(context, workerParameters, migratableCache, notificationCreator, downloadStorage, migrationManager);
                break;
            }
            case 4: {
                ChatRepository messageRepository = (ChatRepository) workerBinding.component.container.chatRepositoryProvider.get();
                worker = new CleanupMessagesWorker(context, workerParameters, messageRepository);
                break;
            }
            // The notification helper comes from the same provider that cases 2, 7 and default
            // use.
            case 5: {
                ServiceContainer appComponent = workerBinding.component.container;
                NotificationHelper notificationHelper = (NotificationHelper) appComponent.notificationHelperProvider.get();
                NotificationSettingsHelper notificationSettingsHelper = (NotificationSettingsHelper) appComponent.notificationSettingsProvider.get();
                PushNotificationDataSource pushNotificationDataSource = (PushNotificationDataSource) appComponent.pushNotificationDataSourceProvider.get();
                PageRepository pageRepository = (PageRepository) appComponent.pageRepositoryProvider.get();
                worker = new DisplayPushNotificationWorker(context, workerParameters, notificationHelper, notificationSettingsHelper, pushNotificationDataSource, pageRepository);
                break;
            }
            case 6: {
                ServiceContainer appComponent = workerBinding.component.container;
                Cache mediaCache = (Cache) appComponent.mediaCacheStoreProvider.get();
                CacheKeyFactory cacheFileWriter = (CacheKeyFactory) appComponent.converterProvider.get();
                // AddMediaFileToCache is created fresh for each worker around the media cache and
                // the key factory from converterProvider; it is the one dependency in this case
                // not fetched straight from a provider.
                AddMediaFileToCache addMediaFileToCache = new AddMediaFileToCache(mediaCache, cacheFileWriter);
                PreferencesRepository appPreferences = (PreferencesRepository) appComponent.preferencesRepositoryProvider.get();
                AudioRepository audioRepository = (AudioRepository) appComponent.audioRepositoryProvider.get();
                StorageLocations storageLocations = (StorageLocations) appComponent.storageLocationsProvider.get();
                MediaDownloads downloadStorage = (MediaDownloads) appComponent.mediaDownloadsBindingProvider.get();
                worker = new DownloadedFilesMigrationWorker(context, workerParameters, addMediaFileToCache, appPreferences, audioRepository, storageLocations, downloadStorage);
                break;
            }
            case 7: {
                ServiceContainer appComponent = workerBinding.component.container;
                // createDownloadAudioUseCase is a container method rather than a provider, so this
                // case and default each build their own DownloadAudioUseCase per worker.
                DownloadAudioUseCase downloadAudioUseCase = appComponent.createDownloadAudioUseCase();
                DeviceSpecificGroupingDao deviceSpecificDao = (DeviceSpecificGroupingDao) appComponent.deviceSpecificDaoProvider.get();
                // The subscription repository is built over the device-specific DAO and passed,
                // with the download use case, into the single-episode auto-download use case.
                StartSingleNewEpisodeAutoDownloadUseCase singleDownloadUseCase = new StartSingleNewEpisodeAutoDownloadUseCase(downloadAudioUseCase,
                        new SubscriptionRepository(deviceSpecificDao));
                NotificationHelper notificationHelper = (NotificationHelper) appComponent.notificationHelperProvider.get();
                worker = new HandleEpisodeSubscriptionWorker(context, workerParameters, singleDownloadUseCase, notificationHelper);
                break;
            }
            // Catch-all for every id other than 0 to 7; the device-specific DAO feeds a
            // GetLatestEpisodesQuery here, and preferences plus a fresh DownloadAudioUseCase
            // complete the auto-download use case.
            default: {
                ServiceContainer appComponent = workerBinding.component.container;
                NotificationHelper notificationHelper = (NotificationHelper) appComponent.notificationHelperProvider.get();
                LegacyShowRepositoryImpl legacyShowRepository = (LegacyShowRepositoryImpl) appComponent.legacyShowRepositoryProvider.get();
                DeviceSpecificGroupingDao deviceSpecificDao = (DeviceSpecificGroupingDao) appComponent.deviceSpecificDaoProvider.get();
                PreferencesRepository appPreferences = (PreferencesRepository) appComponent.preferencesRepositoryProvider.get();
                DownloadAudioUseCase downloadAudioUseCase = appComponent.createDownloadAudioUseCase();
                StartNewEpisodeAutoDownloadsUseCase autoDownloadsUseCase = new StartNewEpisodeAutoDownloadsUseCase(legacyShowRepository,
                        new GetLatestEpisodesQuery(deviceSpecificDao), appPreferences, downloadAudioUseCase);
                worker = new NewEpisodeAutoDownloadsWorker(context, workerParameters, notificationHelper, autoDownloadsUseCase);
                break;
            }
        }
        // Every branch assigns worker before break, and a constructor call cannot yield null, so
        // this path returns a worker.
        return worker;
    }
}
