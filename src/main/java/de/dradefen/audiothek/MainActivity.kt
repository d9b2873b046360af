/*
 * Hosts the app's single screen: it sets up the player connection, the account and login
 * delegates, the system bars and periodic background work, then hands every incoming intent to
 * onNewIntent. onCreate routes its launch intent, or the deeplink saved before recreation, through
 * onNewIntent, just as later intents arrive. onNewIntent handles notification-settings intents and
 * login or account-deletion redirects directly; any other deeplink is stored in
 * pendingDeepLinkIntent and queued on deepLinkIntents. A coroutine started in onCreate drains that
 * queue in order through handleNewIntent. onSaveInstanceState keeps the pending deeplink so a
 * recreated activity resumes it, and onDestroy runs the cleanup tasks that onCreate registered.
 */
package de.dradefen.audiothek

import android.app.ActivityManager
import android.app.Notification
import android.app.ForegroundServiceStartNotAllowedException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.offline.DownloadService
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import dagger.hilt.android.AndroidEntryPoint
import de.dradefen.apps.functionality.auth.AccountServiceEndpoints.Client
import de.dradefen.apps.functionality.firebase.killswitch.use.cases.CheckLoginAllowedUseCase
import de.dradefen.apps.functionality.media.download.service.MediaDownloadService
import de.dradefen.apps.functionality.settings.data.SettingsPreferences
import de.dradefen.apps.ui.compound.common.extensions.observe
import de.dradefen.apps.ui.compound.mobile.snackbar.NotificationSnackbarHostState
import de.dradefen.apps.ui.firebase.killswitch.common.state.FirebaseKillSwitchViewModel
import de.dradefen.apps.ui.tooltips.ArdTooltipHostState as TooltipManager
import de.dradefen.audiothek.account.AccountSetupDelegate
import de.dradefen.audiothek.config.battery.ConfigBatteryItem
import de.dradefen.audiothek.datalegacy.account.AccountManager
import de.dradefen.audiothek.dialog.DecisionModalResults
import de.dradefen.audiothek.functionality.deep.links.data.IntentActions
import de.dradefen.audiothek.functionality.player.data.ardplayer.layoutState
import de.dradefen.audiothek.functionality.player.useCases.PlayPausePlaybackUseCase
import de.dradefen.audiothek.functionality.shared.auto.downloads.use.cases.ScheduleNewEpisodeAutoDownloadsUseCase
import de.dradefen.studio.feedback.data.work.CleanupMessagesWorker
import de.briritra.ardplayer.lib.ArdPlayerLayoutState
import dev.chrisbanes.haze.HazeState
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AnalyticsTracker
import unnamed.AppLoggers as AppLogger
import unnamed.AppBuildConfig
import unnamed.AppNavigator
import unnamed.AppStartupHelper
import unnamed.ArdPlayerServiceConnector
import unnamed.ArdPlayerServiceStarter
import unnamed.ArdPlayerUiStateProvider
import de.dradefen.audiothek.account.AuthDelegate
import unnamed.AuthDelegateHolder
import unnamed.BatteryOptimizerConfig
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
import unnamed.ContextMenuState
import unnamed.DeepLinkEvent
import unnamed.DeleteOutdatedMessagesUseCase
import unnamed.EntryPointUi
import unnamed.GetAuthStateUseCase
import unnamed.ArdPlayerHandlerInstaller
import unnamed.GetPlayerNavigationEventUseCase
import unnamed.TextById
import unnamed.IoDispatcher
import unnamed.MainDispatcher
import unnamed.MediaDownloads
import unnamed.NetworkBroadcastReceiver
import unnamed.NotificationSettings
import unnamed.AudioItem
import unnamed.PlaybackContext
import unnamed.PlayerUseCase
import unnamed.ArdPlayerProvider
import unnamed.ArdPlayerManager
import unnamed.ProfileRoute
import unnamed.PushNotificationsUseCase
import unnamed.AccountBrowserLink
import unnamed.AuthConfig
import unnamed.SplashManager
import unnamed.SignedInState
import unnamed.SnackbarHolder
import unnamed.SplashStateUseCase
import unnamed.StatusBarController
import unnamed.TrackDeepLinkUseCase
import unnamed.TrackerForwarder
import unnamed.UseCaseWrapper
import unnamed.urlRedirectDecoding
import unnamed.debug
import unnamed.error
import unnamed.info

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

	val mainViewModel: MainViewModel by viewModels()
	/**
	 * A Lazy handle rather than the view model itself, so call sites read it through .value; the
	 * bound player service is reached through its boundServiceFlow.
	 */
	@JvmField internal val playerViewModel = viewModels<ArdPlayerManager>()
	@JvmField internal val killSwitchViewModel = viewModels<FirebaseKillSwitchViewModel>()

	/** The app's snackbar controller, whose messages the screens' snackbar hosts show (the content provides it) */
	@JvmField
	val snackbarHostController = SnackbarHolder( NotificationSnackbarHostState() )

	/** Deeplink intents forwarded from onNewIntent */
	val deepLinkIntents = Channel<Intent>( Channel.UNLIMITED )

	@Inject
	lateinit var settingsPreferences: SettingsPreferences

	@Inject
	lateinit var accountManager: AccountManager

	@Inject
	lateinit var checkLoginAllowedUseCase: CheckLoginAllowedUseCase

	@Inject
	lateinit var remoteConfigUseCase: AccountBrowserLink

	/** The account service's configuration (the login's endpoints), which the navigation events are handed with */
	@Inject
	lateinit var amsEndpointProvider: AuthConfig

	@Inject
	lateinit var networkBroadcastReceiver: NetworkBroadcastReceiver

	@Inject
	@IoDispatcher
	lateinit var ioDispatcher: CoroutineDispatcher

	@Inject
	@MainDispatcher
	lateinit var mainDispatcher: CoroutineDispatcher

	@Inject
	lateinit var appStartupHelper: AppStartupHelper

	@Inject
	lateinit var initPushNotifications: PushNotificationsUseCase

	@Inject
	lateinit var splashManager: SplashManager

	@Inject
	lateinit var notifyInitialDataLoadedUseCase: SplashStateUseCase

	@Inject
	lateinit var hazeState: HazeState

	@Inject
	lateinit var tooltipManager: TooltipManager

	@Inject
	lateinit var appNavigator: AppNavigator

	@Inject
	lateinit var decisionModalResults: DecisionModalResults

	@Inject
	lateinit var secondaryNavigator: AppNavigator

	@Inject
	lateinit var resolveDeepLinkUseCase: UseCaseWrapper

	@Inject
	lateinit var ardPlayerServiceStarter: ArdPlayerServiceStarter

	@Inject
	lateinit var ardPlayerServiceConnector: ArdPlayerServiceConnector

	@Inject
	lateinit var ardPlayerUiStateProvider: ArdPlayerUiStateProvider

	@Inject
	lateinit var playerStateHolder: ArdPlayerProvider

	@Inject
	lateinit var consumableMessagesSender: ConsumableMessagesSender

	@Inject
	lateinit var mediaDownloads: MediaDownloads

	@Inject
	lateinit var statusBarController: StatusBarController

	@Inject
	lateinit var playPausePlaybackUseCase: PlayPausePlaybackUseCase

	@Inject
	lateinit var initialDataUseCase: PlayerUseCase

	@Inject
	lateinit var getAuthStateUseCase: GetAuthStateUseCase

	@Inject
	lateinit var trackPushNotificationOpenedUseCase: PushNotificationsUseCase

	@Inject
	lateinit var deleteOutdatedMessages: DeleteOutdatedMessagesUseCase

	@Inject
	lateinit var autoDownloadsUseCase: ScheduleNewEpisodeAutoDownloadsUseCase

	@Inject
	lateinit var trackDeepLinkUseCase: TrackDeepLinkUseCase

	@Inject
	lateinit var ardPlayerAnalyticsUseCase: AnalyticsTracker

	@Inject
	lateinit var getPlayerNavigationEventUseCase: GetPlayerNavigationEventUseCase

	@Inject
	lateinit var analyticsEventTracker: TrackerForwarder

	/** The player's navigation events, each taken once (collectPlayerNavigation). */
	internal val playerNavigationChannel get() = getPlayerNavigationEventUseCase.playerEvents.playerEventChannel

	@Inject
	lateinit var ardPlayerHandlerInstaller: ArdPlayerHandlerInstaller

	@Inject
	lateinit var buildInfoProvider: AppBuildConfig

	/** Last deeplink that is not a login redirect, kept across recreation */
	var pendingDeepLinkIntent: Intent? = null

	/**
	 * Replaced by the content's onContextMenuChanged callback each time the shown context menu
	 * changes, so it always holds the latest one the UI reported.
	 */
	private var contextMenu: ContextMenuState? = null

	override fun onCreate( savedInstanceState: Bundle? ) {
		enableEdgeToEdge()
		super.onCreate( savedInstanceState )

		// Started before the bound-service collection below so that boundServiceFlow has a
		// connection to report.
		ardPlayerServiceConnector.start()

		lifecycleScope.launch { collectPlayerNavigation( appNavigator ) }

		// The splash is installed before the content is set: it switches to the app's theme
		splashManager.applySplashTheme( this, savedInstanceState )

		setContent {
			// Render UI and keep track of the context menu it shows
			EntryPointUi( onContextMenuChanged = { menu -> contextMenu = menu } )
		}

		setupSystemUi()

		lifecycleScope.launch {
			// Each emission, including null while no service is bound, is written into playerFlow,
			// so consumers of playerStateHolder see the player disappear too; the handler is
			// installed only for a non-null instance.
			playerViewModel.value.boundServiceFlow.collect { instance ->
				playerStateHolder.playerFlow.value = instance?.playerView
				instance?.let { installPlayerHandler( it ) }
				// The player is in its light mode unless the system reports night mode, as the first commit's setupPlayer
				// (of another version's content, out) sets it; its page and native sheets draw in that mode's colours
				instance?.playerView?.playbackStateTracker?.lightModeFlow?.value =
					( resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ) != Configuration.UI_MODE_NIGHT_YES
			}
		}

		// Account setup and its decision modals
		accountSetupDelegate = AccountSetupDelegate( this, accountManager, appNavigator, decisionModalResults, collapsePlayerAction() )
		// Must run after setContent, because the delegate gets the collapse action and shows
		// decision modals on this activity.
		accountSetupDelegate.setup()

		// A lambda, so AuthDelegate can re-check login support whenever it needs to, while the
		// holder below is set only if login was supported at creation time.
		val isAuthDelegateEnabled = { accountManager.isLoginSupported }
		authDelegate = AuthDelegate( this, isAuthDelegateEnabled, settingsPreferences,
			appNavigator, decisionModalResults )
		if ( isAuthDelegateEnabled() ) {
			AuthDelegateHolder.current = authDelegate
		}

		// Cleanup tasks (to be called in onDestroy)
		cleanupTasks = listOf(
			{ AuthDelegateHolder.current = null },
			{ accountSetupDelegate.dispose() },
			{ authDelegate.dispose() }
		)

		// Deeplinks handed on by onNewIntent are resolved and run in turn
		lifecycleScope.launch {
			// The loop suspends until the next intent arrives, so deeplinks are handled one at a
			// time in arrival order; it ends when lifecycleScope is cancelled on destroy.
			for ( deepLinkIntent in deepLinkIntents ) handleNewIntent( deepLinkIntent )
		}

		// A recreated activity continues with the deeplink that was pending before
		val intent = if ( savedInstanceState == null ) {
			intent
		} else {
			// Reads the key written in onSaveInstanceState; a null result, meaning no deeplink was
			// pending, skips the call below.
			BundleCompat.getParcelable( savedInstanceState, "pending_deep_link_intent", Intent::class.java )
		}

		// Process, if the activity was executed via deep link
		intent?.let {
			// Goes through onNewIntent so the first intent takes exactly the same route as later
			// ones, including the redirect checks and the queueing on deepLinkIntents.
			this.onNewIntent( it )
		}

		// Display optimizing battery usage warning
		val warningPrefs = BatteryOptimizerConfig( applicationContext, ConfigBatteryItem::class.java )

		// Once the user ticks the checkbox below, hideWarning is saved and the whole check is
		// skipped on later creations.
		if ( !warningPrefs.get().hideWarning ) {
			// Function to determine whether the user has restricted or unrestricted background usage
			// We only want to show the background usage warning if the user has restricted background
			// usage.
			fun isRestrictedBackgroundAccess(): Boolean {
				// ActivityManager.isBackgroundRestricted exists only from Android P on; older
				// versions are treated as unrestricted, so they never see the dialog.
				if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ) {
					val am = warningPrefs.context.getSystemService( Context.ACTIVITY_SERVICE ) as ActivityManager
					return am.isBackgroundRestricted
				}
				return false
			}

			if ( isRestrictedBackgroundAccess() ) {
				// Constructing warning dialog
				warningPrefs.get().warningCounter++
				warningPrefs.save()

				// The counter is incremented and saved before the dialog is built, so the count
				// includes the showing that is about to happen. The negative button has no
				// listener and only dismisses. setCancelable(false) means back presses and outside
				// touches do not close the dialog.
				val builder = AlertDialog.Builder( this )
				builder.setTitle( R.string.battery_optimizer_dialog_title )
				builder.setMessage( R.string.battery_optimizer_dialog_text )
				builder.setPositiveButton( R.string.battery_optimizer_dialog_settings,
					{ _, _ ->
						warningPrefs.context.startActivity(
							Intent( Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS )
								.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK ) )
					} ).setNegativeButton(
					R.string.battery_optimizer_dialog_cancel,
					null
				).setCancelable( false )
				// Offer to hide the warning once it has been shown repeatedly
				if ( warningPrefs.get().warningCounter >= 2 ) {
					// The checkbox appears only once the counter has reached 2, so the first
					// warning offers no way to hide later ones.
					val view = View.inflate( this, R.layout.battery_opt_warning, null )
					val checkbox = view.findViewById<CheckBox>( R.id.checkbox )!!
					// Each toggle is saved immediately, so unchecking it again before closing the
					// dialog restores the warning.
					checkbox.setOnCheckedChangeListener { _, checked ->
						warningPrefs.get().hideWarning = checked
						warningPrefs.save()
					}
					checkbox.text = warningPrefs.context.getString( R.string.battery_optimizer_dialog_hide )
					builder.setView( view )
				}
				val dialog = builder.create()
				dialog.show()
			}
		}

		// A period of 86,400,000 ms, which is 24 hours. With KEEP, an already enqueued
		// "cleanup_messages" work is left untouched, so recreating the activity does not restart
		// its schedule. The worker has no network requirement, but it waits until the battery is
		// not low.
		deleteOutdatedMessages.scheduler.workManager.enqueueUniquePeriodicWork(
			"cleanup_messages", ExistingPeriodicWorkPolicy.KEEP,
			PeriodicWorkRequestBuilder<CleanupMessagesWorker>( 86400000, TimeUnit.MILLISECONDS )
				.addTag( "cleanup_messages_worker" )
				.setConstraints( Constraints.Builder().setRequiredNetworkType( NetworkType.NOT_REQUIRED )
					.setRequiresBatteryNotLow( true ).build() ).build()
		)

		// Attach the logging backend to the current account
		observe(
			getAuthStateUseCase.repository.dataSource.loginStateFlow
				.map { state -> ( state as? SignedInState )?.profile?.userId.orEmpty() }
				.distinctUntilChanged()
		) { accountId ->
			AppLogger.logObject( accountId, "user_id" )
		}
	}

	override fun onDestroy() {
		// Reversed, so what was registered last is torn down first.
		cleanupTasks.reversed().forEach { task -> task() }
		super.onDestroy()
	}

	/**
	 * Called again, when the activity is started from a login redirect or a deeplink
	 */
	override fun onNewIntent( intent: Intent ) {
		super.onNewIntent( intent )

		// A missing action becomes "", which fails the non-empty test below, so the splash flag is
		// left unchanged.
		val action = intent.action ?: ""
		val deeplink: Uri? = intent.data
		// Query and fragment are left out, login redirects carry tokens there
		val loggedDeeplink = deeplink?.buildUpon()?.clearQuery()?.fragment( null )?.build()
		AppLogger.info( "Handling deeplink: $loggedDeeplink - $action", tag = "Deeplink" )

		// Mark the splash as shown for deeplinks
		if ( action.isNotEmpty() && action != Intent.ACTION_MAIN ) {
			notifyInitialDataLoadedUseCase.splashManager.splashShown = true
		}

		// Handle system notifications
		if ( intent.action == Intent.ACTION_MAIN && intent.categories != null && intent.categories.contains(
				Notification.INTENT_CATEGORY_NOTIFICATION_PREFERENCES ) ) {
			appNavigator.navigate( NotificationSettings )
			return
		}

		// Handle deeplink not set up (the player notification's actions carry none: the resolver maps them)
		if ( ( deeplink == null || deeplink.toString().isEmpty() ) && IntentActions.entries.none { it.name == action } ) {
			return
		}

		// Forward deeplink to tracking
		intent.data?.let { uri ->
			trackDeepLinkUseCase.tracking.track( DeepLinkEvent( uri.toString() ) )
		}

		// Deeplink is coming from a push notification - track user interaction
		intent.extras?.getString( "pushDeliveryId" )?.let { pushDeliveryId ->
			trackPushNotificationOpenedUseCase.pushNotifications.trackNotificationOpened( pushDeliveryId )
		}

		// Collapses the player for every intent that reaches this point, whether it is a redirect
		// or a regular deeplink.
		collapsePlayer()

		// Handle login and account deletion redirect urls
		if ( deeplink.toString().startsWith( Client.forPackageName( packageName ).redirectUri ) ) {
			// A bare redirect URI carries no tokens and no deletion flag, so the user is only
			// shown the profile.
			if ( deeplink.toString() == Client.forPackageName( packageName ).redirectUri ) {
				// Redirect without any result
				appNavigator.navigate( ProfileRoute() )
			}
			else {
				val accountDeleted =
					deeplink?.fragment?.contains( "type=accountDeleted" ) ?: false
				if ( accountDeleted ) {
					MainScope().launch {
						accountManager.onAccountDeleted()
					}
				}
				else {
					// Captured before login starts, so it reflects the session state before this
					// redirect.
					val wasLoggedIn = accountManager.session.userId.isNotEmpty()
					val idToken = deeplink.toString().urlRedirectDecoding( "idToken" )
					// Login proceeds only when idToken, refreshToken and refreshUrl are all
					// decoded from the redirect; if any is missing, the redirect is ignored
					// without a message.
					if ( idToken != null ) {
						// Auth network request
						val refreshToken = deeplink.toString().urlRedirectDecoding( "refreshToken" )
						if ( refreshToken != null ) {
							val refreshUrl = deeplink.toString().urlRedirectDecoding( "refreshUrl" )
							if ( refreshUrl != null ) {
								// Set before the login coroutine is launched, so the time records
								// when the redirect arrived, not when login finished.
								accountManager.lastLoginTime = System.currentTimeMillis()
								MainScope().launch {
									accountManager.login( idToken, refreshToken, refreshUrl )
								}
								// The login info message is sent only when the user was previously
								// signed out, so refreshed tokens for an existing session produce
								// no message.
								if ( !wasLoggedIn ) {
									consumableMessagesSender.send(
										TextById( de.dradefen.apps.ui.compound.common.R.string.info_msg_login, 0, 6 ) )
								}
							}
						}
					}
				}
			}
		}
		else {
			// Store deeplink and hand it on for processing
			pendingDeepLinkIntent = intent
			lifecycleScope.launch {
				// The channel is unlimited, so send never suspends, and the intent joins the queue
				// behind earlier ones.
				deepLinkIntents.send( intent )
			}
		}

		// Reset intent so that account login callbacks don't call processDeeplink again
		setIntent( null )
	}

	override fun onSaveInstanceState( savedInstanceState: Bundle ) {
		super.onSaveInstanceState( savedInstanceState )
		// A null pending intent is stored as null, and onCreate then skips replaying it.
		savedInstanceState.putParcelable( "pending_deep_link_intent", pendingDeepLinkIntent )
	}

	/**
	 * All three are assigned in onCreate; reading them earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var cleanupTasks: List<() -> Unit>
	lateinit var authDelegate: AuthDelegate
	lateinit var accountSetupDelegate: AccountSetupDelegate

	companion object {
		const val zeroValue = 0
	}

	/** Starts the given content and waits until the player has loaded it */
	suspend fun awaitPlayerContentLoaded( content: AudioItem, onContentLoaded: () -> Unit ) {
		// Playback is started first, tagged as a deeplink start; only afterwards does waiting for
		// the load begin.
		playPausePlaybackUseCase( content, PlaybackContext.DEEP_LINK, null )
		// The wait and onContentLoaded both run on the IO dispatcher, so a callback that touches
		// views must switch back to the main thread itself.
		withContext( ioDispatcher ) {
			mainViewModel.awaitContentLoaded( content )
			onContentLoaded()
		}
	}

	fun collapsePlayer() {
		// Does nothing while no player service is bound, because the safe calls short-circuit to
		// null.
		playerViewModel.value.boundServiceFlow.value?.playerView?.layoutController
			?.setLayoutState( ArdPlayerLayoutState.COLLAPSED )
	}

	fun expandPlayer() {
		playerViewModel.value.boundServiceFlow.value?.playerView?.layoutController
			?.setLayoutState( ArdPlayerLayoutState.EXPANDED )
	}

	override fun onStart() {
		super.onStart()

		// From Android S on, starting a foreground service while the app is in the background
		// throws, so the failure is logged and onStart continues; older versions call it without
		// the catch.
		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ) {
			try {
				startDownloadService()
			} catch ( e: ForegroundServiceStartNotAllowedException ) {
				AppLogger.error(
					e, "Starting DownloadService failed, because app is in background"
				)
			}
		} else {
			startDownloadService()
		}

		// Runs on every start, not only the first one.
		initPushNotifications.pushNotifications.initialize()

		// Launched on each start outside lifecycleScope, so the scheduling is not cancelled when
		// the activity stops or is destroyed.
		MainScope().launch {
			startAutoDownloads()
		}

		AppLogger.debug( "Activity::onStart" )
	}

	private fun startDownloadService() {
		DownloadService.startForeground( this, MediaDownloadService::class.java )
	}

	override fun onStop() {
		AppLogger.debug( "Activity::onStop" )
		super.onStop()
	}

	/** Set up the system bar appearance and colors */
	private fun setupSystemUi() {
		// Night mode comes from the current configuration's uiMode; in night mode the status bar
		// icons are drawn light, otherwise dark.
		val isNightMode = ( resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ) == Configuration.UI_MODE_NIGHT_YES
		val window = this@MainActivity.window

		statusBarController.applyStatusBarColor( window, !isNightMode, "ROOT" )
		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ) {
			window.navigationBarDividerColor = getColor( R.color.sys_nav_bg_color )
		}

		val insetsController = WindowCompat.getInsetsController( window, window.decorView )
		insetsController.isAppearanceLightStatusBars = !isNightMode
		// Both bars are transparent, so the edge-to-edge content from onCreate draws behind them.
		window.statusBarColor = Color.TRANSPARENT
		window.navigationBarColor = Color.TRANSPARENT
		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ) {
			// Turns off the contrast scrim the system can add from Android Q on, so the
			// transparent navigation bar stays truly transparent.
			window.isNavigationBarContrastEnforced = false
		}

		// Adapt the status bar to the player layout state
		observe(
			ardPlayerUiStateProvider.uiState.layoutState()
		) { layoutState ->
			statusBarController.onPlayerLayoutChanged( this@MainActivity.window, layoutState )
		}
	}

}
