/*
 * Supplies CarBrowserService with its dependencies on creation. generatedComponent lazily builds
 * one ServiceComponentManager with double-checked locking and returns its component. On its first
 * run, onCreate casts that component to CarBrowserServiceInjector, takes the ServiceContainer from
 * it and fills the service's fields, either with objects fetched from container providers or with
 * new wrappers built around them. It then always calls the base onCreate, and the injected flag
 * limits field filling to one pass per instance.
 */
package de.dradefen.audiothek.feature.auto.service;

import de.dradefen.audiothek.datalegacy.layer.programSet.SortingType;
import de.dradefen.audiothek.datalegacy.layer.programSet.ProgramSetAllEpisodesGateway;
import de.dradefen.audiothek.functionality.user.playlists.data.local.UserPlaylistsLocalDataSourceImpl;
import unnamed.LocalNetworkPermission;
import unnamed.UserPlaylistRepositoryImpl;
import unnamed.GroupingsProvider;
import androidx.media.MediaBrowserServiceCompat;

import de.dradefen.audiothek.datalegacy.graphql.ApolloExecutor;
import de.dradefen.audiothek.datalegacy.layer.programSet.ProgramSetsGateway;
import de.dradefen.audiothek.datalegacy.layer.search.SearchGateway;
import de.dradefen.audiothek.domain.repositories.AudioRepository;
import de.dradefen.audiothek.domain.repositories.PermanentLivestreamRepository;
import de.dradefen.audiothek.feature.auto.browser.AutoPlaylistCreator;
import de.dradefen.audiothek.feature.auto.usecases.FastForwardRewindUseCase;
import de.dradefen.audiothek.feature.auto.usecases.SetPlayerInteractionsUseCase;
import de.dradefen.audiothek.functionality.player.data.PlayerImpl;
import de.dradefen.audiothek.functionality.player.useCases.PlayPausePlaybackUseCase;
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl;
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository;
import de.dradefen.audiothek.functionality.watchlist.data.BookmarkedEpisodesCacheImpl;
import de.dradefen.audiothek.functionality.watchlist.data.WatchlistRepositoryImpl;

import unnamed.ArdPlayerProvider;
import unnamed.ArgumentComparator;
import unnamed.ContentCache;
import unnamed.AudioCache;
import unnamed.CarBrowserServiceInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.AnalyticsTracker;
import unnamed.GroupingsUseCase;
import unnamed.LivestreamRepository;
import unnamed.MediaItemMapper;
import unnamed.PageLoader;
import unnamed.PageRepository;
import unnamed.ArdPlayerServiceConnector;
import unnamed.PlaylistDataWrapper;
import unnamed.PlayerEventSource;
import unnamed.PlaylistUseCase;
import unnamed.RepositoryObserver;
import unnamed.SeekIntervalDataSource;
import unnamed.UserPlaylistItemsUseCase;
import unnamed.UserPlaylistsUseCase;
import de.dradefen.audiothek.functionality.watchlist.use.cases.SetWatchlistedUseCase;
import unnamed.FavoritePublisherLivestreamIdsUseCase;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import unnamed.ServiceContainer;
import unnamed.StateHolder;
import unnamed.WatchlistDataSourceHolder;

public abstract class Hilt_CarBrowserService extends MediaBrowserServiceCompat implements GeneratedComponentManager {
    /**
     * volatile lets the unlocked null check see a manager that another thread fully built; without
     * it that thread could see a half-initialised object.
     */
    public volatile ServiceComponentManager componentManager;

    /**
     * A dedicated monitor for creating the manager, so locking here does not contend with other
     * code that locks the service itself.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Set before any field is filled, so a second onCreate on the same instance skips injection
     * entirely.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Fast path: once the manager exists, no lock is taken.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again under the lock because another thread may have created the manager
                // between the first check and acquiring the lock. Skipping this would build two
                // managers.
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException if the component does not implement
            // CarBrowserServiceInjector.
            CarBrowserServiceInjector injector = (CarBrowserServiceInjector) generatedComponent();
            // Only a CarBrowserService instance passes this cast, and any other subclass fails
            // here.
            CarBrowserService carBrowserService = (CarBrowserService) this;
            // The container is read through StateHolder's state field, so the injector must also
            // be a StateHolder.
            ServiceContainer serviceContainer = ((StateHolder) injector).state;
            // Filled by a container method call instead of a provider get().
            carBrowserService.userRepository = serviceContainer.createDownloadQueueUseCase();
            // browserRoot stays unset: onGetRoot builds each root itself and nothing reads the field.
            carBrowserService.searchGateway = new SearchGateway((ApolloExecutor) serviceContainer.apolloExecutorProvider.get());
            carBrowserService.autoPlaylistCreator = (AutoPlaylistCreator) serviceContainer.autoPlaylistCreatorProvider.get();
            carBrowserService.getFavoritePublisherLivestreamIdsUseCase = new FavoritePublisherLivestreamIdsUseCase((PublisherUserPreferencesRepository) serviceContainer.publisherUserPreferencesRepositoryProvider.get());
            // The byte 1 is passed as given to WatchlistDataSourceHolder.
            carBrowserService.getWatchlistUseCase = new WatchlistDataSourceHolder((WatchlistRepositoryImpl) serviceContainer.watchlistRepositoryProvider.get(), (byte) 1);
            carBrowserService.analyticsTracker = (AnalyticsTracker) serviceContainer.analyticsTrackerProvider.get();
            carBrowserService.getUserPlaylistsUseCase = new UserPlaylistsUseCase((PlaylistDataWrapper) serviceContainer.playlistDataWrapperProvider.get());
            carBrowserService.getUserPlaylistsItemsUseCase = new UserPlaylistItemsUseCase((PlaylistDataWrapper) serviceContainer.playlistDataWrapperProvider.get());
            carBrowserService.getGroupingsUseCase = new GroupingsUseCase((GroupingsProvider) serviceContainer.groupingsProvider.get());
            carBrowserService.permanentLivestreamRepository = (PermanentLivestreamRepository) serviceContainer.permanentLivestreamRepositoryProvider.get();
            // audioPlayer and player both come from the same playerImpl provider.
            carBrowserService.audioPlayer = (PlayerImpl) serviceContainer.playerImpl.get();
            carBrowserService.audioCache = (AudioCache) serviceContainer.audioCacheProvider.get();
            carBrowserService.showMorePageCache = (PageLoader) serviceContainer.showMorePageCacheProvider.get();
            carBrowserService.player = (PlayerImpl) serviceContainer.playerImpl.get();
            carBrowserService.mediaSessionHolder = (ArdPlayerProvider) serviceContainer.playerStateHolderProvider.get();
            carBrowserService.ardPlayerServiceConnector = (ArdPlayerServiceConnector) serviceContainer.playerMediaSessionProvider.get();
            // Gets the application context rather than the service as its context.
            carBrowserService.recentWidgetUpdater = new unnamed.RecentWidgetUpdater(carBrowserService.getApplicationContext());
            // The next locals feed PlayPausePlaybackUseCase. Each get() below is its own provider
            // call, so audioRepositoryProvider is asked twice.
            PlayerImpl useCasePlayer = (PlayerImpl) serviceContainer.playerImpl.get();
            AudioRepository audioRepository = (AudioRepository) serviceContainer.audioRepositoryProvider.get();
            // A new UserPlaylistRepositoryImpl wraps the local playlist data source for this use
            // case alone.
            UserPlaylistRepositoryImpl userPlaylists = new UserPlaylistRepositoryImpl((UserPlaylistsLocalDataSourceImpl) serviceContainer.userPlaylistsLocalDataSourceProvider.get());
            LocalNetworkPermission.Repositories repositories = new LocalNetworkPermission.Repositories((AudioRepository) serviceContainer.audioRepositoryProvider.get(), (PermanentLivestreamRepository) serviceContainer.permanentLivestreamRepositoryProvider.get());
            carBrowserService.playerUseCase = new PlayPausePlaybackUseCase(useCasePlayer, audioRepository, userPlaylists, repositories);
            carBrowserService.playlistUseCase = new PlaylistUseCase((PlayerImpl) serviceContainer.playerImpl.get());
            carBrowserService.autoUseCase = (SetPlayerInteractionsUseCase) serviceContainer.setPlayerInteractionsUseCaseProvider.get();
            carBrowserService.fastForwardRewindUseCase = new FastForwardRewindUseCase((PlayerImpl) serviceContainer.playerImpl.get());
            // Seek intervals reach the service through two wrappers: the data store inside
            // RepositoryObserver inside PlayerEventSource.
            carBrowserService.getSeekIntervalUseCase = new PlayerEventSource(new RepositoryObserver((SeekIntervalDataSource) serviceContainer.seekIntervalDataStoreProvider.get()));
            carBrowserService.mediaSessionSetup = new MediaSessionSetup();
            carBrowserService.pageLoader = new ArgumentComparator((PlayerImpl) serviceContainer.playerImpl.get());
            carBrowserService.getPlayHistoryUseCase = new LivestreamRepository((PlayHistoryRepositoryImpl) serviceContainer.playHistoryRepositoryProvider.get());
            carBrowserService.programSetRepository = new ProgramSetsGateway((ApolloExecutor) serviceContainer.apolloExecutorProvider.get());
            // A factory rather than an instance: each call takes an id, fetches the executor from
            // the provider at that time, and builds a new ProgramSetAllEpisodesGateway. Its
            // sorting supplier always yields NEWEST_FIRST.
            carBrowserService.programSetInteractorFactory = id -> new ProgramSetAllEpisodesGateway(id, (ApolloExecutor) serviceContainer.apolloExecutorProvider.get(), () -> SortingType.NEWEST_FIRST);
            WatchlistRepositoryImpl watchlistRepository = (WatchlistRepositoryImpl) serviceContainer.watchlistRepositoryProvider.get();
            // Uses a separate get() on the watchlist provider from the one used for
            // getWatchlistUseCase.
            carBrowserService.setWatchlistedUseCase = new SetWatchlistedUseCase(watchlistRepository);
            carBrowserService.getPageUseCase = (PageRepository) serviceContainer.pageRepositoryProvider.get();
            carBrowserService.carPageCreator = (MediaItemMapper) serviceContainer.mediaItemMapperProvider.get();
            carBrowserService.contentLoader = (ContentCache) serviceContainer.contentCacheProvider.get();
            carBrowserService.getCachedWatchlistUseCase = (BookmarkedEpisodesCacheImpl) serviceContainer.bookmarkedEpisodesCacheProvider.get();
            // Despite its name, recentPageCache receives the IO dispatcher.
            carBrowserService.recentPageCache = (CoroutineDispatcher) serviceContainer.ioDispatcherProvider.get();
            // CustomActionHandler launches its rewind and fast-forward coroutines on this
            // dispatcher.
            carBrowserService.mainDispatcher = (CoroutineDispatcher) serviceContainer.mainDispatcherProvider.get();
        }
        // Runs on every onCreate, after injection on the first, so the fields are already set when
        // the base service's onCreate runs.
        super.onCreate();
    }
}
