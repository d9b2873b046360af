/*
 * Sets up an activity once its context becomes available, and the stored kind chooses the work.
 * Kind 0 installs the AppCompat view factory and starts the delegate for MainActivity. Kind 1
 * fills MainActivity's fields from the ServiceContainer reached through its generated component,
 * and any other kind fills a DependencyLicensesActivity the same way. Both filling paths read
 * providers from that one container and wrap some results in use-case objects built here. Both
 * also use the activity's injected flag to run only once.
 */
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

public final class ActivityInjector
	implements OnContextAvailableListener
{
	/**
	 * Selects the branch in onContextAvailable: 0 and 1 expect a MainActivity, and any other value
	 * expects a DependencyLicensesActivity. A mismatch fails with ClassCastException at the cast.
	 */
	public final byte kind;

	public final ComponentActivity activity;

	/**
	 * Nothing here checks that kind matches the activity's type, so a wrong pairing only fails
	 * when the callback runs.
	 */
	public ActivityInjector(ComponentActivity activity, byte kind)
	{
		this.kind = kind;
		this.activity = activity;
	}

	/**
	 * The context argument is not read. Every branch works on the stored activity instead.
	 */
	@Override
	public final void onContextAvailable(Context context)
	{
		switch (kind) {
		case 0: {
			MainActivity mainActivity = (MainActivity)activity;
			AppCompatDelegate delegate = mainActivity.getDelegate();
			delegate.installViewFactory();
			// The order is fixed: install the view factory, take whatever the saved-state registry
			// restored under the appcompat key without using it, then call the delegate's onCreate
			// with a null bundle.
			mainActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
			delegate.onCreate(null);
			return;
		}
		case 1: {
			MainActivity mainActivity = (MainActivity)activity;

			// The flag is checked and set before any provider is read, so a second call returns at
			// once. If a later get or cast throws, the flag stays true and injection is not
			// retried.
			if (mainActivity.injected) return;
			mainActivity.injected = true;
			// This throws ClassCastException unless the generated component is both a
			// MainActivityInjector and a TrackingRegistry.
			ServiceContainer repository = ((TrackingRegistry)(MainActivityInjector)mainActivity.generatedComponent()).repository;
			// Each field is assigned from a provider's get() and cast to the field's type. A
			// provider yielding another type throws ClassCastException on that line.
			mainActivity.settingsPreferences = (SettingsPreferences) repository.settingsPreferencesProvider.get();
			mainActivity.accountManager = (AccountManager) repository.accountManagerProvider.get();
			// The kill-switch flow and notice state feed CheckLoginAllowedUseCase through
			// IsFirebaseBlockedUseCase. Neither intermediate is stored on the activity.
			FirebaseKillSwitchFlow killSwitchFlow = (FirebaseKillSwitchFlow)repository.killSwitchFlowProvider.get();
			IsFirebaseBlockedUseCase isFirebaseBlocked = new IsFirebaseBlockedUseCase(killSwitchFlow);

			KillSwitchNoticeState noticeState = (KillSwitchNoticeState)repository.killSwitchNoticeStateProvider.get();
			mainActivity.checkLoginAllowedUseCase = new CheckLoginAllowedUseCase(isFirebaseBlocked, noticeState);
			mainActivity.remoteConfigUseCase = (AccountBrowserLink)repository.accountBrowserLinkProvider.get();
			mainActivity.amsEndpointProvider = (AuthConfig)repository.authConfig.get();
			mainActivity.networkBroadcastReceiver = (NetworkBroadcastReceiver)repository.networkStateMonitorProvider.get();
			repository.activityCollectorProvider.get();
			mainActivity.ioDispatcher = (CoroutineDispatcher)repository.ioDispatcherProvider.get();
			mainActivity.mainDispatcher = (CoroutineDispatcher)repository.mainDispatcherProvider.get();
			mainActivity.appStartupHelper = (AppStartupHelper)repository.noOpHelperProvider.get();
			PushNotificationRepository pushNotificationRepository = (PushNotificationRepository)repository.pushNotificationRepositoryProvider.get();
			// PushNotificationsUseCase is built twice over the push notification repository: here
			// with byte 1 for initPushNotifications, and further down with byte 3 for
			// trackPushNotificationOpenedUseCase.
			mainActivity.initPushNotifications = new PushNotificationsUseCase(pushNotificationRepository, (byte) 1);

			// splashManager must be assigned before the next statement, which passes this field's
			// value to SplashStateUseCase.
			mainActivity.splashManager = (SplashManager)repository.splashManagerProvider.get();
			// The use case marks the splash of the activity's own manager as shown.
			mainActivity.notifyInitialDataLoadedUseCase = new SplashStateUseCase(mainActivity.splashManager);

			mainActivity.hazeState = (HazeState)repository.contentSlotProvider.get();
			mainActivity.tooltipManager = (ArdTooltipHostState)repository.tooltipHostStateProvider.get();
			mainActivity.appNavigator = (AppNavigator)repository.appNavigatorProvider.get();
			mainActivity.decisionModalResults = (DecisionModalResults)repository.decisionModalResultsProvider.get();
			// appNavigator and secondaryNavigator both come from appNavigatorProvider. Whether
			// they are the same instance depends on that provider.
			mainActivity.secondaryNavigator = (AppNavigator)repository.appNavigatorProvider.get();
			RedirectResolverDataSource redirectResolver = (RedirectResolverDataSource)repository.redirectResolverDataSourceProvider.get();
			// DeepLinkResolver follows redirects through the data source.
			mainActivity.resolveDeepLinkUseCase = new UseCaseWrapper(new DeepLinkResolver(redirectResolver), (byte) 25);
			// This starter is constructed directly rather than taken from the container.
			mainActivity.ardPlayerServiceStarter = new ArdPlayerServiceStarter();
			mainActivity.ardPlayerServiceConnector = (ArdPlayerServiceConnector)repository.playerMediaSessionProvider.get();
			mainActivity.ardPlayerUiStateProvider = (ArdPlayerUiStateProvider)repository.playerEventBridgeProvider.get();
			mainActivity.playerStateHolder = (ArdPlayerProvider)repository.playerStateHolderProvider.get();
			mainActivity.consumableMessagesSender = (ConsumableMessagesSender)repository.consumableMessagesSenderProvider.get();
			mainActivity.mediaDownloads = (MediaDownloads)repository.mediaDownloadsBindingProvider.get();
			mainActivity.statusBarController = (StatusBarController)repository.trackingQueueProvider.get();

			// PlayPausePlaybackUseCase
			PlayerImpl player = (PlayerImpl)repository.playerImpl.get();
			AudioRepository audioRepository = (AudioRepository)repository.audioRepositoryProvider.get();
			// The use case gets four inputs: the player, the audio repository, a
			// UserPlaylistRepositoryImpl over the local playlists data source, and a Repositories
			// pair. The pair fetches the audio repository again, together with the
			// permanent-livestream repository.
			mainActivity.playPausePlaybackUseCase = new PlayPausePlaybackUseCase(
				player,
				audioRepository,
				new UserPlaylistRepositoryImpl((UserPlaylistsLocalDataSourceImpl) repository.userPlaylistsLocalDataSourceProvider.get()),
				new LocalNetworkPermission.Repositories(
					(AudioRepository)repository.audioRepositoryProvider.get(),
					(PermanentLivestreamRepository)repository.permanentLivestreamRepositoryProvider.get()
				)
			);

			// initialDataUseCase and analyticsEventTracker come from container factory methods
			// rather than from a single provider get().
			mainActivity.initialDataUseCase = repository.createPlayerUseCase();

			mainActivity.getAuthStateUseCase = new GetAuthStateUseCase((AccountLoginStatus)repository.accountLoginStatusProvider.get());

			mainActivity.trackPushNotificationOpenedUseCase = new PushNotificationsUseCase((PushNotificationRepository)repository.pushNotificationRepositoryProvider.get(), (byte) 3);

			mainActivity.deleteOutdatedMessages = new DeleteOutdatedMessagesUseCase((SendMessageScheduler)repository.sendMessageSchedulerProvider.get());

			// Auto-download scheduling gets the application context from the container's context
			// module, plus the media downloads and preferences repositories.
			mainActivity.autoDownloadsUseCase = new ScheduleNewEpisodeAutoDownloadsUseCase(
				ApplicationContextModule_ProvideContextFactory.provideContext(repository.contextModule),
				(MediaDownloads)repository.mediaDownloadsBindingProvider.get(),
				(PreferencesRepository)repository.preferencesRepositoryProvider.get()
			);

			TrackingRepositoryImpl trackingRepository = (TrackingRepositoryImpl)repository.trackingRepository.get();
			mainActivity.trackDeepLinkUseCase = new TrackDeepLinkUseCase(trackingRepository);

			mainActivity.ardPlayerAnalyticsUseCase = (AnalyticsTracker)repository.analyticsTrackerProvider.get();
			mainActivity.buildInfoProvider = (AppBuildConfig)repository.appInfoProvider.get();

			// playerImpl is fetched again here rather than reusing the local player from the
			// play-pause construction.
			mainActivity.getPlayerNavigationEventUseCase = new GetPlayerNavigationEventUseCase((PlayerImpl)repository.playerImpl.get());
			mainActivity.ardPlayerHandlerInstaller = new ArdPlayerHandlerInstaller((PlayerEventMapper)repository.playerEventMapperProvider.get());

			mainActivity.analyticsEventTracker = repository.createTrackingTracker();

			return;
		}
		// Reached for any kind other than 0 and 1.
		default: {
			DependencyLicensesActivity licensesActivity = (DependencyLicensesActivity)activity;

			// This uses the same run-once guard as the MainActivity branch.
			if (licensesActivity.injected) return;
			licensesActivity.injected = true;
			// Reaches the same ServiceContainer type, but through ActivityEntryPoint instead of
			// MainActivityInjector before the TrackingRegistry cast.
			ServiceContainer repository = ((TrackingRegistry)(ActivityEntryPoint)licensesActivity.generatedComponent()).repository;
			licensesActivity.analyticsTracker = (AnalyticsTracker)repository.analyticsTrackerProvider.get();
			repository.noOpHelperProvider.get();
			licensesActivity.hazeState = (HazeState)repository.contentSlotProvider.get();
			return;
		}
		}
	}
}
