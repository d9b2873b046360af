/*
 * A media browser service that serves the car's browse tree and search. The first onGetRoot sets
 * up the injector, account-state callback, Realm default config and account, then publishes the
 * player's media session token. This order matters because playerManager is first read only after
 * the injector is initialized, and its lazy initializer reads from that component. onLoadChildren
 * and onSearch map media ids and queries to browser classes and send their lists synchronously.
 * onDestroy and onTaskRemoved clear the app mode and the track listener.
 */
package de.dradefen.audiothek.auto.service

import analytics.PlayerAnalytics
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat.MediaItem
import androidx.media.MediaBrowserServiceCompat
import appconfig.AutoAppConfig
import callback.StateChangedCallback
import component.AutoBindings
import core.ComponentAccess
import de.dradefen.audiothek.auto.R
import de.dradefen.audiothek.auto.browser.AboBrowser
import de.dradefen.audiothek.auto.browser.BookmarksBrowser
import de.dradefen.audiothek.auto.browser.DownloadsBrowser
import de.dradefen.audiothek.auto.browser.HistoryBrowser
import de.dradefen.audiothek.auto.browser.MediaListBrowser
import de.dradefen.audiothek.auto.browser.MenuBrowser
import de.dradefen.audiothek.auto.browser.PlaylistBrowser
import de.dradefen.audiothek.auto.browser.PlaylistsBrowser
import de.dradefen.audiothek.auto.browser.ProfileBrowser
import de.dradefen.audiothek.auto.browser.StartHistoryBrowser
import de.dradefen.audiothek.auto.browser.TopicsCollectionsBrowser
import de.dradefen.audiothek.data.player.PlayerManager
import de.dradefen.audiothek.data.preferences.player.speed.PlaybackSpeedItem
import de.dradefen.audiothek.tracking.AppTracker
import di.Injector
import environment.AutoEnvironment
import features.AutoFeatureDefaults
import features.AutoFeatures
import inject.Lazies
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.log.LogLevel
import io.realm.log.RealmLog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import module.AppModule
import navigation.RootBrowser
import playback.PlaybackSpeedPreference
import playerconfig.PlayerConfig

class AutomotiveBrowserService : MediaBrowserServiceCompat() {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Read once from this app's manifest meta-data key "automotive"; Bundle.getBoolean gives false
     * when the key is absent.
     */
    val automotiveLazy: Lazy<Boolean> = lazy {
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData.getBoolean("automotive")
    }
    val isAutomotive: Boolean by automotiveLazy

    /**
     * Built and configured on first access only, so the playback speed is whatever the saved
     * preference holds at that moment. The image provider authority is set only when isAutomotive
     * is true.
     */
    val playerManagerLazy: Lazy<PlayerManager> = lazy {
        val imageProvider = if (isAutomotive) applicationContext.packageName + ".ImageProvider" else null
        val manager = ComponentAccess.component().playerManager()
        val builder = PlayerConfig.Builder()
        builder.skipIntervalSeconds = 15
        builder.activityClassName = "de.dradefen.audiothek.MainActivity"
        builder.notificationChannelId = "ard-audiothek-player"
        // The loaded value is cast to PlaybackSpeedItem; any other type makes this initializer
        // throw ClassCastException.
        builder.playbackSpeed = (PlaybackSpeedPreference(this).load() as PlaybackSpeedItem).speed
        builder.notificationIcon = R.drawable.ic_audiothek_notification
        builder.userAgent = "Demo Radio Android-Auto 2.3.3 - Android Auto"
        builder.imageProviderAuthority = imageProvider
        builder.autoPlay = false
        val config = PlayerConfig(builder)
        manager.configure(config)
        manager
    }
    val playerManager: PlayerManager by playerManagerLazy

    override fun onGetRoot(
        clientPackageName: String, clientUid: Int, rootHints: Bundle?,
    ): BrowserRoot? {
        // System UI asking for recent items gets no root
        return if (clientPackageName == "com.android.systemui" &&
            rootHints != null && rootHints.containsKey("android.service.media.extra.RECENT")
        ) {
            // A null root makes the framework refuse the client's connection.
            null
        } else {
            // A null sessionToken marks the first accepted connection. Setting the token again
            // would make MediaBrowserServiceCompat throw, so this block runs once per service
            // instance.
            if (sessionToken == null) {
                // Skipped when an injector component already exists, so the injector, Realm and
                // account are set up at most once per process, even across service instances.
                if (Injector.component == null) {
                    Injector.init(
                        AppModule(this, AutoAppConfig, AutoEnvironment, AutoBindings, AutoFeatures, AutoFeatureDefaults)
                    )
                    val stateObservable = Lazies.lazy(ComponentAccess.component().accountStateProvider).get().observable()
                    // Starts empty and is shared with StateChangedCallback, which can keep the
                    // previous state between property changes.
                    val previousState = Ref.ObjectRef<Any>()
                    stateObservable.addOnPropertyChangedCallback(StateChangedCallback(previousState, this))
                    // Realm.init must come before RealmConfiguration.Builder, which fails when
                    // Realm has not been initialized.
                    Realm.init(this)
                    val realmConfig = RealmConfiguration.Builder()
                    realmConfig.name("default.realm")
                    realmConfig.schemaVersion(0L)
                    Realm.setDefaultConfiguration(realmConfig.build())
                    RealmLog.setLevel(LogLevel.OFF)
                    // Runs after the Realm default configuration is set, and blocks until the
                    // account repository finishes initializing.
                    initAccount()
                }
                // This first read of playerManager runs its lazy configuration.
                sessionToken = playerManager.audioPlayer.mediaSession.sessionToken
                initAutoMode()
                updateAppMode(true)
            }

            val extras = Bundle()
            extras.putBoolean(
                "android.media.browse.CONTENT_STYLE_SUPPORTED",
                true
            )
            // Content-style hints: browsable children get value 2 (grid) and playable children get
            // value 1 (list).
            extras.putInt(
                "android.media.browse.CONTENT_STYLE_BROWSABLE_HINT",
                2
            )
            extras.putInt(
                "android.media.browse.CONTENT_STYLE_PLAYABLE_HINT",
                1
            )
            extras.putBoolean(
                "android.media.browse.SEARCH_SUPPORTED",
                true
            )
            // The root id "Audiothek_Root" is the first case matched in onLoadChildren.
            BrowserRoot(
                "Audiothek_Root",
                extras
            )
        }
    }

    private fun initAccount() {
        // runBlocking holds the calling thread, which is the thread onGetRoot runs on, until
        // initialize returns.
        runBlocking {
            ComponentAccess.component().accountRepository().get().initialize()
        }
    }

    private fun initAutoMode() {
        // For each non-null track id, an analytics event is sent for the current player. The
        // listener is set to null again in onDestroy and onTaskRemoved.
        playerManager.trackListener = { trackId: String? ->
            if (trackId != null) {
                PlayerAnalytics(
                    applicationContext,
                    playerManager.audioPlayer,
                    trackId
                )
                    .send()
            }
        }
    }

    override fun onLoadChildren(
        parentMediaId: String, result: Result<List<MediaItem>>,
    ) {
        // Exact ids are tried first, then prefixes, and unknown ids fall back to the root list.
        // For example, "Playlists" goes to PlaylistsBrowser, while a longer id starting with
        // "Playlists" goes to PlaylistBrowser. Browsing happens on this thread before sendResult,
        // so a ContentBrowser load blocks here.
        result.sendResult(when (parentMediaId) {
            "Audiothek_Root" -> RootBrowser(applicationContext, isAutomotive).browse()
            "Start" -> MenuBrowser(applicationContext, 2).browse()
            "StartHistory" -> StartHistoryBrowser(applicationContext).browse()
            "Radio" -> MediaListBrowser(applicationContext).browse()
            "Listen" -> TopicsCollectionsBrowser(applicationContext).browse()
            "Sammlungen" -> MenuBrowser(applicationContext, 0).browse()
            "Sendungen" -> MenuBrowser(applicationContext, 1).browse()
            "Themen" -> MenuBrowser(applicationContext, 3).browse()
            "Meins" -> {
                // This menu is built directly with createItem. Its ids "Abo", "Playlists",
                // "Merkliste", "Downloads" and "Verlauf" match the exact cases below. Only the Abo
                // entry passes the extra true argument.
                val profile = ProfileBrowser(applicationContext, 1)
                val items = ArrayList<MediaItem>()
                items.add(
                    profile.createItem(
                        profile.context, "Abo", R.string.browse_profile_abos,
                        R.drawable.ic_auto_notifications, true
                    )
                )
                items.add(
                    profile.createItem(
                        profile.context, "Playlists", R.string.browse_profile_playlists,
                        R.drawable.ic_auto_playlist_menu
                    )
                )
                items.add(
                    profile.createItem(
                        profile.context, "Merkliste", R.string.browse_profile_bookmarks,
                        R.drawable.ic_auto_bookmark_menu
                    )
                )
                items.add(
                    profile.createItem(
                        profile.context, "Downloads", R.string.browse_profile_downloads,
                        R.drawable.ic_auto_file_download
                    )
                )
                items.add(
                    profile.createItem(
                        profile.context, "Verlauf", R.string.browse_profile_history,
                        R.drawable.ic_auto_history
                    )
                )
                items
            }
            "Abo" -> AboBrowser(applicationContext).browse()
            "Playlists" -> PlaylistsBrowser(applicationContext).browse()
            "Merkliste" -> BookmarksBrowser(applicationContext).browse()
            "Downloads" -> DownloadsBrowser(applicationContext).browse()
            "Verlauf" -> HistoryBrowser(applicationContext).browse()
            else -> when {
                // The first matching prefix wins. The numeric third argument selects the
                // MediaListBrowser variant, and each prefix gets a different one.
                parentMediaId.startsWith("Playlists") -> PlaylistBrowser(
                    applicationContext,
                    parentMediaId
                ).browse()
                parentMediaId.startsWith("Sendungen") -> MediaListBrowser(
                    applicationContext,
                    parentMediaId,
                    1
                ).browse()
                // The exact id "Radio" is handled above without a mode; only longer ids with this
                // prefix use mode 3.
                parentMediaId.startsWith("Radio") -> MediaListBrowser(
                    applicationContext,
                    parentMediaId,
                    3
                ).browse()
                parentMediaId.startsWith("Sammlungen") -> MediaListBrowser(
                    applicationContext,
                    parentMediaId,
                    0
                ).browse()
                parentMediaId.startsWith("Themen") -> MediaListBrowser(
                    applicationContext,
                    parentMediaId,
                    5
                ).browse()
                else -> RootBrowser(applicationContext, isAutomotive).browse()
            }
        })
    }

    override fun onSearch(query: String, extras: Bundle?, result: Result<List<MediaItem>>) {
        result.detach()
        // The query is passed as the id to MediaListBrowser with mode 2. The results are shuffled,
        // so the same query can return its items in a different order each time.
        result.sendResult(
            MediaListBrowser(
                applicationContext,
                query,
                2
            ).browse().shuffled()
        )
    }

    fun updateAppMode(enabled: Boolean) {
        val tracker = AppTracker.instance
        // A null mode clears the "Android-Auto" marker that was set when the session token was
        // first set.
        tracker.setAppMode(if (enabled) "Android-Auto" else null)
    }

    override fun onDestroy() {
        updateAppMode(false)
        // If onGetRoot never ran, reading playerManager here builds and configures it first.
        playerManager.trackListener = null
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        updateAppMode(false)
        playerManager.trackListener = null
        super.onTaskRemoved(rootIntent)
        // Called after super, so the service stops itself once its task is removed.
        stopSelf()
    }
}
