package unnamed;

import de.dradefen.audiothek.functionality.user.playlists.data.local.UserPlaylistsLocalDataSourceImpl;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatDelegate;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import de.dradefen.apps.functionality.firebase.killswitch.use.cases.CheckLoginAllowedUseCase;
import de.dradefen.apps.functionality.firebase.killswitch.use.cases.IsFirebaseBlockedUseCase;
import de.dradefen.apps.functionality.settings.data.SettingsPreferences;
import de.dradefen.apps.functionality.shared.redirect.resolver.data.RedirectResolverDataSource;
import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl;
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender;
import de.dradefen.apps.ui.dependency.licenses.mobile.DependencyLicensesActivity;
import de.dradefen.apps.ui.tooltips.ArdTooltipHostState;
import dev.chrisbanes.haze.HazeState;
import de.dradefen.audiothek.MainActivity;
import de.dradefen.audiothek.datalegacy.account.AccountManager;
import de.dradefen.audiothek.dialog.DecisionModalResults;
import de.dradefen.audiothek.domain.repositories.AudioRepository;
import de.dradefen.audiothek.domain.repositories.PermanentLivestreamRepository;
import de.dradefen.audiothek.functionality.deep.links.data.DeepLinkResolver;
import de.dradefen.audiothek.functionality.player.data.PlayerImpl;
import de.dradefen.audiothek.functionality.player.useCases.PlayPausePlaybackUseCase;
import de.dradefen.audiothek.functionality.shared.auto.downloads.use.cases.ScheduleNewEpisodeAutoDownloadsUseCase;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Runs one of three injection paths, picked by kind: 0 prepares and creates MainActivity's
 * delegate, 1 fills MainActivity's fields, and any other value fills DependencyLicensesActivity's
 * fields. Each path casts activity, so a kind that doesn't match the activity's class throws
 * ClassCastException.
 */
public final class ActivityInjector
	implements OnContextAvailableListener
{
	public final byte kind;

	public final ComponentActivity activity;

	public ActivityInjector(ComponentActivity activity1, byte byte1)
	{
		kind = byte1;
		activity = activity1;
	}

	@Override
	public final void onContextAvailable(Context context)
	{
		switch (kind) {
		case 0: {
			MainActivity mainActivity = (MainActivity)activity;
			AppCompatDelegate delegate = mainActivity.getDelegate();
			// The delegate is prepared before the "androidx:appcompat" key is consumed and is
			// created only after it. Keep this order.
			delegate.installViewFactory();
			mainActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
			delegate.onCreate(null);
			return;
		}
		case 1: {
			MainActivity activity1 = (MainActivity)activity;

			// The flag makes injection run once per activity even if the callback fires again. It
			// is set before any provider is called, so if a provider throws partway through, later
			// calls return early and leave the remaining fields unset.
			if (activity1.injected) return;
			activity1.injected = true;
			// This throws ClassCastException unless the generated component is both a
			// MainActivityInjector and a TrackingRegistry.
			ServiceContainer repository = ((TrackingRegistry)(MainActivityInjector)activity1.generatedComponent()).repository;
			activity1.settingsPreferences = (SettingsPreferences) repository.settingsPreferencesProvider.get();
			activity1.accountManager = (AccountManager) repository.accountManagerProvider.get();
			Object obj = repository.killSwitchFlowProvider.get();
			FirebaseKillSwitchFlow btFlow = (FirebaseKillSwitchFlow)obj;
			// Both login use cases are built here for each injection rather than taken from the
			// container.
			IsFirebaseBlockedUseCase blockedUwe = new IsFirebaseBlockedUseCase(btFlow);

			Object policyObj = repository.killSwitchNoticeStateProvider.get();
			KillSwitchNoticeState source = (KillSwitchNoticeState)policyObj;
			activity1.checkLoginAllowedUseCase = new CheckLoginAllowedUseCase(blockedUwe, source);
			activity1.remoteConfigUseCase = (AccountBrowserLink)repository.accountBrowserLinkProvider.get();
			activity1.amsEndpointProvider = (AuthConfig)repository.authConfig.get();
			activity1.networkBroadcastReceiver = (NetworkBroadcastReceiver)repository.networkStateMonitorProvider.get();
			// The result is discarded. The call only makes the provider produce its value.
			repository.activityCollectorProvider.get();
			activity1.ioDispatcher = (CoroutineDispatcher)repository.ioDispatcherProvider.get();
			activity1.mainDispatcher = (CoroutineDispatcher)repository.mainDispatcherProvider.get();
			activity1.appStartupHelper = (AppStartupHelper)repository.noOpHelperProvider.get();
			Object obj3 = repository.pushNotificationRepositoryProvider.get();
			PushNotificationRepository resourceRepository = (PushNotificationRepository)obj3;
			// The same repository is wrapped again at resourceDetailsUseCase with kind 3. The two
			// use cases differ only by that byte.
			activity1.initPushNotifications = new PushNotificationsUseCase(resourceRepository, (byte) 1);

			activity1.splashManager = (SplashManager)repository.splashManagerProvider.get();
			// The use case marks the splash of the activity's own manager as shown.
			activity1.notifyInitialDataLoadedUseCase = new SplashStateUseCase(activity1.splashManager);

			activity1.hazeState = (HazeState)repository.contentSlotProvider.get();
			activity1.tooltipManager = (ArdTooltipHostState)repository.tooltipHostStateProvider.get();
			activity1.appNavigator = (AppNavigator)repository.appNavigatorProvider.get();
			activity1.decisionModalResults = (DecisionModalResults)repository.decisionModalResultsProvider.get();
			activity1.secondaryNavigator = (AppNavigator)repository.appNavigatorProvider.get();
			RedirectResolverDataSource redirectResolver = (RedirectResolverDataSource)repository.redirectResolverDataSourceProvider.get();
			// DeepLinkResolver follows redirects through the data source.
			activity1.resolveDeepLinkUseCase = new UseCaseWrapper(new DeepLinkResolver(redirectResolver), (byte) 25);
			activity1.ardPlayerServiceStarter = new ArdPlayerServiceStarter();
			activity1.ardPlayerServiceConnector = (ArdPlayerServiceConnector)repository.playerMediaSessionProvider.get();
			activity1.ardPlayerUiStateProvider = (ArdPlayerUiStateProvider)repository.playerEventBridgeProvider.get();
			activity1.playerStateHolder = (ArdPlayerProvider)repository.playerStateHolderProvider.get();
			activity1.consumableMessagesSender = (ConsumableMessagesSender)repository.consumableMessagesSenderProvider.get();
			activity1.mediaDownloads = (MediaDownloads)repository.mediaDownloadsBindingProvider.get();
			activity1.statusBarController = (StatusBarController)repository.trackingQueueProvider.get();

			// PlayPausePlaybackUseCase
			PlayerImpl player = (PlayerImpl)repository.playerImpl.get();
			AudioRepository downloadRepo = (AudioRepository)repository.audioRepositoryProvider.get();
			// The audio repository provider is asked twice, once for the use case and once for
			// LocalNetworkPermission.
			activity1.playPausePlaybackUseCase = new PlayPausePlaybackUseCase(
				player,
				downloadRepo,
				new UserPlaylistRepositoryImpl((UserPlaylistsLocalDataSourceImpl) repository.userPlaylistsLocalDataSourceProvider.get()),
				new LocalNetworkPermission.Repositories(
					(AudioRepository)repository.audioRepositoryProvider.get(),
					(PermanentLivestreamRepository)repository.permanentLivestreamRepositoryProvider.get()
				)
			);

			activity1.initialDataUseCase = repository.createPlayerUseCase();

			activity1.getAuthStateUseCase = new GetAuthStateUseCase((AccountLoginStatus)repository.accountLoginStatusProvider.get());

			activity1.trackPushNotificationOpenedUseCase = new PushNotificationsUseCase((PushNotificationRepository)repository.pushNotificationRepositoryProvider.get(), (byte) 3);

			activity1.deleteOutdatedMessages = new DeleteOutdatedMessagesUseCase((SendMessageScheduler)repository.sendMessageSchedulerProvider.get());

			activity1.autoDownloadsUseCase = new ScheduleNewEpisodeAutoDownloadsUseCase(
				ApplicationContextModule_ProvideContextFactory.provideContext(repository.contextModule),
				(MediaDownloads)repository.mediaDownloadsBindingProvider.get(),
				(PreferencesRepository)repository.preferencesRepositoryProvider.get()
			);

			TrackingRepositoryImpl trackingRepository = (TrackingRepositoryImpl)repository.trackingRepository.get();
			activity1.trackDeepLinkUseCase = new TrackDeepLinkUseCase(trackingRepository);

			activity1.ardPlayerAnalyticsUseCase = (AnalyticsTracker)repository.analyticsTrackerProvider.get();
			activity1.buildInfoProvider = (AppBuildConfig)repository.appInfoProvider.get();

			activity1.getPlayerNavigationEventUseCase = new GetPlayerNavigationEventUseCase((PlayerImpl)repository.playerImpl.get());
			activity1.ardPlayerHandlerInstaller = new ArdPlayerHandlerInstaller((PlayerEventMapper)repository.playerEventMapperProvider.get());

			activity1.analyticsEventTracker = repository.createTrackingTracker();

			return;
		}
		// This handles every kind except 0 and 1.
		default: {
			DependencyLicensesActivity activity1 = (DependencyLicensesActivity)activity;

			if (activity1.injected) return;
			activity1.injected = true;
			ServiceContainer repository = ((TrackingRegistry)(ActivityEntryPoint)activity1.generatedComponent()).repository;
			activity1.analyticsTracker = (AnalyticsTracker)repository.analyticsTrackerProvider.get();
			// The result is discarded. The call only makes the provider produce its value.
			repository.noOpHelperProvider.get();
			activity1.hazeState = (HazeState)repository.contentSlotProvider.get();
			return;
		}
		}
	}
}
