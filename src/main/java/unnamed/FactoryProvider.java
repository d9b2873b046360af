package unnamed;

import android.content.Context;

import de.dradefen.apps.functionality.app.update.AppUpdateUseCase;
import de.dradefen.apps.functionality.dependency.licenses.mobile.LicensesRepository;
import unnamed.SettingsRepository;
import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserDataSource;
import de.dradefen.apps.ui.dependency.licenses.mobile.state.DependencyLicensesViewModel;
import de.dradefen.apps.ui.firebase.killswitch.common.state.FirebaseKillSwitchViewModel;
import de.dradefen.apps.ui.page.mobile.publisherPage.component.bottomsheet.favoritePublishers.FavoritePublishersBottomSheetContentViewModel;
import de.dradefen.apps.ui.settings.mobile.SettingsViewModel;
import de.dradefen.apps.ui.settings.mobile.downloads.DownloadSettingsViewModel;
import de.dradefen.apps.utils.connectivity.repository.ConnectivityRepository;
import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl;
import de.dradefen.audiothek.MainViewModel;
import de.dradefen.audiothek.account.ams.AmsViewModel;
import de.dradefen.audiothek.account.overview.AccountOverviewViewModel;
import de.dradefen.audiothek.datalegacy.account.AccountRepository;
import de.dradefen.audiothek.datalegacy.domain.EpisodeMapper;
import de.dradefen.audiothek.datalegacy.graphql.GraphqlClient;
import de.dradefen.audiothek.datalegacy.layer.programSet.ProgramSetLayer;
import de.dradefen.audiothek.domain.repositories.AudioRepository;
import de.dradefen.audiothek.domain.repositories.PlaybackPositionRepository;
import de.dradefen.audiothek.domain.usecases.AudioWithPositionUseCase;
import de.dradefen.audiothek.domain.usecases.download.DeleteDownloadUseCase;
import de.dradefen.audiothek.domain.usecases.download.StartDownloadUseCase;
import de.dradefen.audiothek.functionality.groupings.use.cases.GroupingsUseCase;
import de.dradefen.audiothek.functionality.groupings.use.cases.TouchGroupingUseCase;
import de.dradefen.audiothek.functionality.notification.settings.usecases.NotificationSettingsUseCase;
import de.dradefen.audiothek.functionality.onboarding.OnboardingCompletedUseCase;
import de.dradefen.audiothek.functionality.onboarding.OnboardingFlowUseCase;
import de.dradefen.audiothek.functionality.onboarding.OnboardingHintUseCase;
import de.dradefen.audiothek.functionality.onboarding.OnboardingRegionUseCase;
import de.dradefen.audiothek.functionality.onboarding.OnboardingResetUseCase;
import de.dradefen.audiothek.functionality.onboarding.OnboardingShownUseCase;
import de.dradefen.audiothek.functionality.onboarding.OnboardingStateUseCase;
import de.dradefen.audiothek.functionality.onboarding.OnboardingUseCase;
import de.dradefen.audiothek.functionality.onboarding.data.OnboardingRepository;
import de.dradefen.audiothek.functionality.player.data.PlayerImpl;
import de.dradefen.audiothek.functionality.player.data.mediacollection.MediaCollectionRepository;
import de.dradefen.audiothek.functionality.player.useCases.PlayPauseUseCase;
import de.dradefen.audiothek.functionality.player.useCases.PlayUseCase;
import de.dradefen.audiothek.functionality.player.useCases.PlaybackProgressUseCase;
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepository;
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherPreferencesRepository;
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.PublisherPreferencesFlowUseCase;
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.SavePublisherPreferencesUseCase;
import de.dradefen.audiothek.functionality.search.data.SearchRepository;
import de.dradefen.audiothek.functionality.studio.feedback.use.cases.FeedbackSessionUseCase;
import de.dradefen.audiothek.functionality.studio.feedback.use.cases.LoadFeedbackUseCase;
import de.dradefen.audiothek.functionality.studio.feedback.use.cases.ResetFeedbackUseCase;
import de.dradefen.audiothek.functionality.studio.feedback.use.cases.SendFeedbackUseCase;
import de.dradefen.audiothek.functionality.studio.feedback.use.cases.SubmitFeedbackUseCase;
import de.dradefen.audiothek.functionality.studio.feedback.use.cases.UpdateFeedbackUseCase;
import de.dradefen.audiothek.functionality.tooltips.PublisherTooltipDismissUseCase;
import de.dradefen.audiothek.functionality.tooltips.PublisherTooltipUseCase;
import de.dradefen.audiothek.functionality.tooltips.TooltipStateUseCase;
import de.dradefen.audiothek.functionality.tooltips.data.TooltipsRepository;
import de.dradefen.audiothek.functionality.watchlist.data.WatchlistRepository;
import de.dradefen.audiothek.functionality.watchlist.use.cases.WatchlistUseCase;
import de.dradefen.audiothek.myard.MyArdViewModel;
import de.dradefen.audiothek.myard.downloads.DownloadsViewModel;
import de.dradefen.audiothek.myard.groupings.GroupingsViewModel;
import de.dradefen.audiothek.myard.playhistory.PlayHistoryViewModel;
import de.dradefen.audiothek.myard.playlists.PlaylistPageViewModel;
import de.dradefen.audiothek.myard.playlists.PlaylistsViewModel;
import de.dradefen.audiothek.myard.watchlist.WatchlistViewModel;
import de.dradefen.audiothek.search.program.SearchProgramSetsViewModel;
import de.dradefen.audiothek.settings.DownloadSettingsRepository;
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
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.concurrent.ExecutorService;
import javax.inject.Provider;

/**
 * Builds one object per call of get(), chosen by factoryId. Every branch ends in a new expression
 * and nothing is stored in this class, so each call returns a new instance. Any sharing between
 * calls comes only from what the component providers hand back.
 */
public final class FactoryProvider implements Provider {
  /**
   * Application-level providers. Most repositories, the navigator, the tracking manager and the
   * dispatchers are read from here.
   */
  public final ServiceContainer component;
  /**
   * Screen-level values such as screenArguments and factory methods like messageHandler(). Its
   * appComponent is read by many cases in place of component, so one case can take the same kind
   * of repository from both.
   */
  public final UseCaseProvider feature;
  /**
   * Narrowed to a byte in the constructor, so only ids from -128 to 127 keep their value. The
   * switch handles 0 to 30.
   */
  public final byte factoryId;

  // factoryId selects which instance is built; the unused static reads keep the class initialization of the window
  @Override
  public final Object get() {
    // Every case returns or throws, so no branch falls through. The descending order of cases has
    // no effect on which one runs.
    switch (factoryId) {
      // Wraps this provider itself rather than building a view model. The wrapper sees the same
      // component, feature and id 30.
      case 30: {
        return new ProviderWrapper(this);
      }
      // WatchlistViewModel gets two WatchlistItemUseCase instances over the watchlist repository
      // that differ only in their mode byte, 1 first and 0 second. Both have the same type and are
      // passed positionally, so swapping them still compiles but changes which slot gets which
      // mode.
      case 29: {
        AppNavigator navigator = component.navigator.get();
        Context context = component.applicationContextModule.context;
        WatchlistRepository watchlistRepository = feature.appComponent.watchlistRepository.get();
        WatchlistItemUseCase watchlistItemUseCase = new WatchlistItemUseCase(watchlistRepository, (byte) 1);
        WatchlistRepository otherWatchlistRepository = feature.appComponent.watchlistRepository.get();
        WatchlistItemUseCase otherWatchlistItemUseCase = new WatchlistItemUseCase(otherWatchlistRepository, (byte) 0);
        EpisodeMapper episodeMapper = component.episodeMapper.get();
        StateUseCase stateUseCase = feature.stateUseCase();
        MessageHandler messageHandler = feature.messageHandler();
        CoroutineDispatchers dispatchers = component.dispatchers.get();
        StorageUseCase storageUseCase = feature.storageUseCase();
        DownloadStateUseCase downloadStateUseCase = feature.downloadStateUseCase();
        return new WatchlistViewModel(navigator, context, watchlistItemUseCase, otherWatchlistItemUseCase, episodeMapper,
            stateUseCase, messageHandler, dispatchers, storageUseCase, downloadStateUseCase);
      }
      // StudioFeedbackViewModel takes 18 positional arguments. Each feedback use case makes its
      // own get() calls on the feedback, submission and session providers rather than sharing one
      // local.
      case 28: {
        AppNavigator navigator = component.navigator.get();
        ScreenArguments screenArguments = feature.screenArguments;
        AppComponent appComponent = feature.appComponent;
        TrackingManager trackingManager = component.trackingManager.get();
        Object stateDefault = StateUseCase.DEFAULT;
        StudioSurveyRepository studioSurveyRepository = appComponent.studioSurveyRepository.get();
        StateUseCase surveyUseCase = new StateUseCase(studioSurveyRepository);
        FeedbackRepository loadFeedbackRepository = appComponent.feedbackRepository.get();
        FeedbackSubmissionRepository loadSubmissionRepository = appComponent.feedbackSubmissionRepository.get();
        LoadFeedbackUseCase loadFeedbackUseCase = new LoadFeedbackUseCase(loadFeedbackRepository, loadSubmissionRepository);
        FeedbackRepository submitFeedbackRepository = appComponent.feedbackRepository.get();
        FeedbackSubmissionRepository submitSubmissionRepository = appComponent.feedbackSubmissionRepository.get();
        SessionInfo submitSessionInfo = appComponent.feedbackSessionInfo.get();
        SubmitFeedbackUseCase submitFeedbackUseCase = new SubmitFeedbackUseCase(submitFeedbackRepository,
            submitSubmissionRepository, submitSessionInfo);
        FeedbackRepository updateFeedbackRepository = appComponent.feedbackRepository.get();
        FeedbackSubmissionRepository updateSubmissionRepository = appComponent.feedbackSubmissionRepository.get();
        SessionInfo updateSessionInfo = appComponent.feedbackSessionInfo.get();
        UpdateFeedbackUseCase updateFeedbackUseCase = new UpdateFeedbackUseCase(updateFeedbackRepository,
            updateSubmissionRepository, updateSessionInfo);
        FeedbackRepository sendFeedbackRepository = appComponent.feedbackRepository.get();
        FeedbackSubmissionRepository sendSubmissionRepository = appComponent.feedbackSubmissionRepository.get();
        SessionInfo sendSessionInfo = appComponent.feedbackSessionInfo.get();
        SendFeedbackUseCase sendFeedbackUseCase = new SendFeedbackUseCase(sendFeedbackRepository,
            sendSubmissionRepository, sendSessionInfo);
        // The two session use cases differ only in mode, 0 then 1. They go into the first and
        // second session slots in that order.
        SessionInfo firstSessionInfo = appComponent.feedbackSessionInfo.get();
        FeedbackSessionUseCase firstSessionUseCase = new FeedbackSessionUseCase(firstSessionInfo, (byte) 0);
        SessionInfo secondSessionInfo = appComponent.feedbackSessionInfo.get();
        FeedbackSessionUseCase secondSessionUseCase = new FeedbackSessionUseCase(secondSessionInfo, (byte) 1);
        FeedbackRepository heldFeedbackRepository = appComponent.feedbackRepository.get();
        // Built empty, with its source set by field before the holder reaches the view model. This
        // way the view model's constructor never sees the field unset.
        SourceHolderUseCase feedbackHolderUseCase = new SourceHolderUseCase();
        feedbackHolderUseCase.source = heldFeedbackRepository;
        Object loadDefault = LoadUseCase.DEFAULT;
        AuthStateRepository authStateRepository = appComponent.authStateRepository.get();
        MappingUseCase authMappingUseCase = new MappingUseCase(authStateRepository);
        // The auth state is wrapped twice: MappingUseCase first, then LoadUseCase with mode 28.
        // Case 12 builds the same pair the same way.
        LoadUseCase authLoadUseCase = new LoadUseCase(authMappingUseCase, (byte) 28);
        StudioUserRepository studioUserRepository = appComponent.studioUserRepository.get();
        // Same fill-by-field pattern as the feedback holder, here over the studio user repository.
        SourceHolderUseCase studioUserHolderUseCase = new SourceHolderUseCase();
        studioUserHolderUseCase.source = studioUserRepository;
        StudioUserRepository loadStudioUserRepository = appComponent.studioUserRepository.get();
        // Uses the one-argument LoadUseCase constructor, unlike the auth load use case above, so
        // no mode byte is given.
        LoadUseCase studioUserLoadUseCase = new LoadUseCase(loadStudioUserRepository);
        FeedbackRepository resetFeedbackRepository = appComponent.feedbackRepository.get();
        FeedbackSubmissionRepository resetSubmissionRepository = appComponent.feedbackSubmissionRepository.get();
        ResetFeedbackUseCase resetFeedbackUseCase = new ResetFeedbackUseCase(resetFeedbackRepository,
            resetSubmissionRepository);
        ConnectivityRepository connectivityRepository = component.connectivityRepository.get();
        FeedbackRepository useCaseFeedbackRepository = appComponent.feedbackRepository.get();
        // Mode 1 here. Case 0 builds the same type over the same repository with mode 0.
        FeedbackUseCase feedbackUseCase = new FeedbackUseCase(useCaseFeedbackRepository, (byte) 1);
        FeedbackRepository repositoryFeedbackRepository = appComponent.feedbackRepository.get();
        RepositoryUseCase feedbackRepositoryUseCase = new RepositoryUseCase(repositoryFeedbackRepository);
        return new StudioFeedbackViewModel(navigator, screenArguments, trackingManager, surveyUseCase,
            loadFeedbackUseCase, submitFeedbackUseCase, updateFeedbackUseCase, sendFeedbackUseCase,
            firstSessionUseCase, secondSessionUseCase, feedbackHolderUseCase, authLoadUseCase,
            studioUserHolderUseCase, studioUserLoadUseCase, resetFeedbackUseCase, connectivityRepository,
            feedbackUseCase, feedbackRepositoryUseCase);
      }
      // showSource combines a show loader and a program image loader. Each loader reads
      // graphqlClient through its own get() call.
      case 27: {
        AppNavigator navigator = component.navigator.get();
        AppComponent appComponent = feature.appComponent;
        ExecutorService executorService = appComponent.executorService.get();
        ResponseCache responseCache = appComponent.responseCache.get();
        GraphqlClient graphqlClient = appComponent.graphqlClient.get();
        ShowLoader showLoader = new ShowLoader(executorService, responseCache, graphqlClient);
        ImageRepository imageRepository = appComponent.imageRepository.get();
        GraphqlClient imageGraphqlClient = appComponent.graphqlClient.get();
        ProgramImageLoader imageLoader = new ProgramImageLoader(imageRepository, imageGraphqlClient);
        // The mode 29 and the false flag are positional. Their meaning lies in CompositeSource,
        // and showSource is the only way ShowViewModel reaches either loader.
        CompositeSource showSource = new CompositeSource((byte) 29, showLoader, imageLoader, false);
        AudioRepository audioRepository = appComponent.audioRepository.get();
        AudioLookupUseCase audioLookupUseCase = new AudioLookupUseCase(audioRepository);
        PlayHistoryRepository playHistoryRepository = appComponent.playHistoryRepository.get();
        FlowUseCase playHistoryUseCase = new FlowUseCase(playHistoryRepository);
        PlayerImpl player = component.player.get();
        ScreenArguments screenArguments = feature.screenArguments;
        PlayUseCase playUseCase = feature.playUseCase();
        StartDownloadUseCase startDownloadUseCase = component.startDownloadUseCase();
        DeleteDownloadUseCase deleteDownloadUseCase = component.deleteDownloadUseCase();
        DownloadQueueRepository downloadQueueRepository = appComponent.downloadQueueRepository.get();
        FlowUseCase downloadQueueUseCase = new FlowUseCase(downloadQueueRepository);
        PlayPauseUseCase playPauseUseCase = feature.playPauseUseCase();
        DownloadQueueRepository stateDownloadQueueRepository = appComponent.downloadQueueRepository.get();
        DownloadStateUseCase downloadStateUseCase = new DownloadStateUseCase(stateDownloadQueueRepository, (byte) 1);
        WatchlistRepository watchlistRepository = appComponent.watchlistRepository.get();
        SyncRepository syncRepository = appComponent.syncRepository.get();
        WatchlistUseCase watchlistUseCase = new WatchlistUseCase(watchlistRepository, syncRepository);
        // This response cache comes from component, while the one inside showLoader comes from
        // appComponent. Only this one is handed to ShowViewModel directly.
        ResponseCache componentResponseCache = component.responseCache.get();
        TrackingManager trackingManager = component.trackingManager.get();
        SourceUseCase episodeSourceUseCase = feature.episodeSourceUseCase();
        ShowRepository showRepository = appComponent.showRepository.get();
        // ShowUseCase takes mode 1 here. Cases 26 and 2 build it with 2 and 0.
        ShowUseCase showUseCase = new ShowUseCase(showRepository, (byte) 1);
        TouchGroupingUseCase touchGroupingUseCase = feature.touchGroupingUseCase();
        MessageHandler messageHandler = feature.messageHandler();
        return new ShowViewModel(navigator, showSource, audioLookupUseCase, playHistoryUseCase, player,
            screenArguments, playUseCase, startDownloadUseCase, deleteDownloadUseCase, downloadQueueUseCase,
            playPauseUseCase, downloadStateUseCase, watchlistUseCase, componentResponseCache, trackingManager,
            episodeSourceUseCase, showUseCase, touchGroupingUseCase, messageHandler);
      }
      // Several use cases here wrap the same repository types. Each takes a fresh get() on its
      // provider, and the view model receives 14 arguments in a fixed order.
      case 26: {
        ScreenArguments screenArguments = feature.screenArguments;
        AppComponent appComponent = feature.appComponent;
        AppNavigator navigator = component.navigator.get();
        TrackingManager trackingManager = component.trackingManager.get();
        CoroutineDispatchers dispatchers = component.dispatchers.get();
        TopicsUseCase topicsUseCase = component.topicsUseCase();
        ShowRepository showRepository = appComponent.showRepository.get();
        ShowSettingsUseCase showSettingsUseCase = new ShowSettingsUseCase(showRepository);
        PushNotificationRepository subscriptionRepository = appComponent.pushNotificationRepository.get();
        PushSubscriptionUseCase pushSubscriptionUseCase = new PushSubscriptionUseCase(subscriptionRepository);
        PushNotificationRepository settingRepository = appComponent.pushNotificationRepository.get();
        SettingUseCase settingUseCase = new SettingUseCase(settingRepository);
        Object combinedDefault = CombinedConfigUseCase.DEFAULT;
        ShowRepository combinedShowRepository = appComponent.showRepository.get();
        SyncRepository syncRepository = appComponent.syncRepository.get();
        // Built empty and filled by field: first is the show repository, second the sync
        // repository. Case 10 fills the same type with a feature config and an app launch
        // repository, so the fields take different types depending on the case.
        CombinedConfigUseCase combinedUseCase = new CombinedConfigUseCase();
        combinedUseCase.first = combinedShowRepository;
        combinedUseCase.second = syncRepository;
        ShowRepository groupingsShowRepository = appComponent.showRepository.get();
        PushNotificationRepository groupingsPushRepository = appComponent.pushNotificationRepository.get();
        // GroupingsUseCase gets its own SettingUseCase. It is not the settingUseCase passed to the
        // view model separately, even though both wrap the push notification repository.
        SettingUseCase groupingsSettingUseCase = new SettingUseCase(groupingsPushRepository);
        GroupingsUseCase groupingsUseCase = new GroupingsUseCase(groupingsShowRepository, groupingsSettingUseCase);
        // The only show repository in this case read from component instead of appComponent.
        ShowRepository componentShowRepository = component.showRepository.get();
        ShowUseCase showUseCase = new ShowUseCase(componentShowRepository, (byte) 2);
        ShowRepository episodeShowRepository = appComponent.showRepository.get();
        EpisodeListUseCase episodeListUseCase = new EpisodeListUseCase(episodeShowRepository);
        PushNotificationRepository showPushRepository = appComponent.pushNotificationRepository.get();
        // Two PushUseCase values reach the view model: this one built with mode 2, then the one
        // from feature.pushUseCase(). Their order in the call must match.
        PushUseCase showPushUseCase = new PushUseCase(showPushRepository, (byte) 2);
        PushUseCase pushUseCase = feature.pushUseCase();
        return new ShowSettingsDialogViewModel(screenArguments, navigator, trackingManager, dispatchers,
            topicsUseCase, showSettingsUseCase, pushSubscriptionUseCase, settingUseCase, combinedUseCase,
            groupingsUseCase, showUseCase, episodeListUseCase, showPushUseCase, pushUseCase);
      }
      // Three cache chains are built alike: repository, RepositoryUseCase, then a
      // ClearCacheUseCase or a mode-2 WrappingUseCase. The first repository comes from component,
      // the other two from appComponent.
      case 25: {
        CacheRepository cacheRepository = component.cacheRepository.get();
        RepositoryUseCase cacheUseCase = new RepositoryUseCase(cacheRepository);
        ClearCacheUseCase clearCacheUseCase = new ClearCacheUseCase(cacheUseCase);
        CacheRepository secondCacheRepository = feature.appComponent.cacheRepository.get();
        RepositoryUseCase secondCacheUseCase = new RepositoryUseCase(secondCacheRepository);
        ClearCacheUseCase secondClearCacheUseCase = new ClearCacheUseCase(secondCacheUseCase);
        CacheRepository thirdCacheRepository = feature.appComponent.cacheRepository.get();
        RepositoryUseCase thirdCacheUseCase = new RepositoryUseCase(thirdCacheRepository);
        // The third chain ends in WrappingUseCase with mode 2 rather than ClearCacheUseCase. It
        // fills the view model's third slot.
        WrappingUseCase cacheStateUseCase = new WrappingUseCase(thirdCacheUseCase, (byte) 2);
        AudioSettingsRepository audioSettingsRepository = component.audioSettingsRepository.get();
        AudioSettingsStore audioSettingsStore = component.audioSettingsStore.get();
        StorageSettingsRepository storageSettingsRepository = component.storageSettingsRepository.get();
        SettingsRepository settingsRepository = component.settingsRepository.get();
        FeatureConfig featureConfig = component.featureConfig.get();
        return new SettingsViewModel(clearCacheUseCase, secondClearCacheUseCase, cacheStateUseCase,
            audioSettingsRepository, audioSettingsStore, storageSettingsRepository, settingsRepository, featureConfig);
      }
      // searchRepository() is a method call, not a provider get(). It is called once for each of
      // the four use cases built over it.
      case 24: {
        SettingUseCase settingUseCase = feature.settingUseCase();
        AppComponent appComponent = feature.appComponent;
        AppNavigator navigator = component.navigator.get();
        SearchRepository holderSearchRepository = appComponent.searchRepository();
        SourceHolderUseCase searchHolderUseCase = new SourceHolderUseCase(holderSearchRepository);
        SearchRepository suggestionsSearchRepository = appComponent.searchRepository();
        SearchSuggestionsUseCase searchSuggestionsUseCase = new SearchSuggestionsUseCase(suggestionsSearchRepository);
        Object loadDefault = LoadUseCase.DEFAULT;
        SearchRepository loadSearchRepository = appComponent.searchRepository();
        // The load and mapping use cases both take mode 21. They are distinct types and fill
        // separate slots.
        LoadUseCase searchLoadUseCase = new LoadUseCase(loadSearchRepository, (byte) 21);
        SearchRepository mappingSearchRepository = appComponent.searchRepository();
        MappingUseCase searchMappingUseCase = new MappingUseCase(mappingSearchRepository, (byte) 21);
        ScreenArguments screenArguments = feature.screenArguments;
        MessageHandler messageHandler = feature.messageHandler();
        TrackingManager trackingManager = component.trackingManager.get();
        return new SearchViewModel(settingUseCase, navigator, searchHolderUseCase, searchSuggestionsUseCase,
            searchLoadUseCase, searchMappingUseCase, screenArguments, messageHandler, trackingManager);
      }
      case 23: {
        AppNavigator navigator = component.navigator.get();
        ScreenArguments screenArguments = feature.screenArguments;
        MessageHandler messageHandler = feature.messageHandler();
        return new SearchProgramSetsViewModel(navigator, screenArguments, messageHandler);
      }
      // Takes the same three arguments as SearchProgramSetsViewModel, in the same order.
      case 22: {
        AppNavigator navigator = component.navigator.get();
        ScreenArguments screenArguments = feature.screenArguments;
        MessageHandler messageHandler = feature.messageHandler();
        return new SearchCollectionsViewModel(navigator, screenArguments, messageHandler);
      }
      // The account repository is passed wrapped by LazyProvider.lazy instead of being fetched
      // with get() here, unlike case 0. The loader uses a different constructor than case 27:
      // graphql client first, then the account wrapper, then the image repository.
      case 21: {
        AppNavigator navigator = component.navigator.get();
        AppComponent appComponent = feature.appComponent;
        GraphqlClient graphqlClient = appComponent.graphqlClient.get();
        LazyProvider accountRepository = LazyProvider.lazy(appComponent.accountRepository);
        ImageRepository imageRepository = appComponent.imageRepository.get();
        ProgramImageLoader imageLoader = new ProgramImageLoader(graphqlClient, accountRepository, imageRepository);
        ScreenArguments screenArguments = feature.screenArguments;
        return new ProgramSetViewModel(navigator, imageLoader, screenArguments);
      }
      case 20: {
        SettingUseCase settingUseCase = feature.settingUseCase();
        AppNavigator navigator = component.navigator.get();
        ScreenArguments screenArguments = feature.screenArguments;
        return new RadioViewModel(settingUseCase, navigator, screenArguments);
      }
      // PublishersViewModel takes 27 positional arguments. Several share a type (two
      // PushUseCase, several SourceUseCase), so any reordering must be matched in the constructor.
      case 19: {
        AppNavigator navigator = component.navigator.get();
        AppComponent appComponent = feature.appComponent;
        ConsentRepository consentRepository = appComponent.consentRepository.get();
        RepositoryUseCase consentUseCase = new RepositoryUseCase(consentRepository);
        SettingUseCase settingUseCase = feature.settingUseCase();
        LiveStreamRepository liveStreamRepository = appComponent.liveStreamRepository.get();
        RepositoryUseCase liveStreamUseCase = new RepositoryUseCase(liveStreamRepository);
        TopicsUseCase topicsUseCase = component.topicsUseCase();
        PlayerImpl player = appComponent.player.get();
        PlaybackPositionRepository playbackPositionRepository = appComponent.playbackPositionRepository.get();
        // Progress is built from the player and the playback position repository. The player here
        // comes from appComponent, while cases 27, 17 and 10 read it from component.
        PlaybackProgressUseCase playbackProgressUseCase = new PlaybackProgressUseCase(player,
            playbackPositionRepository);
        PublisherPreferencesRepository holderPublisherRepository = appComponent.publisherPreferencesRepository.get();
        SourceHolderUseCase publisherHolderUseCase = new SourceHolderUseCase(holderPublisherRepository);
        PublisherPreferencesFlowUseCase publisherPreferencesFlowUseCase = feature.publisherPreferencesFlowUseCase();
        PushNotificationRepository pushNotificationRepository = appComponent.pushNotificationRepository.get();
        // Mode 4 here. Case 14 builds the topic push use case with the same mode.
        PushUseCase publisherPushUseCase = new PushUseCase(pushNotificationRepository, (byte) 4);
        PushUseCase pushUseCase = feature.pushUseCase();
        TouchGroupingUseCase touchGroupingUseCase = feature.touchGroupingUseCase();
        MessageHandler messageHandler = feature.messageHandler();
        TrackingManager trackingManager = component.trackingManager.get();
        NotificationPermissionUseCase notificationPermissionUseCase = component.notificationPermissionUseCase();
        PublisherPreferencesRepository selectionPublisherRepository = appComponent.publisherPreferencesRepository.get();
        // Mode 1 here. Case 10 builds the same type over the same repository with mode 0.
        PublisherPreferenceUseCase publisherPreferenceUseCase = new PublisherPreferenceUseCase(
            selectionPublisherRepository, (byte) 1);
        TooltipsRepository tooltipsRepository = appComponent.tooltipsRepository.get();
        PublisherPreferencesRepository tooltipPublisherRepository = appComponent.publisherPreferencesRepository.get();
        // The show and dismiss tooltip use cases each read both the tooltips and the publisher
        // preferences repositories through their own get() calls.
        PublisherTooltipUseCase publisherTooltipUseCase = new PublisherTooltipUseCase(tooltipsRepository,
            tooltipPublisherRepository);
        TooltipsRepository dismissTooltipsRepository = appComponent.tooltipsRepository.get();
        PublisherPreferencesRepository dismissPublisherRepository = appComponent.publisherPreferencesRepository.get();
        PublisherTooltipDismissUseCase publisherTooltipDismissUseCase = new PublisherTooltipDismissUseCase(
            dismissTooltipsRepository, dismissPublisherRepository);
        SourceUseCase appSourceUseCase = feature.appSourceUseCase();
        // Hint, shown, reset and completed use cases each wrap their own get() of the onboarding
        // repository. Only onboardingUseCase comes from feature.
        OnboardingRepository hintOnboardingRepository = appComponent.onboardingRepository.get();
        OnboardingHintUseCase onboardingHintUseCase = new OnboardingHintUseCase(hintOnboardingRepository);
        OnboardingRepository shownOnboardingRepository = appComponent.onboardingRepository.get();
        OnboardingShownUseCase onboardingShownUseCase = new OnboardingShownUseCase(shownOnboardingRepository);
        OnboardingUseCase onboardingUseCase = feature.onboardingUseCase();
        OnboardingRepository resetOnboardingRepository = appComponent.onboardingRepository.get();
        OnboardingResetUseCase onboardingResetUseCase = new OnboardingResetUseCase(resetOnboardingRepository);
        OnboardingRepository completedOnboardingRepository = appComponent.onboardingRepository.get();
        OnboardingCompletedUseCase onboardingCompletedUseCase = new OnboardingCompletedUseCase(
            completedOnboardingRepository);
        StationMapper stationMapper = component.stationMapper();
        CoroutineDispatchers dispatchers = component.dispatchers.get();
        EpgRepository epgRepository = appComponent.epgRepository.get();
        SourceUseCase epgUseCase = new SourceUseCase(epgRepository);
        // Auth state is passed as the raw repository, read from component. Cases 28 and 12 wrap it
        // in MappingUseCase and LoadUseCase instead.
        AuthStateRepository authStateRepository = component.authStateRepository.get();
        return new PublishersViewModel(navigator, consentUseCase, settingUseCase, liveStreamUseCase,
            topicsUseCase, playbackProgressUseCase, publisherHolderUseCase, publisherPreferencesFlowUseCase,
            publisherPushUseCase, pushUseCase, touchGroupingUseCase, messageHandler, trackingManager,
            notificationPermissionUseCase, publisherPreferenceUseCase, publisherTooltipUseCase,
            publisherTooltipDismissUseCase, appSourceUseCase, onboardingHintUseCase, onboardingShownUseCase,
            onboardingUseCase, onboardingResetUseCase, onboardingCompletedUseCase, stationMapper, dispatchers,
            epgUseCase, authStateRepository);
      }
      // Besides component.playlistUseCase(), three PlaylistUseCase instances are built with modes
      // 1, 3 and 0. The view model takes them in that order after the edit use case.
      case 18: {
        AppNavigator navigator = component.navigator.get();
        Context context = component.applicationContextModule.context;
        AppComponent appComponent = feature.appComponent;
        PlaylistRepository itemsRepository = appComponent.playlistRepository.get();
        // Items mode 1 and edit mode 0 here. Case 17 builds the same pair the other way round, 0
        // and 1.
        PlaylistItemsUseCase playlistItemsUseCase = new PlaylistItemsUseCase(itemsRepository, (byte) 1);
        PlaylistUseCase playlistUseCase = component.playlistUseCase();
        PlaylistRepository editRepository = appComponent.playlistRepository.get();
        PlaylistEditUseCase playlistEditUseCase = new PlaylistEditUseCase(editRepository, (byte) 0);
        PlaylistRepository firstRepository = appComponent.playlistRepository.get();
        PlaylistUseCase firstPlaylistUseCase = new PlaylistUseCase(firstRepository, (byte) 1);
        PlaylistRepository secondRepository = appComponent.playlistRepository.get();
        PlaylistUseCase secondPlaylistUseCase = new PlaylistUseCase(secondRepository, (byte) 3);
        PlaylistRepository thirdRepository = appComponent.playlistRepository.get();
        PlaylistUseCase thirdPlaylistUseCase = new PlaylistUseCase(thirdRepository, (byte) 0);
        EpisodeMapper episodeMapper = component.episodeMapper.get();
        MessageHandler messageHandler = feature.messageHandler();
        ScreenArguments screenArguments = feature.screenArguments;
        CoroutineDispatchers dispatchers = component.dispatchers.get();
        StorageUseCase storageUseCase = feature.storageUseCase();
        DownloadStateUseCase downloadStateUseCase = feature.downloadStateUseCase();
        return new PlaylistsViewModel(navigator, context, playlistItemsUseCase, playlistUseCase, playlistEditUseCase,
            firstPlaylistUseCase, secondPlaylistUseCase, thirdPlaylistUseCase, episodeMapper, messageHandler,
            screenArguments, dispatchers, storageUseCase, downloadStateUseCase);
      }
      case 17: {
        AppNavigator navigator = component.navigator.get();
        AppComponent appComponent = feature.appComponent;
        PlaylistRepository itemsRepository = appComponent.playlistRepository.get();
        PlaylistItemsUseCase playlistItemsUseCase = new PlaylistItemsUseCase(itemsRepository, (byte) 0);
        PlaylistUseCase playlistUseCase = component.playlistUseCase();
        PlaylistRepository editRepository = appComponent.playlistRepository.get();
        PlaylistEditUseCase playlistEditUseCase = new PlaylistEditUseCase(editRepository, (byte) 1);
        PlayUseCase playUseCase = feature.playUseCase();
        PlaylistRepository sourceRepository = appComponent.playlistRepository.get();
        SourceUseCase playlistSourceUseCase = new SourceUseCase(sourceRepository);
        PlayPauseUseCase playPauseUseCase = feature.playPauseUseCase();
        DeleteDownloadUseCase deleteDownloadUseCase = component.deleteDownloadUseCase();
        DownloadsUseCase downloadsUseCase = component.downloadsUseCase();
        PlayHistoryRepository playHistoryRepository = appComponent.playHistoryRepository.get();
        FlowUseCase playHistoryUseCase = new FlowUseCase(playHistoryRepository);
        PlayerImpl player = component.player.get();
        EpisodeMapper episodeMapper = component.episodeMapper.get();
        TrackingManager trackingManager = component.trackingManager.get();
        MessageHandler messageHandler = feature.messageHandler();
        ScreenArguments screenArguments = feature.screenArguments;
        CoroutineDispatchers dispatchers = component.dispatchers.get();
        return new PlaylistPageViewModel(navigator, playlistItemsUseCase, playlistUseCase, playlistEditUseCase,
            playUseCase, playlistSourceUseCase, playPauseUseCase, deleteDownloadUseCase, downloadsUseCase,
            playHistoryUseCase, player, episodeMapper, trackingManager, messageHandler, screenArguments, dispatchers);
      }
      // The play history use case is an ObserveValueUseCase built empty. Its source is set by
      // field before it is passed on.
      case 16: {
        AppNavigator navigator = component.navigator.get();
        Context context = component.applicationContextModule.context;
        StateUseCase stateUseCase = feature.stateUseCase();
        PlayHistoryRepository playHistoryRepository = feature.appComponent.playHistoryRepository.get();
        ObserveValueUseCase playHistoryUseCase = new ObserveValueUseCase();
        playHistoryUseCase.source = playHistoryRepository;
        EpisodeMapper episodeMapper = component.episodeMapper.get();
        MessageHandler messageHandler = feature.messageHandler();
        CoroutineDispatchers dispatchers = component.dispatchers.get();
        StorageUseCase storageUseCase = feature.storageUseCase();
        DownloadStateUseCase downloadStateUseCase = feature.downloadStateUseCase();
        return new PlayHistoryViewModel(navigator, context, stateUseCase, playHistoryUseCase, episodeMapper,
            messageHandler, dispatchers, storageUseCase, downloadStateUseCase);
      }
      // OnboardingFlowUseCase combines five repositories: account, connectivity, onboarding,
      // consent and app launch. All are read from appComponent.
      case 15: {
        AppComponent appComponent = feature.appComponent;
        AccountRepository accountRepository = appComponent.accountRepository.get();
        ConnectivityRepository connectivityRepository = appComponent.connectivityRepository.get();
        OnboardingRepository flowOnboardingRepository = appComponent.onboardingRepository.get();
        ConsentRepository consentRepository = appComponent.consentRepository.get();
        AppLaunchRepository appLaunchRepository = appComponent.appLaunchRepository.get();
        OnboardingFlowUseCase onboardingFlowUseCase = new OnboardingFlowUseCase(accountRepository,
            connectivityRepository, flowOnboardingRepository, consentRepository, appLaunchRepository);
        AppNavigator navigator = component.navigator.get();
        OnboardingRepository regionOnboardingRepository = appComponent.onboardingRepository.get();
        FeatureConfig featureConfig = appComponent.featureConfig.get();
        RegionRepository regionRepository = appComponent.regionRepository.get();
        // The region use case reads the feature config and region repository. It is only reachable
        // through OnboardingRegionUseCase.
        RegionUseCase regionUseCase = new RegionUseCase(featureConfig, regionRepository);
        OnboardingRegionUseCase onboardingRegionUseCase = new OnboardingRegionUseCase(regionOnboardingRepository,
            regionUseCase);
        TooltipsRepository tooltipsRepository = appComponent.tooltipsRepository.get();
        // Here SettingUseCase is built empty and filled by field with the tooltips repository. In
        // other cases it takes a push notification repository through its constructor.
        SettingUseCase tooltipsUseCase = new SettingUseCase();
        tooltipsUseCase.source = tooltipsRepository;
        OnboardingRepository completedOnboardingRepository = appComponent.onboardingRepository.get();
        OnboardingCompletedUseCase onboardingCompletedUseCase = new OnboardingCompletedUseCase(
            completedOnboardingRepository);
        // Read from component, while every other repository in this case comes from appComponent.
        PublisherPreferencesRepository publisherPreferencesRepository = component.publisherPreferencesRepository.get();
        SavePublisherPreferencesUseCase savePublisherPreferencesUseCase = new SavePublisherPreferencesUseCase(
            publisherPreferencesRepository);
        ScreenArguments screenArguments = feature.screenArguments;
        return new OnboardingViewModel(onboardingFlowUseCase, navigator, onboardingRegionUseCase, tooltipsUseCase,
            onboardingCompletedUseCase, savePublisherPreferencesUseCase, screenArguments);
      }
      // Two TopicsUseCase values are involved. The one from component goes to the view model
      // directly; the one from appComponent is used only inside notificationSettingsUseCase.
      case 14: {
        TopicsUseCase topicsUseCase = component.topicsUseCase();
        SourceUseCase episodeSourceUseCase = feature.episodeSourceUseCase();
        AppComponent appComponent = feature.appComponent;
        NotificationPermissionUseCase notificationPermissionUseCase = appComponent.notificationPermissionUseCase();
        PushNotificationRepository topicRepository = appComponent.pushNotificationRepository.get();
        PushTopicUseCase pushTopicUseCase = new PushTopicUseCase(topicRepository);
        TopicsUseCase settingsTopicsUseCase = appComponent.topicsUseCase();
        NotificationSettingsUseCase notificationSettingsUseCase = new NotificationSettingsUseCase(
            notificationPermissionUseCase, pushTopicUseCase, settingsTopicsUseCase);
        AppNavigator navigator = component.navigator.get();
        PushUseCase pushUseCase = feature.pushUseCase();
        PublisherPreferencesFlowUseCase publisherPreferencesFlowUseCase = feature.publisherPreferencesFlowUseCase();
        PushNotificationRepository topicPushRepository = appComponent.pushNotificationRepository.get();
        // Mode 4, the same as the publisher push use case in case 19. It is the second PushUseCase
        // slot, after feature.pushUseCase().
        PushUseCase topicPushUseCase = new PushUseCase(topicPushRepository, (byte) 4);
        PushNotificationRepository subscriptionRepository = appComponent.pushNotificationRepository.get();
        PushSubscriptionUseCase pushSubscriptionUseCase = new PushSubscriptionUseCase(subscriptionRepository);
        PushNotificationRepository settingRepository = appComponent.pushNotificationRepository.get();
        SettingUseCase settingUseCase = new SettingUseCase(settingRepository);
        TrackingManager trackingManager = component.trackingManager.get();
        GraphqlClient graphqlClient = appComponent.graphqlClient.get();
        ProgramSetLayer programSetLayer = new ProgramSetLayer(graphqlClient);
        ScreenArguments screenArguments = feature.screenArguments;
        return new NotificationTopicSettingsViewModel(topicsUseCase, episodeSourceUseCase, notificationSettingsUseCase,
            navigator, pushUseCase, publisherPreferencesFlowUseCase, topicPushUseCase, pushSubscriptionUseCase,
            settingUseCase, trackingManager, programSetLayer, screenArguments);
      }
      // Builds NotificationSettingsUseCase the same way as case 14, from the permission use case,
      // a push topic use case and the appComponent topics.
      case 13: {
        AppNavigator navigator = component.navigator.get();
        TrackingManager trackingManager = component.trackingManager.get();
        AppComponent appComponent = feature.appComponent;
        NotificationPermissionUseCase notificationPermissionUseCase = appComponent.notificationPermissionUseCase();
        PushNotificationRepository pushNotificationRepository = appComponent.pushNotificationRepository.get();
        PushTopicUseCase pushTopicUseCase = new PushTopicUseCase(pushNotificationRepository);
        TopicsUseCase topicsUseCase = appComponent.topicsUseCase();
        NotificationSettingsUseCase notificationSettingsUseCase = new NotificationSettingsUseCase(
            notificationPermissionUseCase, pushTopicUseCase, topicsUseCase);
        PushUseCase pushUseCase = feature.pushUseCase();
        return new NotificationSettingsViewModel(navigator, trackingManager, notificationSettingsUseCase,
            pushUseCase);
      }
      // Two contexts are read: the one from appComponent is wrapped in ContextUseCase, and the one
      // from component is passed on as is.
      case 12: {
        AppNavigator navigator = component.navigator.get();
        Object loadDefault = LoadUseCase.DEFAULT;
        AppComponent appComponent = feature.appComponent;
        AuthStateRepository authStateRepository = appComponent.authStateRepository.get();
        MappingUseCase authMappingUseCase = new MappingUseCase(authStateRepository);
        LoadUseCase authLoadUseCase = new LoadUseCase(authMappingUseCase, (byte) 28);
        SettingUseCase settingUseCase = feature.settingUseCase();
        Context appContext = appComponent.applicationContextModule.context;
        ContextUseCase contextUseCase = new ContextUseCase(appContext);
        StateUseCase stateUseCase = feature.stateUseCase();
        PlaybackPositionRepository playbackPositionRepository = appComponent.playbackPositionRepository.get();
        FlowUseCase playbackPositionUseCase = new FlowUseCase(playbackPositionRepository);
        PersonalizationRepository personalizationRepository = component.personalizationRepository.get();
        TeaserDataSource teaserDataSource = component.teaserDataSource.get();
        Context context = component.applicationContextModule.context;
        MessageHandler messageHandler = feature.messageHandler();
        return new MyArdViewModel(navigator, authLoadUseCase, settingUseCase, contextUseCase, stateUseCase,
            playbackPositionUseCase, personalizationRepository, teaserDataSource, context, messageHandler);
      }
      case 11: {
        AppNavigator navigator = component.navigator.get();
        StudioRepository studioRepository = feature.appComponent.studioRepository.get();
        SourceUseCase studioUseCase = new SourceUseCase(studioRepository);
        TrackingManager trackingManager = component.trackingManager.get();
        ScreenArguments screenArguments = feature.screenArguments;
        return new MediaPreviewViewModel(navigator, studioUseCase, trackingManager, screenArguments);
      }
      // MainViewModel takes 15 arguments. The navigator is read near the end because its slot
      // follows appSourceUseCase.
      case 10: {
        AppUpdateComponent appUpdateComponent = new AppUpdateComponent(
            new AppUpdateRepository((SoundsFirebaseRemoteConfigDataSource) component.remoteConfigProvider.get()));
        WatchlistDataSourceHolder watchlistComponent = new WatchlistDataSourceHolder(
            (WatchlistRepositoryImpl) component.watchlistRepositoryProvider.get(), (byte) 1);
        DownloadsDependencies downloadComponent = component.createDownloadQueueUseCase();
        PublisherPreferencesUseCase statusComponent = component.createPublisherPreferencesUseCase();
        PlayerImpl player = (PlayerImpl) component.playerImpl.get();
        GetShareUrlUseCase getShareUrlUseCase = new GetShareUrlUseCase((AudioRepository) component.audioRepositoryProvider.get(),
            (PermanentLivestreamRepository) component.permanentLivestreamRepositoryProvider.get());
        // Built over the media collections, as the other cases pass the media collection repository.
        PlayerController playerController = new PlayerController(component.mediaCollectionRepositoryProvider.get());
        // The same update use case as case 7 builds.
        OpenAppStoreUseCase openAppStoreUseCase = new OpenAppStoreUseCase((AppBuildConfig) component.appInfoProvider.get(),
            (ActivityProvider) component.appContextProvider.get());
        TeaserDependencies teaserDependencies = feature.createPlayerUseCases();
        ShouldShowOnboardingUseCase onboardingUseCase = new ShouldShowOnboardingUseCase(
            (OnboardingRepositoryImpl) component.onboardingRepositoryProvider.get());
        ShouldShowStartScreenTooltipUseCase tooltipUseCase = new ShouldShowStartScreenTooltipUseCase(
            (TooltipsRepositoryImpl) component.tooltipsRepositoryProvider.get());
        ContentDiscovery contentDiscovery = feature.appSourceUseCase();
        AppNavigator navigator = (AppNavigator) component.appNavigatorProvider.get();
        CoroutineDispatcher mainDispatcher = (CoroutineDispatcher) component.mainDispatcherProvider.get();
        TrackingRepositoryImpl uiActions = (TrackingRepositoryImpl) component.trackingRepository.get();
        return new MainViewModel(appUpdateComponent, watchlistComponent, downloadComponent, statusComponent, player,
            getShareUrlUseCase, playerController, openAppStoreUseCase, teaserDependencies, onboardingUseCase,
            tooltipUseCase, contentDiscovery, navigator, mainDispatcher, uiActions);
      }
      case 9: {
        ScreenArguments screenArguments = feature.screenArguments;
        FeatureConfig featureConfig = component.featureConfig.get();
        AppNavigator navigator = component.navigator.get();
        // The navigator is wrapped in a RepositoryUseCase with mode 17, so InfoViewModel never
        // gets the navigator itself.
        RepositoryUseCase navigationUseCase = new RepositoryUseCase(navigator, (byte) 17);
        return new InfoViewModel(screenArguments, featureConfig, navigationUseCase);
      }
      case 8: {
        AppNavigator navigator = component.navigator.get();
        Context context = component.applicationContextModule.context;
        PersonalizationRepository personalizationRepository = component.personalizationRepository.get();
        AppComponent appComponent = feature.appComponent;
        ShowRepository showRepository = appComponent.showRepository.get();
        PushNotificationRepository pushNotificationRepository = appComponent.pushNotificationRepository.get();
        SettingUseCase settingUseCase = new SettingUseCase(pushNotificationRepository);
        GroupingsUseCase groupingsUseCase = new GroupingsUseCase(showRepository, settingUseCase);
        MessageHandler messageHandler = feature.messageHandler();
        CoroutineDispatchers dispatchers = component.dispatchers.get();
        StorageUseCase storageUseCase = feature.storageUseCase();
        DownloadStateUseCase downloadStateUseCase = feature.downloadStateUseCase();
        return new GroupingsViewModel(navigator, context, personalizationRepository, groupingsUseCase,
            messageHandler, dispatchers, storageUseCase, downloadStateUseCase);
      }
      // The kill switch repository is fetched twice: once into a RepositoryUseCase, and once into
      // an ObserveValueUseCase whose source is set by field before use.
      case 7: {
        // The kill switch's notice state is the component's one singleton, read as both the
        // notice source and the holder the view model clears.
        KillSwitchNoticeState noticeState = (KillSwitchNoticeState) component.killSwitchNoticeStateProvider.get();
        KillSwitchNoticeState heldNoticeState = (KillSwitchNoticeState) component.killSwitchNoticeStateProvider.get();
        OpenAppStoreUseCase openAppStoreUseCase = new OpenAppStoreUseCase((AppBuildConfig) component.appInfoProvider.get(),
            (ActivityProvider) component.appContextProvider.get());
        return new FirebaseKillSwitchViewModel(noticeState, heldNoticeState, openAppStoreUseCase);
      }
      case 6: {
        AppNavigator navigator = component.navigator.get();
        PublisherPreferencesRepository publisherPreferencesRepository = feature.appComponent.publisherPreferencesRepository.get();
        RepositoryUseCase publisherPreferencesUseCase = new RepositoryUseCase(publisherPreferencesRepository);
        return new FavoritePublishersBottomSheetContentViewModel(navigator, publisherPreferencesUseCase);
      }
      case 5: {
        DownloadsUseCase downloadsUseCase = component.downloadsUseCase();
        StartDownloadUseCase startDownloadUseCase = component.startDownloadUseCase();
        StateUseCase stateUseCase = feature.stateUseCase();
        AppNavigator navigator = component.navigator.get();
        Context context = component.applicationContextModule.context;
        MessageHandler messageHandler = feature.messageHandler();
        CoroutineDispatchers dispatchers = component.dispatchers.get();
        StorageUseCase storageUseCase = feature.storageUseCase();
        DownloadStateUseCase downloadStateUseCase = feature.downloadStateUseCase();
        return new DownloadsViewModel(downloadsUseCase, startDownloadUseCase, stateUseCase, navigator, context,
            messageHandler, dispatchers, storageUseCase, downloadStateUseCase);
      }
      // The storage use case is built here from the storage info repository rather than taken from
      // feature.storageUseCase() as in the download list cases.
      case 4: {
        AudioSettingsRepository audioSettingsRepository = component.audioSettingsRepository.get();
        SettingsRepository settingsRepository = component.settingsRepository.get();
        Object storageDefault = StorageUseCase.DEFAULT;
        AppComponent appComponent = feature.appComponent;
        StorageInfoRepository storageInfoRepository = appComponent.storageInfoRepository.get();
        StorageUseCase storageUseCase = new StorageUseCase(storageInfoRepository);
        DownloadSettingsRepository downloadSettingsRepository = component.downloadSettingsRepository.get();
        NetworkTypeRepository networkTypeRepository = appComponent.networkTypeRepository.get();
        WrappingUseCase networkTypeUseCase = new WrappingUseCase(networkTypeRepository);
        // The network type repository is wrapped twice, the outer layer with mode 4. Only the
        // outer wrapper reaches the view model.
        WrappingUseCase networkStateUseCase = new WrappingUseCase(networkTypeUseCase, (byte) 4);
        DownloadStorageRepository downloadStorageRepository = appComponent.downloadStorageRepository.get();
        FlowUseCase downloadStorageUseCase = new FlowUseCase(downloadStorageRepository);
        return new DownloadSettingsViewModel(audioSettingsRepository, settingsRepository, storageUseCase,
            downloadSettingsRepository, networkStateUseCase, downloadStorageUseCase);
      }
      case 3: {
        // The licences load use case over the licences provider, and the build config the screen
        // reads its client type from.
        ArgumentComparator licensesUseCase = new ArgumentComparator(component.dependencyLicensesProvider.get());
        AppConfigProvider buildConfigProvider = new AppConfigProvider(component.appInfoProvider.get());
        return new DependencyLicensesViewModel(licensesUseCase, buildConfigProvider);
      }
      case 2: {
        AppNavigator navigator = component.navigator.get();
        AppComponent appComponent = feature.appComponent;
        ShowRepository showRepository = appComponent.showRepository.get();
        EpisodeListUseCase episodeListUseCase = new EpisodeListUseCase(showRepository);
        GraphqlClient graphqlClient = appComponent.graphqlClient.get();
        ProgramSetLayer programSetLayer = new ProgramSetLayer(graphqlClient);
        SourceUseCase episodeSourceUseCase = feature.episodeSourceUseCase();
        ShowRepository otherShowRepository = appComponent.showRepository.get();
        // Mode 0 here, paired with a ProgramSetLayer built fresh over the graphql client.
        ShowUseCase showUseCase = new ShowUseCase(otherShowRepository, (byte) 0);
        return new AutoDownloadsViewModel(navigator, episodeListUseCase, programSetLayer, episodeSourceUseCase,
            showUseCase);
      }
      // Everything except screenArguments comes from component. The account repository stays
      // wrapped by LazyProvider.lazy.
      case 1: {
        LazyProvider accountRepository = LazyProvider.lazy(component.accountRepository);
        AppNavigator navigator = component.navigator.get();
        TrackingManager trackingManager = component.trackingManager.get();
        LoginConfiguration loginConfiguration = component.loginConfiguration.get();
        ConnectivityRepository connectivityRepository = component.connectivityRepository.get();
        CoroutineDispatchers dispatchers = component.dispatchers.get();
        ScreenArguments screenArguments = feature.screenArguments;
        return new AmsViewModel(accountRepository, navigator, trackingManager, loginConfiguration,
            connectivityRepository, dispatchers, screenArguments);
      }
      case 0: {
        AccountRepository accountRepository = component.accountRepository.get();
        AppVersionProvider appVersionProvider = component.appVersionProvider.get();
        AppNavigator navigator = component.navigator.get();
        ConnectivityRepository connectivityRepository = component.connectivityRepository.get();
        AccountStateRepository accountStateRepository = component.accountStateRepository.get();
        FeedbackRepository feedbackRepository = feature.appComponent.feedbackRepository.get();
        // Mode 0 here. Case 28 builds the same type with mode 1.
        FeedbackUseCase feedbackUseCase = new FeedbackUseCase(feedbackRepository, (byte) 0);
        TrackingManager trackingManager = component.trackingManager.get();
        return new AccountOverviewViewModel(accountRepository, appVersionProvider, navigator, connectivityRepository,
            accountStateRepository, feedbackUseCase, trackingManager);
      }
      // Reached for any id outside 0 to 30, including values produced by the byte narrowing in the
      // constructor. The error carries the stored id.
      default: throw new AssertionError(factoryId);
    }
  }

  /**
   * An int is accepted but stored as a byte. For example 30 stays 30, 130 becomes -126 and throws
   * in get(), and 256 becomes 0 and quietly builds case 0's AccountOverviewViewModel.
   */
  public FactoryProvider(ServiceContainer component, UseCaseProvider feature, int factoryId) {
    this.component = component;
    this.feature = feature;
    this.factoryId = (byte) factoryId;
  }
}
