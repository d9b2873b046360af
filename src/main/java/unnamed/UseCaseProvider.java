/*
 * Hilt view-model component: it keeps the ServiceContainer and the SavedStateHandle of the view
 * model being created, and gives Hilt its factories keyed by view-model class name. The
 * constructor creates one FactoryProvider per index with the container and this object, caching
 * one of them through SingleCheck, and the two map methods pair those providers with class names.
 * The create methods supply view-model dependencies, either by returning a container provider's
 * value directly or by wrapping such values in a new use case, repository or holder on each call.
 * Several methods return the same dependency under different names.
 */
package unnamed;

import de.dradefen.apps.functionality.shared.live.show.data.source.LiveShowRemoteDataSource;
import de.dradefen.audiothek.data.publicationservice.repository.LiveShowRepositoryImpl;
import kotlinx.coroutines.Dispatchers;
import de.dradefen.apps.functionality.app.review.data.PositiveEventSource;
import de.dradefen.audiothek.functionality.user.playlists.data.local.UserPlaylistsLocalDataSourceImpl;
import androidx.lifecycle.SavedStateHandle;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.SingleCheck;
import javax.inject.Provider;
import dagger.hilt.internal.GeneratedComponent;

import de.dradefen.audiothek.domain.repositories.AudioRepository;
import de.dradefen.audiothek.domain.repositories.PermanentLivestreamRepository;
import de.dradefen.audiothek.functionality.groupings.use.cases.TouchGroupingUseCase;
import de.dradefen.audiothek.functionality.loopstream.use.cases.LoopstreamFavoriteToggle;
import de.dradefen.audiothek.functionality.loopstream.data.local.LoopstreamLocalDataSourceImpl;
import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl;
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender;
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.UnsubscribeFromPushChannelsByPublisherUseCase;
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.GetPublisherStateUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import de.dradefen.audiothek.functionality.onboarding.GetOnboardingEndTrackingDataUseCase;
import de.dradefen.audiothek.functionality.onboarding.GetOnboardingTrackingContextUseCase;
import de.dradefen.audiothek.functionality.onboarding.SetOnboardingEventWasTrackedUseCase;
import de.dradefen.audiothek.functionality.onboarding.ShouldTrackOnboardingEventUseCase;
import de.dradefen.audiothek.functionality.onboarding.data.OnboardingRepositoryImpl;
import de.dradefen.audiothek.functionality.player.data.PlayerImpl;
import de.dradefen.audiothek.functionality.player.useCases.AddToQueueUseCase;
import de.dradefen.audiothek.functionality.player.useCases.MarkAsFinishedUseCase;
import de.dradefen.audiothek.functionality.player.useCases.PlayPausePlaybackUseCase;
import de.dradefen.audiothek.functionality.player.useCases.ShowPlaylistBottomSheetUseCase;
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl;
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository;
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.SubscribeToPublisherPushChannelUseCase;
import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl;
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.ToggleFavoritePublisherUseCase;
import de.dradefen.audiothek.functionality.tooltips.data.TooltipsRepositoryImpl;
import de.dradefen.audiothek.functionality.groupings.data.local.GroupingsLocalDataSourceImpl;
import de.dradefen.audiothek.functionality.watchlist.data.WatchlistRepositoryImpl;
import de.dradefen.audiothek.functionality.watchlist.use.cases.ToggleWatchlistUseCase;
import kotlinx.coroutines.CoroutineDispatcher;
import de.dradefen.audiothek.datalegacy.graphql.ApolloExecutor;
import de.dradefen.audiothek.data.audio.repositories.AudioRepositoryImpl;
import de.dradefen.audiothek.datalegacy.layer.programSet.ProgramSetsGateway;
import de.dradefen.audiothek.myard.UiStateBuilderKt;
import de.dradefen.audiothek.myard.groupings.GetSubscribedShowsUseCase;
import de.dradefen.audiothek.functionality.groupings.use.cases.DeleteGroupingUseCase;
import de.dradefen.audiothek.functionality.pushnotifications.data.notifications.NotificationSettingsHelper;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import de.dradefen.apps.functionality.shared.entities.PageIds;
import de.dradefen.audiothek.data.permanentlivestream.repository.PermanentLivestreamRepositoryImpl;

/**
 * As Hilt's ViewModelFactoriesEntryPoint, this is where Hilt reads the two factory maps below.
 */
public final class UseCaseProvider implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {
    /**
     * Set once in the constructor; most create methods read their providers from here through a
     * local alias.
     */
    public final ServiceContainer component;
    /**
     * The handle passed at construction; createPushRepository, createInfoViewModel and
     * createStateStore hand out this same reference.
     */
    public final SavedStateHandle handle;
    /**
     * Each provider's index matches its field name, so provider17 gets 17; there is no provider30
     * field, because index 30 is held in lazyProvider.
     */
    public final FactoryProvider provider0, provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25, provider26, provider27, provider28, provider29, provider31;
    /**
     * Returned by SingleCheck.provider, so its get() yields one cached factory for the life of
     * this component.
     */
    public final Provider lazyProvider;

    public UseCaseProvider(ServiceContainer component, RetainedComponent parent, SavedStateHandle handle) {
        this.component = component;
        this.handle = handle;
        // Each provider gets the container, this component and an index, and the index is the only
        // thing that tells the providers apart; all are created eagerly here.
        provider0 = new FactoryProvider(component, this, 0);
        provider1 = new FactoryProvider(component, this, 1);
        provider2 = new FactoryProvider(component, this, 2);
        provider3 = new FactoryProvider(component, this, 3);
        provider4 = new FactoryProvider(component, this, 4);
        provider5 = new FactoryProvider(component, this, 5);
        provider6 = new FactoryProvider(component, this, 6);
        provider7 = new FactoryProvider(component, this, 7);
        provider8 = new FactoryProvider(component, this, 8);
        provider9 = new FactoryProvider(component, this, 9);
        provider10 = new FactoryProvider(component, this, 10);
        provider11 = new FactoryProvider(component, this, 11);
        provider12 = new FactoryProvider(component, this, 12);
        provider13 = new FactoryProvider(component, this, 13);
        provider14 = new FactoryProvider(component, this, 14);
        provider15 = new FactoryProvider(component, this, 15);
        provider16 = new FactoryProvider(component, this, 16);
        provider17 = new FactoryProvider(component, this, 17);
        provider18 = new FactoryProvider(component, this, 18);
        provider19 = new FactoryProvider(component, this, 19);
        provider20 = new FactoryProvider(component, this, 20);
        provider21 = new FactoryProvider(component, this, 21);
        provider22 = new FactoryProvider(component, this, 22);
        provider23 = new FactoryProvider(component, this, 23);
        provider24 = new FactoryProvider(component, this, 24);
        provider25 = new FactoryProvider(component, this, 25);
        provider26 = new FactoryProvider(component, this, 26);
        provider27 = new FactoryProvider(component, this, 27);
        provider28 = new FactoryProvider(component, this, 28);
        provider29 = new FactoryProvider(component, this, 29);
        // The search's episode list, which the first commit's factory does not name.
        provider31 = new FactoryProvider(component, this, 31);
        // Index 30 is the only provider passed through SingleCheck.provider, and it is held as a
        // Provider rather than a FactoryProvider.
        lazyProvider = SingleCheck.provider(new FactoryProvider(component, this, 30));
    }

    /** The view models that Hilt's factory builds, keyed by class name as in ViewModelFactory. */
    @Override
    public Map getHiltViewModelMap() {
        // The expected size only presizes the builder; 31 entries follow (indices 0 to 29, then
        // 31), and build() throws IllegalArgumentException on a repeated key.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(30);
        // Keys are fully qualified class names held as strings, so a renamed or moved view model
        // is not caught at compile time.
        builder.put("de.dradefen.audiothek.account.overview.AccountOverviewViewModel", provider0);
        builder.put("de.dradefen.audiothek.account.ams.AmsViewModel", provider1);
        builder.put("de.dradefen.audiothek.ui.auto.downloads.AutoDownloadsViewModel", provider2);
        builder.put("de.dradefen.apps.ui.dependency.licenses.mobile.state.DependencyLicensesViewModel", provider3);
        builder.put("de.dradefen.apps.ui.settings.mobile.downloads.DownloadSettingsViewModel", provider4);
        builder.put("de.dradefen.audiothek.myard.downloads.DownloadsViewModel", provider5);
        builder.put("de.dradefen.apps.ui.page.mobile.publisherPage.component.bottomsheet.favoritePublishers.FavoritePublishersBottomSheetContentViewModel", provider6);
        builder.put("de.dradefen.apps.ui.firebase.killswitch.common.state.FirebaseKillSwitchViewModel", provider7);
        builder.put("de.dradefen.audiothek.myard.groupings.GroupingsViewModel", provider8);
        // This key, ProgramSetViewModel and SearchCollectionsViewModel name classes in the unnamed
        // package; moving those classes means editing these strings.
        builder.put("unnamed.InfoPageViewModel", provider9);
        builder.put("de.dradefen.audiothek.MainViewModel", provider10);
        builder.put("de.dradefen.audiothek.ui.studio.feedback.state.MediaPreviewViewModel", provider11);
        builder.put("de.dradefen.audiothek.myard.MyArdViewModel", provider12);
        builder.put("de.dradefen.audiothek.ui.notificationsettings.overview.NotificationSettingsViewModel", provider13);
        builder.put("de.dradefen.audiothek.ui.notificationsettings.topic.NotificationTopicSettingsViewModel", provider14);
        builder.put("de.dradefen.audiothek.ui.onboarding.OnboardingViewModel", provider15);
        builder.put("de.dradefen.audiothek.myard.playhistory.PlayHistoryViewModel", provider16);
        builder.put("de.dradefen.audiothek.myard.playlists.PlaylistPageViewModel", provider17);
        builder.put("de.dradefen.audiothek.myard.playlists.PlaylistsViewModel", provider18);
        builder.put("de.dradefen.audiothek.ui.radio.mobile.publishers.PublishersViewModel", provider19);
        builder.put("de.dradefen.audiothek.ui.radio.mobile.RadioViewModel", provider20);
        builder.put("unnamed.ProgramSetViewModel", provider21);
        builder.put("unnamed.SearchCollectionsViewModel", provider22);
        builder.put("de.dradefen.audiothek.search.program.SearchProgramSetsViewModel", provider23);
        // provider31 sits among the search entries here, out of index order; ImmutableMap keeps
        // the order of these put calls.
        builder.put("de.dradefen.audiothek.search.item.SearchItemsViewModel", provider31);
        builder.put("de.dradefen.audiothek.ui.search.overview.state.SearchViewModel", provider24);
        builder.put("de.dradefen.apps.ui.settings.mobile.SettingsViewModel", provider25);
        builder.put("de.dradefen.audiothek.ui.show.settings.dialog.ShowSettingsDialogViewModel", provider26);
        builder.put("de.dradefen.audiothek.show.ShowViewModel", provider27);
        builder.put("de.dradefen.audiothek.ui.studio.feedback.state.StudioFeedbackViewModel", provider28);
        builder.put("de.dradefen.audiothek.myard.watchlist.WatchlistViewModel", provider29);
        // LazyClassKeyMap wraps the string-keyed map so Hilt can look its entries up by class.
        return LazyClassKeyMap.of(builder.build());
    }

    /** The one view model built with assisted injection; its factory comes from lazyProvider. */
    @Override
    public Map getHiltViewModelAssistedMap() {
        // lazyProvider.get() runs on each call of this method, but with its cache two calls return
        // maps whose PageViewModel values are the same object.
        return LazyClassKeyMap.of(ImmutableMap.of("de.dradefen.apps.ui.page.mobile.PageViewModel", lazyProvider.get()));
    }

    /**
     * Each call builds a new use case and a new UserPlaylistRepositoryImpl over the container's
     * playlist data source; createPlayerStateUseCase builds its repository the same way.
     */
    public final AddToQueueUseCase createPlayerUseCase() {
        ServiceContainer container = component;
        return new AddToQueueUseCase((PlayerImpl) container.playerImpl.get(), (AudioRepository) container.audioRepositoryProvider.get(), new UserPlaylistRepositoryImpl((UserPlaylistsLocalDataSourceImpl) container.userPlaylistsLocalDataSourceProvider.get()));
    }

    /**
     * What the teaser interactors of MainViewModel and the pages work with (TeaserDependencies).
     * createPlayerUseCase() and createPlayerStateUseCase() are this class's methods; the removal
     * of downloads is the container's createDownloadUseCase().
     */
    public final TeaserDependencies createPlayerUseCases() {
        // A complete TeaserDependencies is built on each call; createMyArdEnvironment,
        // createShowDependencies and createInteractorContext all delegate here, so none of them
        // share one.
        ServiceContainer container = component;
        // The player is fetched once and reused for ShowPlaylistBottomSheetUseCase and
        // MarkAsFinishedUseCase, while providers such as watchlistRepositoryProvider,
        // pushNotificationRepositoryProvider and onboardingRepositoryProvider are read anew at
        // each use below.
        PlayerImpl player = (PlayerImpl) container.playerImpl.get();
        // The arguments are positional and must stay in TeaserDependencies' constructor order; the
        // live show repository is new on each call, built over the program set API cast to
        // LiveShowApi and over Dispatchers.getIO().
        return new TeaserDependencies(player, (AppNavigator) container.appNavigatorProvider.get(), (ConsumableMessagesSender) container.consumableMessagesSenderProvider.get(), (TrackingRepositoryImpl) container.trackingRepository.get(), (WatchlistRepositoryImpl) container.watchlistRepositoryProvider.get(), (MediaDownloads) container.mediaDownloadsBindingProvider.get(), (LoopstreamLocalDataSourceImpl) container.loopstreamLocalDataSourceProvider.get(), (PlayHistoryRepositoryImpl) container.playHistoryRepositoryProvider.get(), container.createDownloadUseCase(), new ToggleWatchlistUseCase((WatchlistRepositoryImpl) container.watchlistRepositoryProvider.get(), (PositiveEventSource) container.positiveEventSourceProvider.get()), new ToggleFavoritePublisherUseCase((PublisherUserPreferencesRepository) container.publisherUserPreferencesRepositoryProvider.get(), (PushNotificationRepositoryImpl) container.pushNotificationRepositoryProvider.get(), new UnsubscribeFromPushChannelsByPublisherUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule)), new GetPublisherStateUseCase((PushNotificationRepositoryImpl) container.pushNotificationRepositoryProvider.get(), (PublisherUserPreferencesRepository) container.publisherUserPreferencesRepositoryProvider.get())), new LoopstreamFavoriteToggle((LoopstreamPresenter) container.loopstreamRepositoryProvider.get()), createPlayerUseCase(), createPlayerStateUseCase(), new ShowPlaylistBottomSheetUseCase(player, (PermanentLivestreamRepository) container.permanentLivestreamRepositoryProvider.get()), new MarkAsFinishedUseCase(player, (AudioRepository) container.audioRepositoryProvider.get()), new ShouldTrackOnboardingEventUseCase((OnboardingRepositoryImpl) container.onboardingRepositoryProvider.get()), new SetOnboardingEventWasTrackedUseCase((OnboardingRepositoryImpl) container.onboardingRepositoryProvider.get()), new GetOnboardingTrackingContextUseCase((OnboardingRepositoryImpl) container.onboardingRepositoryProvider.get()), (TooltipsRepositoryImpl) container.tooltipsRepositoryProvider.get(), (GroupingsLocalDataSourceImpl) container.groupingsLocalDataSourceProvider.get(), container.createDownloadAudioUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule),
            new LiveShowRepositoryImpl(new LiveShowRemoteDataSource((LiveShowApi) container.programSetApiProvider.get(), Dispatchers.getIO())));
    }

    public final GetOnboardingEndTrackingDataUseCase createOnboardingUseCase() {
        ServiceContainer container = component;
        // A new use case per call over the onboarding, tooltips and publisher preferences
        // repositories.
        return new GetOnboardingEndTrackingDataUseCase((OnboardingRepositoryImpl) container.onboardingRepositoryProvider.get(), (TooltipsRepositoryImpl) container.tooltipsRepositoryProvider.get(), (PublisherUserPreferencesRepository) container.publisherUserPreferencesRepositoryProvider.get());
    }

    /**
     * A new LivestreamRepository wrapper per call around the container's
     * PlayHistoryRepositoryImpl.
     */
    public final LivestreamRepository createPlayHistoryUseCase() {
        // The play history as the my-area lists read it.
        return new LivestreamRepository((PlayHistoryRepositoryImpl) component.playHistoryRepositoryProvider.get());
    }

    public final PlayPausePlaybackUseCase createPlayerStateUseCase() {
        ServiceContainer container = component;
        // audioRepositoryProvider is read twice here: once for the use case itself and once inside
        // LocalNetworkPermission.Repositories, where it is paired with the permanent livestream
        // repository.
        return new PlayPausePlaybackUseCase((PlayerImpl) container.playerImpl.get(), (AudioRepository) container.audioRepositoryProvider.get(), new UserPlaylistRepositoryImpl((UserPlaylistsLocalDataSourceImpl) container.userPlaylistsLocalDataSourceProvider.get()), new LocalNetworkPermission.Repositories((AudioRepository) container.audioRepositoryProvider.get(), (PermanentLivestreamRepository) container.permanentLivestreamRepositoryProvider.get()));
    }

    public final SettingsRepository createLiveUseCase() {
        // Wraps the sorting settings SourceHolder; the byte literal selects SettingsRepository's
        // constructor that takes a byte.
        return new SettingsRepository((SourceHolder) component.sortingSettingsProvider.get(), (byte) 0);
    }

    public final SubscribeToPublisherPushChannelUseCase createPublisherPreferencesUseCase() {
        ServiceContainer container = component;
        // A new use case per call; both repositories come from the container.
        return new SubscribeToPublisherPushChannelUseCase((PushNotificationRepositoryImpl) container.pushNotificationRepositoryProvider.get(), (PublisherUserPreferencesRepository) container.publisherUserPreferencesRepositoryProvider.get());
    }

    public final TouchGroupingUseCase createGroupingsUseCase() {
        ServiceContainer container = component;
        // Uses the container's IO dispatcher provider, not the Dispatchers.getIO() call that
        // createPlayerUseCases passes to the live show data source.
        return new TouchGroupingUseCase((GroupingsProvider) container.groupingsProvider.get(), (CoroutineDispatcher) container.ioDispatcherProvider.get());
    }

    // Case 17 (PlaylistPageViewModel): the playlist's use cases work on the user playlists' repository.
    private UserPlaylistRepositoryImpl userPlaylistRepository() {
        // A fresh repository per call, so the four playlist use cases below each wrap their own
        // instance over the one data source provider.
        return new UserPlaylistRepositoryImpl((UserPlaylistsLocalDataSourceImpl) component.userPlaylistsLocalDataSourceProvider.get());
    }

    /**
     * Deleting, updating, observing and reordering each go through userPlaylistRepository(), so
     * every such use case is given a separate repository object.
     */
    public final DeletePlaylistEntriesUseCase createDeletePlaylistEntriesUseCase() {
        return new DeletePlaylistEntriesUseCase(userPlaylistRepository());
    }

    public final UserPlaylistDao createPlaylistEntryDao() {
        // The container's DAO itself, with no wrapper.
        return (UserPlaylistDao) component.userPlaylistDaoProvider.get();
    }

    public final UpdatePlaylistUseCase createUpdatePlaylistUseCase() {
        return new UpdatePlaylistUseCase(userPlaylistRepository());
    }

    public final ObserveUserPlaylistUseCase createObserveUserPlaylistUseCase() {
        return new ObserveUserPlaylistUseCase(userPlaylistRepository());
    }

    public final SavePlaylistOrderUseCase createSavePlaylistOrderUseCase() {
        return new SavePlaylistOrderUseCase(userPlaylistRepository());
    }

    public final PlayerFlows createPlayerFlows() {
        // A new PlayerFlows per call around the player provider's value.
        return new PlayerFlows((PlayerImpl) component.playerImpl.get());
    }

    // Case 12 (MyArdViewModel): its teasers' dependencies, the account, the greeting's texts and its three loads.
    public final TeaserDependencies createMyArdEnvironment() {
        // Delegates to createPlayerUseCases(), so this view model gets its own fully built
        // TeaserDependencies.
        return createPlayerUseCases();
    }

    public final AccountStatus createPageMapper() {
        // The container's account status value, returned directly.
        return (AccountStatus) component.accountStatusProvider.get();
    }

    public final UiStateBuilderKt createUiStateSource() {
        // Needs no dependencies; a new instance per call.
        return new UiStateBuilderKt();
    }

    public final PageStateHolder createPageStateHolder() {
        // A new state holder per call over the permanent livestream repository.
        return new PageStateHolder((PermanentLivestreamRepository) component.permanentLivestreamRepositoryProvider.get());
    }

    public final MyArdContentStore createMyArdContentStore() {
        // Gets its own new ProgramSetsGateway over the Apollo executor; createShowRepository and
        // createGetSubscribedShowsUseCase each build another one the same way.
        return new MyArdContentStore((GroupingsLocalDataSourceImpl) component.groupingsLocalDataSourceProvider.get(), new ProgramSetsGateway((ApolloExecutor) component.apolloExecutorProvider.get()));
    }

    public final WelcomeStringProvider createSettingsSource() {
        // Only the application context from Hilt's ApplicationContextModule is passed in.
        return new WelcomeStringProvider(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
    }

    // Case 26 (ShowSettingsDialogViewModel); createDeleteGroupingUseCase() also serves case 8.
    public final PushRepository createPushRepository() {
        // Gets this component's SavedStateHandle along with the push repository, which is cast
        // here to PushNotificationRepository.
        return new PushRepository((PushNotificationRepository) component.pushNotificationRepositoryProvider.get(), handle);
    }

    public final PushChannelsHolder createPushChannelsHolder() {
        // A new holder per call over the push repository.
        return new PushChannelsHolder((PushNotificationRepository) component.pushNotificationRepositoryProvider.get());
    }

    public final InitialLoadUseCase createInitialLoadUseCase() {
        // Builds its ChannelRepository through createChannelRepository(), so each
        // InitialLoadUseCase has its own.
        return new InitialLoadUseCase(createChannelRepository());
    }

    public final ShowRepository createShowRepository() {
        // A new ShowRepository per call, with its own ProgramSetsGateway.
        return new ShowRepository(new ProgramSetsGateway((ApolloExecutor) component.apolloExecutorProvider.get()));
    }

    public final RepositoryHolder createServiceHolder() {
        // The provider's value goes in uncast; createRecentAssetTeasersSource builds an identical
        // holder.
        return new RepositoryHolder(component.pushNotificationRepositoryProvider.get());
    }

    public final Analytics createAnalytics() {
        // A new Analytics per call over the groupings provider and the positive event source.
        return new Analytics((GroupingsProvider) component.groupingsProvider.get(),
            (PositiveEventSource) component.positiveEventSourceProvider.get());
    }

    public final DeleteGroupingUseCase createDeleteGroupingUseCase() {
        // Given both the local groupings store and the push repository.
        return new DeleteGroupingUseCase((GroupingsLocalDataSourceImpl) component.groupingsLocalDataSourceProvider.get(),
            (PushNotificationRepository) component.pushNotificationRepositoryProvider.get());
    }

    public final GroupingsProvider createShowStateRepository() {
        // createShowStateRepository, createScopeProvider and createGroupingsRepository return the
        // same provider's value under three names.
        return (GroupingsProvider) component.groupingsProvider.get();
    }

    public final ChannelRepository createChannelRepository() {
        // A new ChannelRepository per call over the container's notification settings helper.
        return new ChannelRepository((NotificationSettingsHelper) component.notificationSettingsProvider.get());
    }

    // Case 28 (StudioFeedbackViewModel).

    /** What the chat's voice recorder is built with: the application context and the IO dispatcher. */
    public final AudioRecorderConfigHolder createAudioRecorderConfigHolder() {
        ServiceContainer container = component;
        // A new config and holder per call.
        return new AudioRecorderConfigHolder(new AudioRecorderConfig(ApplicationContextModule_ProvideContextFactory.provideContext(container.contextModule), (CoroutineDispatcher) container.ioDispatcherProvider.get()));
    }

    /** A selection of the chat's inline media, made on first use. */
    public final kotlin.Lazy createLazyHolder() {
        // Kotlin's lazy uses synchronized mode by default, so the PlayerSelection is made once, on
        // the first value access; reading value twice on one Lazy gives the same selection, while
        // two calls of this method give two separate Lazy objects.
        return LazyKt.lazy(PlayerSelection::new);
    }

    public final kotlin.Lazy createValueHolder() {
        // Delegates, so it too returns a new Lazy on each call.
        return createLazyHolder();
    }

    /** The chat's reload: its messages as stored on the device, kept in step with the chat service. */
    public final Function1<String, Flow<PageState>> createSwitchingLambda() {
        // The bound reference fetches the chat repository when this method runs; the returned
        // function then calls observeMessages on that one instance with each string it receives.
        return ((ChatRepository) component.chatRepositoryProvider.get())::observeMessages;
    }

    public final RepositoryHolder createChatRepositoryHolder() {
        // The chat repository goes in uncast, as the push repository does in createServiceHolder.
        return new RepositoryHolder(component.chatRepositoryProvider.get());
    }

    // Case 1 (AmsViewModel): the account pages' web view navigator, the screen's messages, the account service's
    // configuration, and the view model's SavedStateHandle (its AmsRoute).
    public final AmsWebNavigator createNavigator2() {
        // No dependencies; a new navigator per call.
        return new AmsWebNavigator();
    }

    public final ConsumableMessagesSender createUiEventSink() {
        // createUiEventSink, createDownloadsInteractor and createRunAsync all return the
        // consumable messages sender provider's value.
        return (ConsumableMessagesSender) component.consumableMessagesSenderProvider.get();
    }

    public final AuthConfig createAmsConfig() {
        // The container's auth configuration, returned directly.
        return (AuthConfig) component.authConfig.get();
    }

    public final SavedStateHandle createStateStore() {
        // The same handle on every call, not a new one.
        return handle;
    }

    // Case 27 (ShowViewModel).
    public final TeaserDependencies createShowDependencies() {
        // A full new TeaserDependencies via createPlayerUseCases().
        return createPlayerUseCases();
    }

    public final CounterSet createCounterSet() {
        // A new CounterSet per call over the Apollo executor.
        return new CounterSet((ApolloExecutor) component.apolloExecutorProvider.get());
    }

    public final AudioRepositoryImpl createRepositoryHolder() {
        // The audio repository cast to AudioRepositoryImpl; a binding of any other type would
        // throw ClassCastException here.
        return (AudioRepositoryImpl) component.audioRepositoryProvider.get();
    }

    public final MediaDownloads createPlayerHolder() {
        // The media downloads binding, returned directly.
        return (MediaDownloads) component.mediaDownloadsBindingProvider.get();
    }

    public final SortingStore createSortingStore() {
        // SortingStore receives the holder's source field as read at this moment, not the holder
        // itself.
        return new SortingStore(((SourceHolder) component.sortingSettingsProvider.get()).source);
    }

    public final ConsumableMessagesSender createDownloadsInteractor() {
        return (ConsumableMessagesSender) component.consumableMessagesSenderProvider.get();
    }

    public final GroupingsProvider createScopeProvider() {
        return (GroupingsProvider) component.groupingsProvider.get();
    }

    public final GroupingsProvider createGroupingsRepository() {
        return (GroupingsProvider) component.groupingsProvider.get();
    }

    public final TeaserDependencies createInteractorContext() {
        // Another new TeaserDependencies from createPlayerUseCases().
        return createPlayerUseCases();
    }

    // Case 22 (SearchCollectionsViewModel).
    public final SearchDependencies createSearchDependencies() {
        // Pairs the Apollo executor with the container's IO dispatcher.
        return new SearchDependencies((ApolloExecutor) component.apolloExecutorProvider.get(), (CoroutineDispatcher) component.ioDispatcherProvider.get());
    }

    // Case 19 (PublishersViewModel): the page view model's collaborators for the publishers page, as ProviderWrapper
    // builds them for the other pages.
    public final StreamUseCase createPageDataSource() {
        // The permanent livestream repository cast to its implementation and returned as
        // StreamUseCase; a binding of another type throws ClassCastException.
        return (PermanentLivestreamRepositoryImpl) component.permanentLivestreamRepositoryProvider.get();
    }

    public final PageTitleSource createLogger() {
        // The title comes from the page repository that createListenerHolder() returns, under the
        // id of PageIds.PUBLISHERS.
        return new PageRepositoryTitle(createListenerHolder(), PageIds.PUBLISHERS.getId());
    }

    public final PageRepository createListenerHolder() {
        // The page repository provider's value, cast and returned directly.
        return (PageRepository) component.pageRepositoryProvider.get();
    }

    /** The push repository in its holder (the page reads its subscribed channels from it). */
    public final RepositoryHolder createRecentAssetTeasersSource() {
        // A new holder per call, built like createServiceHolder.
        return new RepositoryHolder(component.pushNotificationRepositoryProvider.get());
    }

    public final ConsumableMessagesSender createRunAsync() {
        return (ConsumableMessagesSender) component.consumableMessagesSenderProvider.get();
    }

    public final PublisherUserPreferencesRepository createUserPreferences() {
        // The publisher preferences repository, returned directly.
        return (PublisherUserPreferencesRepository) component.publisherUserPreferencesRepositoryProvider.get();
    }

    public final TrackingRepositoryImpl createTrackerForwarder() {
        // The tracking repository, returned directly.
        return (TrackingRepositoryImpl) component.trackingRepository.get();
    }

    // Case 9 (InfoPageViewModel): the page's type from its route, the client type from the build config.
    public final InfoPageViewModel createInfoViewModel() {
        // A new InfoPageViewModel per call, built from the handle and the app build config.
        return new InfoPageViewModel(handle, (AppBuildConfig) component.appInfoProvider.get());
    }

    // Case 25 (SettingsViewModel): whether the player has a current item.
    public final PlaybackController createPlaybackController() {
        // Typed as PlaybackController but backed by a new PlaybackControllerImpl over the player.
        return new PlaybackControllerImpl((PlayerImpl) component.playerImpl.get());
    }

    // Case 18 (PlaylistsViewModel): the user playlists' store, observed, written and deleted from; its player source.
    public final UserPlaylistsUseCase createObservePlaylistsUseCase() {
        // The three playlist use cases here each get their own instance over the one playlist data
        // wrapper provider.
        return new UserPlaylistsUseCase((PlaylistDataWrapper) component.playlistDataWrapperProvider.get());
    }

    public final PlaylistStoreUseCase createPlaylistUseCase() {
        return new PlaylistStoreUseCase((PlaylistDataWrapper) component.playlistDataWrapperProvider.get());
    }

    public final DeletePlaylistUseCase createDeletePlaylistUseCase() {
        return new DeletePlaylistUseCase((PlaylistDataWrapper) component.playlistDataWrapperProvider.get());
    }

    public final PlayerImpl createExoPlayerSource() {
        // The player provider's value, returned directly.
        return (PlayerImpl) component.playerImpl.get();
    }

    // Case 8 (GroupingsViewModel): the subscribed shows from the stand-in, joined with the stored groupings.
    public final GetSubscribedShowsUseCase createGetSubscribedShowsUseCase() {
        // Builds its own ProgramSetsGateway, as createMyArdContentStore does, and takes the
        // groupings provider.
        return new GetSubscribedShowsUseCase(new ProgramSetsGateway((ApolloExecutor) component.apolloExecutorProvider.get()), (GroupingsProvider) component.groupingsProvider.get());
    }

    // Case 24 (SearchViewModel): it holds the recent teasers' comparator without reading it.
    public final ArgumentComparator createRecentAssetTeasersComparator() {
        // A new comparator per call, built with a null argument.
        return new ArgumentComparator(null);
    }
}
