/*
 * Sets up the app process once at start and wires Hilt-injected services into it. onCreate first
 * applies the theme, Firebase logging, image loading, account state and tracking. It then launches
 * migrations and other background jobs on the injected appScope. It also sends each incoming push
 * notification into WorkManager requests or the chat message handler. Player emissions replace the
 * cast router manager, and WorkManager gets its workers from the injected factory.
 */
package de.dradefen.audiothek

import android.content.Context
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import de.dradefen.audiothek.functionality.pushnotifications.data.DisplayPushNotificationWorker
import unnamed.pushNotificationAdapter
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp
import de.dradefen.apps.functionality.app.review.use.cases.InitializeAppReviewUseCase
import de.dradefen.apps.functionality.settings.data.SettingsPreferences
import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl
import de.dradefen.apps.utils.logging.CrashlyticsLogger
import de.dradefen.audiothek.datalegacy.account.AccountManager
import de.dradefen.audiothek.datalegacy.graphql.ApolloExecutor
import de.dradefen.audiothek.datalegacy.player.PlayProgressObserver
import de.dradefen.audiothek.datalegacy.usecases.DownloadCompletedNotificationsUseCase
import de.dradefen.audiothek.domain.usecases.download.StoreMissingDownloadedImagesUseCase
import de.dradefen.audiothek.feature.downloadmigration.MigrateDownloadsToExoplayerCache
import de.dradefen.audiothek.feature.grouping.badge.migration.MigrateGroupingBadgesUseCase
import de.dradefen.audiothek.feature.myardmigration.MigrateMyArdDataUseCase
import de.dradefen.audiothek.feature.publisher.push.channel.migration.MigratePublisherPushChannels
import de.dradefen.audiothek.functionality.onboarding.CheckOnboardingEndTrackingUseCase
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.MigrateRadiofusionSchlagerweltFavoritesUseCase
import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl
import de.dradefen.audiothek.functionality.pushnotifications.entities.PushNotification
import de.dradefen.audiothek.functionality.shared.auto.downloads.use.cases.HandleEpisodeSubscriptionWorker
import de.dradefen.audiothek.functionality.shortcuts.use.cases.MigrateRadiofusionSchlagerweltShortcutsUseCase
import de.dradefen.audiothek.functionality.shortcuts.use.cases.MigrateRadiofusionDasdingShortcutsUseCase
import de.dradefen.audiothek.functionality.studio.feedback.use.cases.HandlePushMessageUseCase
import de.dradefen.audiothek.migration.PushDisplaySettingMigrationUseCase
import de.dradefen.audiothek.settings.WifiOnlyDownloadObserver
import de.briritra.ardplayer.lib.impl.cast.CastRouterManager
import java.util.Objects
import javax.inject.Inject
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.AppLoggers
import unnamed.ArdPlayerProvider
import unnamed.Assertions
import unnamed.AutoDownloadSettingMigrationUseCase
import unnamed.CallerAwareLogger
import unnamed.ContentCacheSource
import unnamed.CoilInitializer
import unnamed.MapWorkerFactory
import unnamed.InitializeTrackingSdksUseCase
import unnamed.ProgramSetsFacade
import unnamed.PushNotificationsUseCase
import unnamed.RemoveCompletedMediaFilesUseCase
import unnamed.RepositoryWrapper
import unnamed.SdkVersionChecks
import unnamed.UserAgentInfo

/**
 * Hilt_AudioApplication is the generated base that fills the injected fields, so none of the
 * lateinit fields below may be read before super.onCreate() has run.
 */
@HiltAndroidApp
open class AudioApplication : Hilt_AudioApplication(), Configuration.Provider {

    /**
     * Its pushNotifications object is initialized in onCreate before the notification stream from
     * getPushNotifications is collected.
     */
    @Inject
    lateinit var initPushNotifications: PushNotificationsUseCase

    @Inject
    lateinit var getPushNotifications: RepositoryWrapper

    @Inject
    lateinit var onHandleMessiPushMessage: HandlePushMessageUseCase

    @Inject
    lateinit var migrateDownloadsToExoplayerCache: MigrateDownloadsToExoplayerCache

    @Inject
    lateinit var coilInitializer: CoilInitializer

    @Inject
    lateinit var autoDownloadSettingMigrationUseCase: AutoDownloadSettingMigrationUseCase

    @Inject
    lateinit var migrateGroupingBadges: MigrateGroupingBadgesUseCase

    @Inject
    internal lateinit var migrateMyArdData: MigrateMyArdDataUseCase

    @Inject
    lateinit var migratePublisherPushChannels: MigratePublisherPushChannels

    @Inject
    lateinit var migrateRadiofusionDasdingShortcuts: MigrateRadiofusionDasdingShortcutsUseCase

    @Inject
    lateinit var migrateRadiofusionSchlagerweltShortcuts: MigrateRadiofusionSchlagerweltShortcutsUseCase

    @Inject
    lateinit var migrateRadiofusionSchlagerweltFavorites: MigrateRadiofusionSchlagerweltFavoritesUseCase

    @Inject
    lateinit var pushDisplaySettingMigrationUseCase: PushDisplaySettingMigrationUseCase

    @Inject
    lateinit var wifiOnlyAutoDownloadObserver: WifiOnlyDownloadObserver

    @Inject
    lateinit var settingsPreferences: SettingsPreferences

    @Inject
    lateinit var initializeTrackingSdksUseCase: InitializeTrackingSdksUseCase

    @Inject
    lateinit var storeMissingDownloadedImages: StoreMissingDownloadedImagesUseCase

    @Inject
    lateinit var initializeAppReview: InitializeAppReviewUseCase

    @Inject
    lateinit var removeCompletedMediaFiles: RemoveCompletedMediaFilesUseCase

    /**
     * Replaced on every playerFlow emission, and null whenever the current player is null.
     */
    @JvmField
    var castManager: CastRouterManager? = null

    /**
     * Volatile because the player-flow collector on appScope reads it. A change only takes effect
     * when the next player emission builds a new manager.
     */
    @Volatile
    @JvmField
    var castDisabled = false

    @Inject
    lateinit var audioModelRepository: ContentCacheSource

    @Inject
    lateinit var programSetRepository: ProgramSetsFacade

    @Inject
    lateinit var graphQLGateway: ApolloExecutor

    /**
     * Every launch in onCreate uses this scope. Separate launches run independently, so a failing
     * or slow job does not hold up the others.
     */
    @Inject
    lateinit var appScope: CoroutineScope

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var userAgentInfo: UserAgentInfo

    @Inject
    lateinit var workerFactory: MapWorkerFactory

    // WorkManager builds the app's workers through workerFactory.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    @Inject
    lateinit var checkOnboardingEndTrackingUseCase: CheckOnboardingEndTrackingUseCase

    @Inject
    lateinit var ardPlayerProvider: ArdPlayerProvider

    @Inject
    lateinit var showDownloadCompletedNotifications: DownloadCompletedNotificationsUseCase

    @Inject
    lateinit var observePlayProgress: PlayProgressObserver

    @Inject
    lateinit var handleEpisodeSubscriptionUsecase: RepositoryWrapper

    /**
     * The order matters. Injection happens in super.onCreate(), logging is configured before most
     * other setup, and the account init finishes before any background job is launched.
     */
    override fun onCreate() {
        // Must come first: reading a lateinit field before injection throws
        // UninitializedPropertyAccessException.
        super.onCreate()

        // If the user has never chosen, dark mode defaults to off and following the system
        // defaults to on.
        val isDarkMode = settingsPreferences.preferences.getBoolean("darkMode", false)
        val shouldFollowSystemDarkMode = settingsPreferences.preferences.getBoolean("darkModeFollowSystem", true)

        // Creating a WebView early loads the WebView package during startup
        WebView(this)

        // Below Q the stored dark-mode choice is always applied. On Q and above it is applied only
        // when the user turned off following the system. For example, darkMode=true with
        // darkModeFollowSystem=true on Android 10 sets nothing, and AppCompat keeps its default
        // mode.
        val nightMode = if (isDarkMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        if (!SdkVersionChecks.isAtLeastQ) {
            AppCompatDelegate.setDefaultNightMode(nightMode)
        } else {
            if (!shouldFollowSystemDarkMode) {
                AppCompatDelegate.setDefaultNightMode(nightMode)
            }
        }

        // Runs before the CrashlyticsLogger is created and installed as the app logger below.
        FirebaseApp.initializeApp(this)

        val crashlyticsLogger = CrashlyticsLogger()
        val userId = ""
        if (userId.isNotBlank()) {
            crashlyticsLogger.logObject(userId, "user_id")
        }
        // From here on, code that logs through AppLoggers reaches Crashlytics, and its Firebase
        // logger is a CallerAwareLogger.
        AppLoggers.config.logger = crashlyticsLogger
        AppLoggers.config.firebaseLogger = CallerAwareLogger()

        coilInitializer.initialize()

        // Assertions receives the GraphQL executor and the application context as static state for
        // later use.
        Assertions.graphQLGateway = graphQLGateway
        Assertions.appContext = applicationContext

        // Blocks the main thread until the account manager has finished init, so onCreate
        // continues only after that.
        runBlocking {
            accountManager.init()
        }
        (initializeTrackingSdksUseCase.trackingRepository as TrackingRepositoryImpl).initTrackingSdks()

        // Kept in its own coroutine so it runs concurrently with the migrations.
        appScope.launch {
            checkOnboardingEndTrackingUseCase()
        }

        // The migrations run one after another in this fixed order within a single coroutine. If
        // one throws, the later ones in this block do not run in this start.
        appScope.launch {
            migrateRadiofusionDasdingShortcuts()
            migrateRadiofusionSchlagerweltShortcuts()
            migrateRadiofusionSchlagerweltFavorites()
            migrateMyArdData()
            migrateDownloadsToExoplayerCache()
            migratePublisherPushChannels()
            autoDownloadSettingMigrationUseCase()
            pushDisplaySettingMigrationUseCase()
        }

        // A separate launch, so grouping badges migrate even if the block above fails or is still
        // running.
        appScope.launch {
            migrateGroupingBadges()
        }

        (initPushNotifications.pushNotifications as PushNotificationRepositoryImpl).initialize()

        // The push repository is initialized on the line above before this stream is collected on
        // appScope.
        val pushNotifications = (getPushNotifications.repository as PushNotificationRepositoryImpl).pushNotifications
        pushNotifications
            .onEach { notification ->
                // Each push is shown by its display worker (the first commit's handleIncomingPush, which stands
                // nowhere, scheduled it): while the app collects them, the push service shows none itself.
                (handleEpisodeSubscriptionUsecase.repository as WorkManager).enqueue(
                    OneTimeWorkRequestBuilder<DisplayPushNotificationWorker>()
                        .setInputData(workDataOf("pushNotification" to pushNotificationAdapter.toJson(notification))).build())
                // In addition to the display worker, two push types get extra handling, and all
                // other types get nothing beyond display.
                when (notification) {
                    is PushNotification.NewSubscriptionEpisode -> {
                        // The subscription work is tagged, needs a connected network and carries
                        // the episode and show ids. It asks for expedited execution but runs as
                        // normal work once the expedited quota is used up.
                        val episodeRequest =
                            OneTimeWorkRequestBuilder<HandleEpisodeSubscriptionWorker>()
                                .addTag("de.dradefen.audiothek.episode-subscription")
                                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                                .setConstraints(
                                    Constraints
                                        .Builder()
                                        .setRequiredNetworkType(NetworkType.CONNECTED)
                                        .build(),
                                ).setInputData(
                                    workDataOf(
                                        "data_input_episode_id" to notification.episodeId,
                                        "data_input_show_id" to notification.showId,
                                    ),
                                ).build()
                        (handleEpisodeSubscriptionUsecase.repository as WorkManager).enqueue(episodeRequest)
                    }

                    is PushNotification.MessiChatMessage -> {
                        // The push timestamp is read as milliseconds since the epoch, and the
                        // publisher URN serves as the channel id.
                        onHandleMessiPushMessage(
                            messageId = notification.id,
                            type = notification.mediaMessageType,
                            text = notification.text,
                            audioUrl = notification.url,
                            width = notification.imageWidth,
                            height = notification.imageHeight,
                            timestamp = Instant.fromEpochMilliseconds(notification.timestamp),
                            channelId = notification.publisherUrn,
                        )
                    }

                    else -> Unit
                }
            }.launchIn(appScope)

        // Refreshes the account login each time the app process comes to the foreground
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                // Called on each foreground transition of the whole process, not per activity. The
                // refresh runs asynchronously and does not delay the transition.
                override fun onStart(owner: LifecycleOwner) {
                    appScope.launch {
                        accountManager.refreshAccountLogin(false)
                    }
                }
            },
        )

        // Each player emission first releases the old manager, then builds a new one bound to that
        // player. For example, an emission of null leaves castManager null, and the next non-null
        // player gets a fresh manager with passive discovery set to !castDisabled.
        ardPlayerProvider.playerFlow
            .onEach { player ->
                castManager?.release()
                castManager =
                    player?.let {
                        // The manager is tied to the application context and appScope, not to any
                        // activity.
                        CastRouterManager(it, appScope, Objects.requireNonNull<Context>(applicationContext))
                    }
                // Passive discovery is on by default and off while castDisabled is true.
                castManager?.setPassiveDiscovery(!castDisabled)
            }.launchIn(appScope)

        // A second process-lifecycle observer that receives this application instance.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AudioApplicationObserver(this))

        // Starts observing play progress, showing download-completed notifications and applying
        // the Wi-Fi-only download setting. The last of these is bound to appScope.
        observePlayProgress.observeProgress()
        showDownloadCompletedNotifications.showCompletedNotifications()
        wifiOnlyAutoDownloadObserver.observe(appScope)

        // Storing missing download images, initializing app review and removing completed media
        // files each run in their own coroutine. None of them waits for the others or for the
        // migrations.
        appScope.launch {
            storeMissingDownloadedImages.storeMissingImages()
        }
        appScope.launch {
            initializeAppReview()
        }

        appScope.launch {
            removeCompletedMediaFiles()
        }
    }
}
