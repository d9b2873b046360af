/*
 * Builds the objects a screen asks for, mostly view models, choosing which one by the numeric id
 * it was created with. The constructor stores two collaborators and the id. `component` holds
 * provider fields for shared services, and `feature` holds the view model's SavedStateHandle plus
 * factory methods for use cases. `get()` switches on the id and assembles the constructor
 * arguments positionally, casting provider results to concrete types and wrapping some of them in
 * small use cases built on the spot. The private helpers near the end repeat lookups that several
 * cases share, and an id the switch does not handle ends in an AssertionError.
 */
package unnamed;

import de.dradefen.apps.functionality.shared.widget.data.source.WidgetRemoteDataSource;
import de.dradefen.apps.functionality.app.review.data.PositiveEventSource;
import de.dradefen.audiothek.functionality.onboarding.GetOnboardingPagesUseCase;
import de.dradefen.audiothek.functionality.onboarding.SetOnboardingWasShownUseCase;
import de.dradefen.apps.functionality.shared.page.data.PageRepositoryImpl;
import de.dradefen.audiothek.framework.datastore.SoundsPreferencesStore;
import de.dradefen.audiothek.functionality.search.data.SearchRepositoryImpl;
import de.dradefen.audiothek.ui.search.overview.state.SearchUseCase;
import android.content.Context;
import de.dradefen.apps.ui.dependency.licenses.mobile.state.DependencyLicensesViewModel;
import de.dradefen.apps.ui.firebase.killswitch.common.state.FirebaseKillSwitchViewModel;
import de.dradefen.apps.ui.page.mobile.publisherPage.component.bottomsheet.favoritePublishers.FavoritePublishersBottomSheetContentViewModel;
import de.dradefen.apps.ui.settings.mobile.SettingsViewModel;
import de.dradefen.apps.ui.settings.mobile.downloads.DownloadSettingsViewModel;
import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl;
import de.dradefen.audiothek.MainViewModel;
import de.dradefen.audiothek.account.ams.AmsViewModel;
import de.dradefen.audiothek.account.overview.AccountOverviewViewModel;
import de.dradefen.audiothek.domain.repositories.AudioRepository;
import de.dradefen.audiothek.functionality.player.data.PlayerImpl;
import de.dradefen.audiothek.functionality.player.data.mediacollection.MediaCollectionRepositoryImpl;
import de.dradefen.audiothek.myard.MyArdViewModel;
import de.dradefen.audiothek.myard.downloads.DownloadsViewModel;
import de.dradefen.audiothek.myard.groupings.GroupingsViewModel;
import de.dradefen.audiothek.myard.playhistory.PlayHistoryViewModel;
import de.dradefen.audiothek.myard.playlists.PlaylistPageViewModel;
import de.dradefen.audiothek.myard.playlists.PlaylistsViewModel;
import de.dradefen.audiothek.myard.watchlist.WatchlistViewModel;
import de.dradefen.audiothek.search.item.SearchItemsViewModel;
import de.dradefen.audiothek.search.program.SearchProgramSetsViewModel;
import de.dradefen.audiothek.show.ShowViewModel;
import de.dradefen.audiothek.ui.auto.downloads.AutoDownloadsViewModel;
import de.dradefen.audiothek.ui.notificationsettings.overview.NotificationSettingsViewModel;
import de.dradefen.audiothek.ui.notificationsettings.topic.NotificationTopicSettingsViewModel;
import de.dradefen.audiothek.ui.onboarding.OnboardingViewModel;
import de.dradefen.audiothek.ui.radio.mobile.RadioViewModel;
import de.dradefen.audiothek.ui.radio.mobile.publishers.PublishersViewModel;
import de.dradefen.audiothek.ui.search.overview.state.SearchViewModel;
import de.dradefen.audiothek.ui.show.settings.dialog.ShowSettingsDialogViewModel;
import de.dradefen.audiothek.ui.studio.feedback.state.MediaPreviewViewModel;
import de.dradefen.audiothek.ui.studio.feedback.state.StudioFeedbackViewModel;
import de.dradefen.apps.functionality.app.update.OpenAppStoreUseCase;
import de.dradefen.audiothek.domain.repositories.PermanentLivestreamRepository;
import de.dradefen.audiothek.domain.usecases.GetShareUrlUseCase;
import de.dradefen.audiothek.functionality.app.update.data.AppUpdateRepository;
import de.dradefen.audiothek.functionality.onboarding.ShouldShowOnboardingUseCase;
import de.dradefen.audiothek.functionality.onboarding.data.OnboardingRepositoryImpl;
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource;
import de.dradefen.audiothek.functionality.tooltips.ShouldShowStartScreenTooltipUseCase;
import de.dradefen.audiothek.functionality.tooltips.data.TooltipsRepositoryImpl;
import de.dradefen.audiothek.functionality.watchlist.data.WatchlistRepositoryImpl;
import de.dradefen.audiothek.functionality.playhistory.data.local.PlayHistoryLocalDataSourceImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;
import de.dradefen.audiothek.datalegacy.account.AccountManager;
import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl;
import de.dradefen.apps.utils.connectivity.repository.ConnectivityStateProviderImpl;
import de.dradefen.audiothek.datalegacy.domain.EpisodeTeaserRepository;
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender;
import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource;
import de.dradefen.apps.functionality.settings.data.SettingsPreferences;
import de.dradefen.audiothek.settings.StorageMigrator;
import de.dradefen.audiothek.settings.DownloadStorageTextProvider;
import de.dradefen.audiothek.framework.database.device.specific.DeviceSpecificGroupingDao;
import de.dradefen.audiothek.functionality.player.useCases.SeekToJumpMarkUseCase;
import de.dradefen.audiothek.functionality.tooltips.ShouldShowNotificationTooltipUseCase;
import de.dradefen.audiothek.functionality.tooltips.ShouldShowMoreActionsTooltipUseCase;
import de.dradefen.audiothek.functionality.onboarding.CheckOnboardingEndTrackingUseCase;
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.GetPublisherStateUseCase;
import de.dradefen.audiothek.functionality.onboarding.ShouldTrackOnboardingEventUseCase;
import de.dradefen.audiothek.functionality.onboarding.SetOnboardingEventWasTrackedUseCase;
import de.dradefen.audiothek.functionality.onboarding.GetOnboardingTrackingContextUseCase;
import de.dradefen.audiothek.functionality.onboarding.UpdateOnboardingTrackingContextUseCase;
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.AddFavoritePublisherUseCase;
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository;
import de.dradefen.audiothek.functionality.notification.settings.usecases.GetRelevantPushTopicsUseCase;
import de.dradefen.audiothek.functionality.studio.feedback.use.cases.SendTextMessageUseCase;
import de.dradefen.audiothek.functionality.studio.feedback.use.cases.SendVoiceMessageUseCase;
import de.dradefen.audiothek.functionality.studio.feedback.use.cases.SendImageMessageUseCase;
import de.dradefen.audiothek.functionality.studio.feedback.use.cases.SendVideoMessageUseCase;
import de.dradefen.audiothek.functionality.studio.feedback.use.cases.ValidateMediaUseCase;
import de.dradefen.audiothek.functionality.studio.feedback.use.cases.ResendFailedMessagesUseCase;
import de.dradefen.audiothek.functionality.watchlist.use.cases.ToggleWatchlistUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import kotlinx.coroutines.CoroutineScope;

/**
 * Implements the raw javax.inject.Provider, so `get()` returns Object and callers must cast the
 * result to the view model type they expect for the id they used.
 */
public final class FactoryProvider implements Provider {
  /**
   * Source of every shared service used below; each case and each private helper reads
   * `component`'s provider fields directly, at the moment `get()` runs.
   */
  public final ServiceContainer component;
  /**
   * The view model's SavedStateHandle (handle) and the use cases built over the component.
   */
  public final UseCaseProvider feature;
  /**
   * Narrowed to a byte in the constructor, so only ids from -128 to 127 keep their value. The
   * switch handles 0 to 31.
   */
  public final byte factoryId;

  // factoryId selects which instance is built; the unused static reads keep the class initialization of the window
  @Override
  public final Object get() {
    // Every case returns directly, so none falls through, and their order in the source does not
    // matter: 31 sits between 24 and 23 and is still found. The id is fixed at construction, so
    // one instance always builds the same kind of object.
    switch (factoryId) {
      case 30: {
        // The wrapper is handed this very instance, so it reaches the same `component`, `feature`
        // and id 30 that this factory holds.
        return new ProviderWrapper(this);
      }
      // Both watchlist holders wrap the watchlist repository, in modes 1 and 0 in that order.
      case 29: {
        // The watchlist repository provider is read once for each holder, so each holder gets
        // whatever that provider yields on its own call. The list tail of app scope, `sortOrder()`
        // and `createLiveUseCase()` recurs in cases 18, 16, 8 and 5.
        return new WatchlistViewModel(navigator(), context(),
            new WatchlistDataSourceHolder((WatchlistRepositoryImpl) component.watchlistRepositoryProvider.get(), (byte) 1),
            new WatchlistDataSourceHolder((WatchlistRepositoryImpl) component.watchlistRepositoryProvider.get(), (byte) 0),
            (EpisodeTeaserRepository) component.episodeRepositoryProvider.get(), feature.createPlayHistoryUseCase(),
            feature.createPlayerUseCases(), (CoroutineScope) component.applicationScopeProvider.get(), sortOrder(),
            feature.createLiveUseCase());
      }
      // Every send use case writes through the chat repository and the send scheduler; the two
      // validations differ only in the media type byte, image (0) first.
      case 28: {
        // The chat repository, send scheduler and IO dispatcher are fetched once into locals, so
        // all four send use cases and the resend use case share the same three objects.
        ChatRepository chatRepository = (ChatRepository) component.chatRepositoryProvider.get();
        SendMessageScheduler scheduler = (SendMessageScheduler) component.sendMessageSchedulerProvider.get();
        CoroutineDispatcher io = (CoroutineDispatcher) component.ioDispatcherProvider.get();
        // Arguments are positional. `createLazyHolder()` and `createValueHolder()` each appear
        // twice, so swapping two calls of the same method between their positions would still
        // compile and silently exchange their roles.
        return new StudioFeedbackViewModel(navigator(), feature.handle,
            (ConsumableMessagesSender) component.consumableMessagesSenderProvider.get(),
            feature.createAudioRecorderConfigHolder(), new SendTextMessageUseCase(chatRepository, scheduler),
            new SendVoiceMessageUseCase(chatRepository, scheduler, io), new SendImageMessageUseCase(chatRepository, scheduler, io),
            new SendVideoMessageUseCase(chatRepository, scheduler, io), new ValidateMediaUseCase(io, (byte) 0),
            new ValidateMediaUseCase(io, (byte) 1), feature.createLazyHolder(), feature.createValueHolder(),
            feature.createLazyHolder(), feature.createValueHolder(), new ResendFailedMessagesUseCase(chatRepository, scheduler),
            (ConnectivityStateProviderImpl) component.connectivityProvider.get(), feature.createSwitchingLambda(),
            feature.createChatRepositoryHolder());
      }
      case 27: {
        // The player is read once into a local and passed straight on. The two download use cases
        // come from `component`'s own factory methods, not from `feature`, and
        // `createSortingStore()` is called for two separate parameters.
        PlayerImpl player = (PlayerImpl) component.playerImpl.get();
        return new ShowViewModel(feature.createShowDependencies(), feature.createCounterSet(), feature.createRepositoryHolder(),
            feature.createPlayerHolder(), player, feature.handle, feature.createPlayerUseCase(), component.createDownloadUseCase(),
            component.createDownloadAudioUseCase(), feature.createSortingStore(), feature.createPlayerStateUseCase(),
            feature.createLiveUseCase(), new ToggleWatchlistUseCase((WatchlistRepositoryImpl) component.watchlistRepositoryProvider.get(),
                (PositiveEventSource) component.positiveEventSourceProvider.get()),
            feature.createSortingStore(), feature.createDownloadsInteractor(), feature.createScopeProvider(),
            feature.createGroupingsRepository(), feature.createGroupingsUseCase(), feature.createInteractorContext());
      }
      case 26: {
        // Two separate SubscribedPushChannelIdsUseCase instances are built, each over its own
        // `pushRepository()` lookup. The view model also gets the application scope, so it can
        // launch work in a scope it does not own.
        return new ShowSettingsDialogViewModel(feature.handle, navigator(), feature.createPushRepository(),
            (CoroutineScope) component.applicationScopeProvider.get(), feature.createPushChannelsHolder(),
            feature.createInitialLoadUseCase(), feature.createShowRepository(), feature.createServiceHolder(),
            feature.createAnalytics(), feature.createDeleteGroupingUseCase(), feature.createShowStateRepository(),
            feature.createChannelRepository(), new SubscribedPushChannelIdsUseCase(pushRepository()),
            new SubscribedPushChannelIdsUseCase(pushRepository()), feature.createDownloadsInteractor());
      }
      // The settings read and write the app's settings preferences (slot 40); the build info is
      // the one the component's build config holds.
      case 25: {
        // One RepositoryObserver over the seek interval store is shared by both PlayerEventSources
        // and by SettingsActions, so all three act on the same object. `buildInfo` is read from
        // the build config now, so the view model keeps that field's value rather than the config
        // itself.
        RepositoryObserver seekIntervals = new RepositoryObserver(component.seekIntervalDataStoreProvider.get());
        return new SettingsViewModel(new PlayerEventSource(seekIntervals), new PlayerEventSource(seekIntervals),
            new MultiBitrateDownloadManager(new MultiBitrateDownloadManager(component.mediaDownloadsBindingProvider.get())),
            new SettingsNavigation(navigator(), (TrackingRepositoryImpl) component.trackingRepository.get(), context()),
            new SettingsActions(seekIntervals), feature.createPlaybackController(),
            (SettingsPreferences) component.settingsPreferencesProvider.get(),
            ((AppBuildConfig) component.appInfoProvider.get()).buildInfo);
      }
      // The account's profile image comes from the account manager.
      case 24: {
        // The search repository is created once here and shared by SearchUseCase,
        // RecentlyPlayedAssetInfosUseCase and SearchHistoryRepository, so all three work on one
        // repository object.
        SearchRepositoryImpl search = component.createSearchRepository();
        return new SearchViewModel((AccountManager) component.accountManagerProvider.get(), navigator(),
            new SearchUseCase(search), new RecentlyPlayedAssetInfosUseCase(search),
            feature.createRecentAssetTeasersComparator(), new SearchHistoryRepository(search),
            feature.handle, feature.createPlayerUseCases(),
            (ConsumableMessagesSender) component.consumableMessagesSenderProvider.get());
      }
      case 31: {
        // The smallest search view model: it needs only the saved state and the player use cases,
        // with no navigator.
        return new SearchItemsViewModel(feature.handle, feature.createPlayerUseCases());
      }
      case 23: {
        // Same inputs as case 31 plus the navigator, passed first.
        return new SearchProgramSetsViewModel(navigator(), feature.handle,
            feature.createPlayerUseCases());
      }
      case 22: {
        // The search dependencies come entirely from `feature`. The SavedStateHandle is the last
        // argument here, unlike cases 23 and 31.
        return new SearchCollectionsViewModel(navigator(), feature.createSearchDependencies(), feature.handle);
      }
      // The view model of key "vk9" in the first commit's factory: no screen asks for it, and nothing shows what it loads.
      case 21: {
        // Takes only the navigator and the saved state, so any data it shows must be loaded
        // through arguments kept in that handle.
        return new ProgramSetViewModel(navigator(), feature.handle);
      }
      // The account's flow (its profile image) is read through a ServiceHolder over the account
      // manager; the selected tab is kept in the view model's SavedStateHandle.
      case 20: {
        // The cast to Object fixes the static type that AccountProfileImageSource's constructor is
        // resolved against; case 12 builds the same source the same way.
        return new RadioViewModel(new AccountProfileImageSource((Object) component.accountManagerProvider.get()), navigator(), feature.handle);
      }
      // The page data sources are the plain and the cached one, in that order; the two recent
      // teaser sources are the recently played and the continue-listening ones.
      case 19: {
        // These four repositories are fetched once and shared. The onboarding repository backs
        // five onboarding use cases, tooltips and publisher preferences back both tooltip use
        // cases, and tracking feeds the end-of-onboarding check.
        OnboardingRepositoryImpl onboarding = (OnboardingRepositoryImpl) component.onboardingRepositoryProvider.get();
        TooltipsRepositoryImpl tooltips = (TooltipsRepositoryImpl) component.tooltipsRepositoryProvider.get();
        PublisherUserPreferencesRepository publishers = (PublisherUserPreferencesRepository) component.publisherUserPreferencesRepositoryProvider.get();
        TrackingRepositoryImpl tracking = (TrackingRepositoryImpl) component.trackingRepository.get();
        // The page's flags are the remote config; its player bar the player's state.
        SoundsFirebaseRemoteConfigDataSource flags = (SoundsFirebaseRemoteConfigDataSource) component.remoteConfigProvider.get();
        // A long positional list with repeated types. `createPageDataSource()`,
        // `createRecentAssetTeasersSource()` and the local `flags` each fill two parameters, and
        // the player provider is read twice, so moving any of these changes which parameter gets
        // which object.
        return new PublishersViewModel(navigator(), feature.createPageDataSource(), feature.createLogger(),
            feature.createPageDataSource(), new GetPublisherStateUseCase(pushRepository(), publishers),
            new SeekToJumpMarkUseCase((PlayerImpl) component.playerImpl.get(),
                (PermanentLivestreamRepository) component.permanentLivestreamRepositoryProvider.get()),
            feature.createListenerHolder(), feature.createPublisherPreferencesUseCase(), feature.createRecentAssetTeasersSource(),
            feature.createRecentAssetTeasersSource(), feature.createGroupingsUseCase(), feature.createPlayerUseCases(),
            feature.createRunAsync(), new FavoritePublisherIdsUseCase((PublisherUserPreferencesRepository) component.publisherUserPreferencesRepositoryProvider.get()), feature.createUserPreferences(),
            new ShouldShowNotificationTooltipUseCase(tooltips, publishers), new ShouldShowMoreActionsTooltipUseCase(tooltips, publishers),
            flags, new ShouldTrackOnboardingEventUseCase(onboarding),
            new SetOnboardingEventWasTrackedUseCase(onboarding), new CheckOnboardingEndTrackingUseCase(onboarding, tracking),
            new GetOnboardingTrackingContextUseCase(onboarding), new UpdateOnboardingTrackingContextUseCase(onboarding),
            feature.createTrackerForwarder(), (CoroutineScope) component.applicationScopeProvider.get(), flags,
            (PlayerImpl) component.playerImpl.get(), new SplashStateUseCase((SplashManager) component.splashManagerProvider.get()),
            (WidgetRemoteDataSource) component.widgetRemoteDataSourceProvider.get());
      }
      // Four playlist use cases fill the items, create, rename and generic slots.
      case 18: {
        // `createPlaylistUseCase()` is called four times, one call per parameter. The last three
        // arguments form the same scope, sort order and live use case tail that the other list
        // screens use.
        return new PlaylistsViewModel(navigator(), context(), feature.createObservePlaylistsUseCase(),
            feature.createPlaylistUseCase(), feature.createDeletePlaylistUseCase(), feature.createPlaylistUseCase(),
            feature.createPlaylistUseCase(), feature.createPlaylistUseCase(),
            (EpisodeTeaserRepository) component.episodeRepositoryProvider.get(), feature.createPlayerUseCases(),
            feature.createExoPlayerSource(), (CoroutineScope) component.applicationScopeProvider.get(),
            sortOrder(), feature.createLiveUseCase());
      }
      case 17: {
        // The SavedStateHandle and the application scope come last, after the player use cases.
        // The download audio use case comes from `component`, not from `feature`.
        return new PlaylistPageViewModel(navigator(), feature.createDeletePlaylistEntriesUseCase(), feature.createPlaylistEntryDao(),
            feature.createUpdatePlaylistUseCase(), feature.createPlayerStateUseCase(), feature.createObserveUserPlaylistUseCase(),
            feature.createPlayerUseCase(), component.createDownloadAudioUseCase(), feature.createSavePlaylistOrderUseCase(),
            feature.createPlayerFlows(), (PlayerImpl) component.playerImpl.get(),
            (EpisodeTeaserRepository) component.episodeRepositoryProvider.get(),
            (ConsumableMessagesSender) component.consumableMessagesSenderProvider.get(),
            feature.createPlayerUseCases(), feature.handle, (CoroutineScope) component.applicationScopeProvider.get());
      }
      case 16: {
        // The application scope is the only dependency held in a local; otherwise the arguments
        // follow the list screen pattern shared with cases 29, 18, 8 and 5.
        CoroutineScope scope = (CoroutineScope) component.applicationScopeProvider.get();
        return new PlayHistoryViewModel(navigator(), context(), feature.createPlayHistoryUseCase(),
            (PlayHistoryLocalDataSourceImpl) component.playHistoryLocalDataSourceProvider.get(),
            (EpisodeTeaserRepository) component.episodeRepositoryProvider.get(),
            feature.createPlayerUseCases(), scope, sortOrder(), feature.createLiveUseCase());
      }
      // Onboarding's pages, its completion and its tracking context all read the onboarding
      // repository; a favourite publisher is added through the publisher preferences.
      case 15: {
        // One onboarding repository instance feeds the page loading, the shown-flag writer and the
        // tracking context updater, so all three read and write the same repository object.
        OnboardingRepositoryImpl onboarding = (OnboardingRepositoryImpl) component.onboardingRepositoryProvider.get();
        return new OnboardingViewModel(
            new GetOnboardingPagesUseCase((AccountManager) component.accountManagerProvider.get(),
                (ConnectivityStateProviderImpl) component.connectivityProvider.get(), onboarding,
                (PageRepositoryImpl) component.pageRepositoryProvider.get(),
                (SoundsFirebaseRemoteConfigDataSource) component.remoteConfigProvider.get()),
            navigator(),
            new SetOnboardingWasShownUseCase(onboarding, (SoundsPreferencesStore) component.preferencesDataSourceProvider.get()),
            (TooltipsRepositoryImpl) component.tooltipsRepositoryProvider.get(),
            new UpdateOnboardingTrackingContextUseCase(onboarding),
            new AddFavoritePublisherUseCase((PublisherUserPreferencesRepository) component.publisherUserPreferencesRepositoryProvider.get()),
            feature.handle);
      }
      // Counting the helpers, this case reads the push notification provider seven times: once
      // here for the subscribed channel ids, twice inside `relevantPushTopics()` and four times
      // for the RepositoryHolders. The program sets' `gateway` field is read when the arguments
      // are built.
      case 14: {
        // The subscribed shows are the groupings (slot 109); the push repository is held for its
        // notification channels, subscriptions and unsubscriptions.
        return new NotificationTopicSettingsViewModel(new SubscribedPushChannelIdsUseCase(pushRepository()),
            (GroupingsProvider) component.groupingsProvider.get(), relevantPushTopics(), navigator(),
            new RepositoryHolder(pushRepository()), feature.createPublisherPreferencesUseCase(), new RepositoryHolder(pushRepository()),
            new RepositoryHolder(pushRepository()), new RepositoryHolder(pushRepository()),
            (ConsumableMessagesSender) component.consumableMessagesSenderProvider.get(),
            ((ProgramSetsFacade) component.programSetRepositoryProvider.get()).gateway, feature.handle);
      }
      case 13: {
        // The push topics are assembled by `relevantPushTopics()`, which builds three use cases,
        // and one RepositoryHolder over the push repository is passed last.
        return new NotificationSettingsViewModel(navigator(),
            (ConsumableMessagesSender) component.consumableMessagesSenderProvider.get(), relevantPushTopics(),
            new RepositoryHolder(pushRepository()));
      }
      // The teasers come from the playout's teaser data source; the account flow through an
      // AccountProfileImageSource over the account manager, as in case 20.
      case 12: {
        // Most arguments are factory results from `feature`. The teaser data source and the
        // context come from `component`, and the account source is built as in case 20.
        return new MyArdViewModel(feature.createMyArdEnvironment(), feature.createPageMapper(),
            new AccountProfileImageSource((Object) component.accountManagerProvider.get()), feature.createUiStateSource(),
            feature.createPlayHistoryUseCase(), feature.createPageStateHolder(), feature.createMyArdContentStore(),
            (TeaserRemoteDataSource) component.teaserRemoteDataSourceProvider.get(), context(), feature.createSettingsSource());
      }
      // The share repository hands the media share preparer (slot 189) on.
      case 11: {
        // The share repository is created fresh for this view model over the media share preparer
        // from `component`.
        return new MediaPreviewViewModel(navigator(),
            new MediaShareRepository((MediaSharePreparer) component.mediaSharePreparerProvider.get()), context(), feature.handle);
      }
      // MainViewModel takes 15 arguments. The teaser context is the bag createPlayerUseCases()
      // makes, the UI actions the tracking repository.
      case 10: {
        // The app update check reads the remote config through AppUpdateRepository, wrapped in
        // AppUpdateComponent.
        AppUpdateComponent appUpdateComponent = new AppUpdateComponent(
            new AppUpdateRepository((SoundsFirebaseRemoteConfigDataSource) component.remoteConfigProvider.get()));
        // Only the mode 1 holder is built here, unlike case 29, which builds both mode 1 and mode
        // 0.
        WatchlistDataSourceHolder watchlistComponent = new WatchlistDataSourceHolder(
            (WatchlistRepositoryImpl) component.watchlistRepositoryProvider.get(), (byte) 1);
        // Both of these come from `component`'s own factory methods rather than from a provider
        // field or from `feature`.
        DownloadsDependencies downloadComponent = component.createDownloadQueueUseCase();
        PublisherPreferencesUseCase statusComponent = component.createPublisherPreferencesUseCase();
        PlayerImpl player = (PlayerImpl) component.playerImpl.get();
        // The share URL use case combines the audio repository and the permanent livestream
        // repository.
        GetShareUrlUseCase getShareUrlUseCase = new GetShareUrlUseCase((AudioRepository) component.audioRepositoryProvider.get(),
            (PermanentLivestreamRepository) component.permanentLivestreamRepositoryProvider.get());
        // The same two inputs as the app store use case in case 7: the build config and the
        // activity provider.
        OpenAppStoreUseCase openAppStoreUseCase = new OpenAppStoreUseCase((AppBuildConfig) component.appInfoProvider.get(),
            (ActivityProvider) component.appContextProvider.get());
        TeaserDependencies teaserDependencies = feature.createPlayerUseCases();
        ShouldShowOnboardingUseCase onboardingUseCase = new ShouldShowOnboardingUseCase(
            (OnboardingRepositoryImpl) component.onboardingRepositoryProvider.get());
        ShouldShowStartScreenTooltipUseCase tooltipUseCase = new ShouldShowStartScreenTooltipUseCase(
            (TooltipsRepositoryImpl) component.tooltipsRepositoryProvider.get());
        CoroutineDispatcher mainDispatcher = (CoroutineDispatcher) component.mainDispatcherProvider.get();
        TrackingRepositoryImpl uiActions = (TrackingRepositoryImpl) component.trackingRepository.get();
        // The locals go in as declared, with three arguments built inline: a
        // MediaCollectionObserver over the collection repository, a ContentDiscovery that takes no
        // arguments, and the navigator.
        return new MainViewModel(appUpdateComponent, watchlistComponent, downloadComponent, statusComponent, player,
            getShareUrlUseCase, new MediaCollectionObserver((MediaCollectionRepositoryImpl) component.mediaCollectionRepositoryProvider.get()),
            openAppStoreUseCase, teaserDependencies, onboardingUseCase, tooltipUseCase, new ContentDiscovery(), navigator(), mainDispatcher, uiActions);
      }
      // The info page's view model (InfoPageViewModel; the map keyed it "ut4", a name that stands nowhere).
      case 9: {
        // The only case that constructs nothing itself. Whether each call yields a new view model
        // depends entirely on `feature.createInfoViewModel()`.
        return feature.createInfoViewModel();
      }
      case 8: {
        // The subscribed shows and their deletion come from `feature`, followed by the same scope,
        // sort order and live use case tail as the other list screens.
        return new GroupingsViewModel(navigator(), context(), feature.createGetSubscribedShowsUseCase(),
            feature.createDeleteGroupingUseCase(), feature.createPlayerUseCases(),
            (CoroutineScope) component.applicationScopeProvider.get(), sortOrder(), feature.createLiveUseCase());
      }
      case 7: {
        // The kill switch's notice state is the component's one singleton, read as both the
        // notice source and the holder the view model clears.
        KillSwitchNoticeState noticeState = (KillSwitchNoticeState) component.killSwitchNoticeStateProvider.get();
        // Both locals come from the same provider, called twice. Whether they are one object
        // depends on how that provider is scoped.
        KillSwitchNoticeState heldNoticeState = (KillSwitchNoticeState) component.killSwitchNoticeStateProvider.get();
        OpenAppStoreUseCase openAppStoreUseCase = new OpenAppStoreUseCase((AppBuildConfig) component.appInfoProvider.get(),
            (ActivityProvider) component.appContextProvider.get());
        // The app store use case is built the same way as in case 10, so the kill switch notice
        // can send the user to the store.
        return new FirebaseKillSwitchViewModel(noticeState, heldNoticeState, openAppStoreUseCase);
      }
      case 6: {
        // Needs only the navigator and the publisher preferences repository, both read straight
        // from `component`.
        return new FavoritePublishersBottomSheetContentViewModel(navigator(),
            (PublisherUserPreferencesRepository) component.publisherUserPreferencesRepositoryProvider.get());
      }
      // The deletion and the downloads' dependencies come from the component; the live and
      // settings repositories from this component's use cases.
      case 5: {
        // The download queue and download use cases come from `component`. The rest follows the
        // list screen pattern, with the play history use case from `feature`.
        return new DownloadsViewModel(component.createDownloadQueueUseCase(), component.createDownloadUseCase(),
            feature.createPlayHistoryUseCase(), navigator(), context(), feature.createPlayerUseCases(),
            (CoroutineScope) component.applicationScopeProvider.get(), sortOrder(), feature.createLiveUseCase());
      }
      // The download settings read the settings preferences (slot 40) and move the downloads
      // through the storage migrator (slot 180).
      case 4: {
        // Whether any show has auto downloads on is read from the device's groupings (slot 24), kept in the app scope.
        Dispatcher autoDownloads = new Dispatcher(new GetLatestEpisodesQuery((DeviceSpecificGroupingDao) component.deviceSpecificDaoProvider.get()),
            (CoroutineScope) component.applicationScopeProvider.get());
        // SettingsNavigation and the nested MultiBitrateDownloadManager pair are built exactly as
        // in case 25, so both settings screens navigate and handle downloads through equal
        // structures.
        return new DownloadSettingsViewModel(
            new SettingsNavigation(navigator(), (TrackingRepositoryImpl) component.trackingRepository.get(), context()),
            (SettingsPreferences) component.settingsPreferencesProvider.get(), autoDownloads,
            (StorageMigrator) component.storageMigratorProvider.get(),
            new MultiBitrateDownloadManager(new MultiBitrateDownloadManager(component.mediaDownloadsBindingProvider.get())),
            (DownloadStorageTextProvider) component.downloadStorageTextProvider.get());
      }
      case 3: {
        // The licences load use case over the licences provider, and the build config the screen
        // reads its client type from.
        ArgumentComparator licensesUseCase = new ArgumentComparator(component.dependencyLicensesProvider.get());
        // The app info value is passed on without the AppBuildConfig cast used in other cases, so
        // AppConfigProvider receives it as whatever type the provider returns.
        AppConfigProvider buildConfigProvider = new AppConfigProvider(component.appInfoProvider.get());
        return new DependencyLicensesViewModel(licensesUseCase, buildConfigProvider);
      }
      // The shows are loaded through the program sets' gateway (slot 188); the choice is stored in the groupings (slot 109).
      case 2: {
        // SetAutoDownloadUseCase is built over the groupings provider, and the program sets'
        // `gateway` field is read off the facade when the view model is created.
        return new AutoDownloadsViewModel(feature.handle, navigator(), new SetAutoDownloadUseCase((GroupingsProvider) component.groupingsProvider.get()),
            ((ProgramSetsFacade) component.programSetRepositoryProvider.get()).gateway);
      }
      case 1: {
        // `DoubleCheck.lazy` wraps the provider in a Dagger Lazy, so the account manager is
        // fetched only on the first `Lazy.get()`, and that first result is reused on later calls.
        // Building AmsViewModel itself does not touch the account manager.
        return new AmsViewModel(dagger.internal.DoubleCheck.lazy(component.accountManagerProvider), feature.createNavigator2(),
            feature.createUiEventSink(), feature.createAmsConfig(), (ConnectivityStateProviderImpl) component.connectivityProvider.get(),
            (CoroutineScope) component.applicationScopeProvider.get(), feature.createStateStore());
      }
      case 0: {
        // Seven dependencies, all read directly from `component` providers apart from the
        // navigator. Among them is the chat repository that case 28 also uses.
        return new AccountOverviewViewModel((AccountManager) component.accountManagerProvider.get(),
            (ActivityProvider) component.appContextProvider.get(), navigator(), (ConnectivityStateProviderImpl) component.connectivityProvider.get(),
            (AccountBrowserLink) component.accountBrowserLinkProvider.get(), (ChatRepository) component.chatRepositoryProvider.get(),
            (ConsumableMessagesSender) component.consumableMessagesSenderProvider.get());
      }
      // Reached for any stored id outside 0 to 31, such as 32 or -1. The boxed byte becomes the
      // error's message, so the failing id shows in the stack trace.
      default: throw new AssertionError(factoryId);
    }
  }

  /** The app's one navigator (slot 166). */
  private AppNavigator navigator() {
    // Reads the provider on every call, and each case that needs a navigator calls this once.
    return (AppNavigator) component.appNavigatorProvider.get();
  }

  /** A My area list's sort order as it is read (kind 1; createLiveUseCase() gives the one that sets it, kind 0). */
  private SettingsRepository sortOrder() {
    // Builds a new SettingsRepository on each call, always with byte 1, over the sorting settings
    // source read from `component`.
    return new SettingsRepository((SourceHolder) component.sortingSettingsProvider.get(), (byte) 1);
  }

  private PushNotificationRepositoryImpl pushRepository() {
    // No caching: each call goes back to the provider, which is why cases 14 and 26 make several
    // reads.
    return (PushNotificationRepositoryImpl) component.pushNotificationRepositoryProvider.get();
  }

  /** The push topics of the favourite publishers and of the subscribed channels (slots 87 and 114). */
  private GetRelevantPushTopicsUseCase relevantPushTopics() {
    // Two of the three inner use cases call `pushRepository()`, so each call to this method makes
    // two push repository lookups and one publisher preferences lookup.
    return new GetRelevantPushTopicsUseCase(
        new FavoritePublisherIdsUseCase((PublisherUserPreferencesRepository) component.publisherUserPreferencesRepositoryProvider.get()),
        new PushTopicsUseCase(pushRepository()), new SubscribedPushChannelIdsUseCase(pushRepository()));
  }

  private Context context() {
    // Goes through Hilt's generated ApplicationContextModule factory with `component`'s context
    // module, on each call.
    return ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
  }

  /**
   * All three values are fixed at construction, and `get()` reads them without changing them.
   */
  public FactoryProvider(ServiceContainer component, UseCaseProvider feature, int factoryId) {
    this.component = component;
    this.feature = feature;
    // The cast keeps only the low 8 bits. For example, 286 becomes 30 and builds a
    // ProviderWrapper, while 128 becomes -128 and reaches the AssertionError.
    this.factoryId = (byte) factoryId;
  }
}
