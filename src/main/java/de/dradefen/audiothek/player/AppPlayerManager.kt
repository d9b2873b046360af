/*
 * Holds one process-wide wrapper, built from the application context, around the player manager.
 * On the first read of player, the manager is fetched from the service locator and configured
 * once. That configuration sets up notification options, attaches a cast session when cast
 * services exist, and installs listeners that play or resolve media ids. Callers obtain the
 * wrapper through getInstance and then read player.
 */
package de.dradefen.audiothek.player

import android.annotation.SuppressLint
import android.content.Context
import cast.CastSetup
import cast.RemoteSession
import compat.ContextColors
import de.dradefen.audiothek.R
import de.dradefen.audiothek.auto.search.MediaIdAudioResolver
import de.dradefen.audiothek.auto.search.MediaIdPlayback
import de.dradefen.audiothek.data.preferences.player.speed.PlaybackSpeedItem
import de.br.audioplayer.cast.CastOptionsProvider
import injection.AppComponent
import locator.ServiceLocator
import notification.NotificationConfig
import preconditions.ThreadCheck
import prefs.PlaybackSpeedPreference

class AppPlayerManager(context: Context) {
    companion object {
        @SuppressLint("StaticFieldLeak") // use application context instead -> no leak
        var instance: AppPlayerManager? = null

        /**
         * Synchronized so that concurrent first calls create only one instance. Whatever context
         * is passed, only its application context is kept.
         */
        @Synchronized
        fun getInstance(context: Context) = if (instance == null) {
            instance = AppPlayerManager(context.applicationContext)
            instance!!
        } else instance!!
    }

    val appContext: Context = context.applicationContext

    /**
     * Lazy, so the locator lookup, the preference read and the cast setup all run on the first
     * read of player. Later reads reuse the already configured manager.
     */
    private val playerManager by lazy {
        val playerManager = (ServiceLocator.getComponent() as AppComponent).playerManager()
        // init player
        val tint = ContextColors.color(appContext, R.color.notification_tint)
        val builder = NotificationConfig.Builder()
        builder.activityClassName = "de.dradefen.audiothek.MainActivity"
        builder.channelId = "ard-audiothek-player"
        builder.tintColor = tint
        builder.skipBackSeconds = 15
        builder.skipForwardSeconds = 15
        // The starting playback speed is read from the stored speed preference, cast to
        // PlaybackSpeedItem.
        builder.playbackSpeed = (
                PlaybackSpeedPreference(appContext)
                    .read() as PlaybackSpeedItem
                ).speed
        builder.smallIcon = R.drawable.ic_audiothek_notification
        builder.playerSettings = (ServiceLocator.getComponent() as AppComponent).appConfig().playerSettings
        builder.castEnabled = true
        builder.castAppId = "YOUR_CAST_APP_ID"
        val notificationConfig = NotificationConfig(builder)

        val audioManager = playerManager.audioPlayerManager
        audioManager.notificationConfig = notificationConfig
        // The audio manager receives both the config object and the options derived from it.
        audioManager.notificationOptions = notificationConfig.toOptions()
        // Any exception thrown during cast setup is caught and discarded. The player is still
        // returned, just without a cast session.
        try {
            if (CastOptionsProvider.hasServices(audioManager.appContext)) {
                val sessionManager = CastSetup.forContext(audioManager.appContext).sessionManager()
                // The session manager is stored even when it is null; the registration below runs
                // only for a non-null one.
                audioManager.castSession = sessionManager
                if (sessionManager != null) {
                    ThreadCheck.requireMainThread("Must be called from the main thread.")
                    sessionManager.a(audioManager, RemoteSession::class.java)
                }
            }
        } catch (ignored: Exception) {
        }
        // A selected media id is played through the audio repository. A null id is ignored.
        playerManager.itemSelectedListener = { id ->
            id?.let { mediaId ->
                MediaIdPlayback((ServiceLocator.getComponent() as AppComponent).audioRepository(), player.audioPlayerManager, mediaId).play()
            }
        }
        // A requested media id is answered by resolving that id. A null id yields null.
        playerManager.itemRequestListener = { mediaId ->
            mediaId?.let {
                MediaIdAudioResolver(it).resolve()
            }
        }

        playerManager
    }

    val player get() = playerManager
}
