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
import de.dradefen.audiothek.feature.auto.usecases.SetPlayerInteractionsUseCase;
import de.dradefen.audiothek.feature.auto.utils.AutoUtils;
import de.dradefen.audiothek.functionality.player.data.PlayerImpl;
import de.dradefen.audiothek.functionality.player.useCases.PlayPausePlaybackUseCase;
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl;
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository;
import de.dradefen.audiothek.functionality.watchlist.data.BookmarkedEpisodesCacheImpl;
import de.dradefen.audiothek.functionality.watchlist.data.WatchlistRepositoryImpl;

import java.util.concurrent.ExecutorService;

import unnamed.ArgumentComparator;
import unnamed.AudioCache;
import unnamed.CarBrowserServiceInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ContentLoader;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CounterSet;
import unnamed.DownloadStateUseCase;
import unnamed.GroupingsRepository;
import unnamed.GroupingsUseCase;
import unnamed.LivestreamRepository;
import unnamed.LogChannel;
import unnamed.MediaItemMapper;
import unnamed.MediaSessionHolder;
import unnamed.MediaSettings;
import unnamed.PageLoader;
import unnamed.PageRepository;
import unnamed.ArdPlayerServiceConnector;
import unnamed.PlaylistDataWrapper;
import unnamed.PlaylistRepository;
import unnamed.PlaylistUseCase;
import unnamed.UserPlaylistsUseCase;
import unnamed.FavoritePublisherLivestreamIdsUseCase;
import unnamed.SearchApi;
import unnamed.SearchCache;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import unnamed.ServiceContainer;
import unnamed.ServiceHolder;
import unnamed.SimpleUseCase;
import unnamed.StateHolder;
import unnamed.UserProfileGateway;
import unnamed.UserProfileStore;
import unnamed.WatchlistDataSourceHolder;

/**
 * Builds the dependency component lazily and fills the fields of CarBrowserService before the base
 * service's onCreate runs.
 */
public abstract class Hilt_CarBrowserService extends MediaBrowserServiceCompat implements GeneratedComponentManager {
    public volatile ServiceComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. componentManager is volatile, so a thread that sees it non-null
        // also sees the fully built holder, and the lock is taken only while it is still null.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Check again under the lock, because another thread may have created the holder
                // while this one waited.
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag makes injection happen once per instance, even if onCreate runs again.
        if (!this.injected) {
            this.injected = true;
            // The component must implement CarBrowserServiceInjector, and this instance must be a
            // CarBrowserService. Otherwise these casts throw ClassCastException.
            CarBrowserServiceInjector injector = (CarBrowserServiceInjector) generatedComponent();
            CarBrowserService carBrowserService = (CarBrowserService) this;
            ServiceContainer serviceContainer = ((StateHolder) injector).state;
            carBrowserService.userRepository = serviceContainer.createDownloadQueueUseCase();
            ExecutorService executorService = (ExecutorService) serviceContainer.executorServiceProvider.get();
            SearchCache searchCache = (SearchCache) serviceContainer.searchCacheProvider.get();
            ApolloExecutor searchExecutor = (ApolloExecutor) serviceContainer.apolloExecutorProvider.get();
            // The search API is built from the executor, the search cache and the GraphQL source,
            // fetched one after another from the container.
            SearchApi searchApi = new SearchApi(executorService, searchCache, searchExecutor);
            UserProfileStore userProfileStore = (UserProfileStore) serviceContainer.userProfileStoreProvider.get();
            ApolloExecutor apolloExecutor = (ApolloExecutor) serviceContainer.apolloExecutorProvider.get();
            UserProfileGateway userProfileGateway = new UserProfileGateway(userProfileStore, apolloExecutor);
            // browserRoot wraps the search API and the profile gateway.
            carBrowserService.browserRoot = new CounterSet((byte) 29, searchApi, userProfileGateway, false);
            carBrowserService.searchGateway = new SearchGateway((ApolloExecutor) serviceContainer.apolloExecutorProvider.get());
            carBrowserService.autoPlaylistCreator = (AutoPlaylistCreator) serviceContainer.autoPlaylistCreatorProvider.get();
            carBrowserService.getFavoritePublisherLivestreamIdsUseCase = new FavoritePublisherLivestreamIdsUseCase((PublisherUserPreferencesRepository) serviceContainer.publisherUserPreferencesRepositoryProvider.get());
            carBrowserService.getWatchlistUseCase = new WatchlistDataSourceHolder((WatchlistRepositoryImpl) serviceContainer.watchlistRepositoryProvider.get(), (byte) 1);
            carBrowserService.analyticsTracker = serviceContainer.createDownloadStateUseCase();
            carBrowserService.getUserPlaylistsUseCase = new UserPlaylistsUseCase((PlaylistDataWrapper) serviceContainer.playlistDataWrapperProvider.get());
            carBrowserService.getGroupingsUseCase = new GroupingsUseCase((GroupingsProvider) serviceContainer.groupingsProvider.get());
            SearchCache unusedSearchCache = (SearchCache) serviceContainer.searchCacheProvider.get();
            carBrowserService.permanentLivestreamRepository = (PermanentLivestreamRepository) serviceContainer.permanentLivestreamRepositoryProvider.get();
            MediaSettings unusedMediaSettings = (MediaSettings) serviceContainer.mediaSettingsProvider.get();
            // audioPlayer and player both come from the same playerImpl provider.
            carBrowserService.audioPlayer = (PlayerImpl) serviceContainer.playerImpl.get();
            carBrowserService.audioCache = (AudioCache) serviceContainer.audioCacheProvider.get();
            carBrowserService.showMorePageCache = (PageLoader) serviceContainer.showMorePageCacheProvider.get();
            carBrowserService.player = (PlayerImpl) serviceContainer.playerImpl.get();
            carBrowserService.mediaSessionHolder = (MediaSessionHolder) serviceContainer.mediaSessionHolderProvider.get();
            carBrowserService.ardPlayerServiceConnector = (ArdPlayerServiceConnector) serviceContainer.playerMediaSessionProvider.get();
            // The widget updater builds its own LogChannel. The play/pause use case below gets a
            // separate instance.
            carBrowserService.recentWidgetUpdater = new unnamed.RecentWidgetUpdater((PlayerImpl) serviceContainer.playerImpl.get(), new LogChannel((AudioRepository) serviceContainer.audioRepositoryProvider.get(), (PermanentLivestreamRepository) serviceContainer.permanentLivestreamRepositoryProvider.get()));
            PlayerImpl useCasePlayer = (PlayerImpl) serviceContainer.playerImpl.get();
            AudioRepository audioRepository = (AudioRepository) serviceContainer.audioRepositoryProvider.get();
            UserPlaylistRepositoryImpl userPlaylists = new UserPlaylistRepositoryImpl((UserPlaylistsLocalDataSourceImpl) serviceContainer.userPlaylistsLocalDataSourceProvider.get());
            LocalNetworkPermission.Repositories repositories = new LocalNetworkPermission.Repositories((AudioRepository) serviceContainer.audioRepositoryProvider.get(), (PermanentLivestreamRepository) serviceContainer.permanentLivestreamRepositoryProvider.get());
            carBrowserService.playerUseCase = new PlayPausePlaybackUseCase(useCasePlayer, audioRepository, userPlaylists, repositories);
            carBrowserService.playlistUseCase = new PlaylistUseCase(new SimpleUseCase((PlaylistRepository) serviceContainer.playlistRepositoryProvider.get()));
            carBrowserService.autoUseCase = (SetPlayerInteractionsUseCase) serviceContainer.setPlayerInteractionsUseCaseProvider.get();
            Object argumentComparatorCompanion = ArgumentComparator.companion;
            carBrowserService.pageLoader = new ArgumentComparator((PlayerImpl) serviceContainer.playerImpl.get());
            Object livestreamRepositoryCompanion = LivestreamRepository.companion;
            carBrowserService.getPlayHistoryUseCase = new LivestreamRepository((PlayHistoryRepositoryImpl) serviceContainer.playHistoryRepositoryProvider.get());
            carBrowserService.programSetRepository = new ProgramSetsGateway((ApolloExecutor) serviceContainer.apolloExecutorProvider.get());
            carBrowserService.programSetInteractorFactory = id -> new ProgramSetAllEpisodesGateway(id, (ApolloExecutor) serviceContainer.apolloExecutorProvider.get(), () -> SortingType.NEWEST_FIRST);
            WatchlistRepositoryImpl watchlistRepository = (WatchlistRepositoryImpl) serviceContainer.watchlistRepositoryProvider.get();
            // The holder is built empty, and its target is set before it is stored on the service.
            ServiceHolder holder = new ServiceHolder();
            holder.target = watchlistRepository;
            carBrowserService.setWatchlistedUseCase = holder;
            carBrowserService.getPageUseCase = new SimpleUseCase((PageRepository) serviceContainer.pageRepositoryProvider.get());
            carBrowserService.carPageCreator = (MediaItemMapper) serviceContainer.mediaItemMapperProvider.get();
            AutoUtils autoUtils = (AutoUtils) serviceContainer.autoUtilsProvider.get();
            carBrowserService.contentLoader = (ContentLoader) serviceContainer.contentLoaderProvider.get();
            carBrowserService.getCachedWatchlistUseCase = (BookmarkedEpisodesCacheImpl) serviceContainer.bookmarkedEpisodesCacheProvider.get();
            carBrowserService.recentPageCache = (CoroutineDispatcher) serviceContainer.ioDispatcherProvider.get();
            carBrowserService.mainDispatcher = (CoroutineDispatcher) serviceContainer.mainDispatcherProvider.get();
        }
        // Runs after injection, so the fields above are already set when the base onCreate runs.
        super.onCreate();
    }
}
