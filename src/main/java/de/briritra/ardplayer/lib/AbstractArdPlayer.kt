package de.briritra.ardplayer.lib

import android.app.Notification
import android.app.Service
import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.KSerializer
import stubs.ardplayer.PlayerPage
import de.briritra.ardplayer.lib.impl.cast.CastRouterManager
import unnamed.CCPlayer
import unnamed.PlayerBackend
import unnamed.ArdPlayerEventHandler as PlayerContextHandler
import unnamed.LayoutController
import unnamed.LazyHolderProvider
import unnamed.LiveStreamOptions
import unnamed.MediaCollection
import unnamed.PlayerCallbacks
import unnamed.PlayerContentCallbackHandler
import unnamed.PlayerEventHandler
import unnamed.PlayerSettingsHandler
import unnamed.PlayerViewModelData
import androidx.compose.runtime.State
import unnamed.PlayerEvent
import unnamed.PlayerUiCallbacks
import unnamed.Playlist
import unnamed.PlaylistItemSelected
import unnamed.PlaylistUpdate

/**
 * The player view. It hosts the web view with the player page and the view of the media element
 * (createPlayerView). Playback is driven by commands to the page, which calls the media element
 * that it gets through createMediaElement; the page reports the element's state back into
 * playerState.
 */
abstract class AbstractArdPlayer
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    val webView = WebView(context)

    /**
     * The player page. The web view's engine runs no page here, so the stand-in plays its part.
     */
    private val page = PlayerPage(this)

    val uiHandler = Handler(Looper.getMainLooper())

    val playerState = PlayerState()

    /**
     * Commands sent before the page is initialised, in order; null once they have been run.
     */
    var bufferedCommands: ArrayList<Pair<String, String?>>? = ArrayList()

    /**
     * Media element factories by the id the page asks for.
     */
    val mediaElementFactories = HashMap<String, () -> PlayerBackend?>()

    var currentMediaElement: PlayerBackend? = null

    val playerConfig = Config()

    /**
     * The media session (and its notification) that the media element reports to.
     */
    val mediaSession: ArdPlayerMediaSessionController by lazy { ArdPlayerMediaSessionController(this) }
    val playbackStateTracker = PlaybackStateTracker(this)

    var playerContextHandler: PlayerContextHandler? = null

    var playerDelegate: ArdPlayerMediaSession.Delegate? = null

    /** The app's receiver of the page's events; null until the app hands one. */
    var playerCallbackHandler: PlayerCallbacks? = null

    /** The player sheet's layout, once the app's sheet has given it; null before. */
    var layoutController: LayoutController? = null

    /** The activity that shows the player, as attachPlayer hands it; null before. */
    var activityContext: Context? = null

    /** The app's other handlers, as attachPlayer hands them; the page's playlist events go to the playlist handler. */
    var playerEventHandler: PlayerEventHandler? = null
    var playerContentCallbackHandler: PlayerContentCallbackHandler? = null
    var playerPlaylistHandler: PlayerCallbacks? = null
    var playerSettingsHandler: PlayerSettingsHandler? = null

    /** What the player's view model reads of it: the page's theme and light mode (the tracker's), and whether it plays. */
    val viewModelData = object : PlayerViewModelData {
        private val playing = object : State<Boolean> {
            override val value get() = playerState.isPlaying.value
        }

        override fun getState() = playbackStateTracker.themeFlow

        override fun getLightMode() = playbackStateTracker.lightModeFlow

        override fun isPlaying() = playing
    }

    /**
     * The page's playlist; null without one. It is the playback state tracker's playlist: a new one takes the tracker's
     * current item index if it has none (null resets it) and becomes the media session's queue.
     */
    var playlist: Playlist?
        get() = playbackStateTracker.playlistFlow.value as Playlist?
        set(value) {
            if (value == playlist) return
            playbackStateTracker.playlistFlow.value = value
            if (value == null || playbackStateTracker.currentItemIndex == null) {
                playbackStateTracker.setCurrentItemIndex(value?.currentIndex)
            }
            uiHandler.post { mediaSession.setQueue(value) }
        }

    /**
     * Returns whether the app now runs playback in a foreground service showing notification: the service the player
     * lives in (ArdPlayerService) is put in the foreground with it.
     */
    fun startForegroundService(id: Int, notification: Notification): Boolean =
        (context as? Service)?.startForeground(id, notification) != null

    fun stopForegroundService() {
        (context as? Service)?.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        mediaSession.stopForegroundService()
    }

    var isLive: Boolean
        get() = playerState.isLive.value
        set(value) {
            playerState.isLive.value = value
        }

    val isBuffering: Boolean
        get() = playerState.isBuffering.value

    val audioManager: AudioManager? = context.getSystemService(AudioManager::class.java)

    /**
     * Seconds, as the page reports them.
     */
    val currentTime: Double
        get() = playerState.currentTime.value

    val duration: Double
        get() = playerState.duration.value

    init {
        addView(webView)
        // The subclass creates its media element view once it is constructed; then the page loads.
        uiHandler.post {
            addView(createPlayerView(context), 0)
            page.load()
        }
    }

    abstract fun createPlayerView(context: Context): View

    abstract fun initialize()

    abstract fun onPlayerEvent(event: PlayerEvent)

    abstract fun onPlayerHook()

    abstract fun setMuted(muted: Boolean)

    abstract fun onStart()

    abstract fun onStop()

    /**
     * Returns the element the factory under id gives; a different element than the current one
     * replaces it, and the previous one is disposed.
     */
    fun createMediaElement(id: String): PlayerBackend? {
        val element = mediaElementFactories[id]?.invoke()
        if (currentMediaElement !== element) {
            Log.v("[ARDP][APlayer]", "createMediaElement($id) got new instance, dispose previous instance")
            currentMediaElement?.dispose()
            currentMediaElement = element
        }
        return element
    }

    /**
     * Called when the page reports itself initialised: the buffered commands run in order.
     */
    internal fun onPageInitialised() {
        playerState.isInitialised.value = true
        val commands = bufferedCommands
        bufferedCommands = null
        commands?.forEach { (command, params) -> page.runCommand(command, params) }
    }

    /**
     * An event the page sends. Its mini player pressed expands the player's layout; its playlist's item and changes go to
     * the app's callback handler (a payload that does
     * not decode is logged and dropped); any other event the player's extensions (the cast router) are offered first, as
     * the page's bridge does; one that none takes the player handles, then the app's callback handler gets it. A blank
     * or empty-object payload is passed on as none.
     */
    internal fun onPageEvent(name: String, payload: String?) {
        when (name) {
            "Playlist.itemSelected" -> decoded(PlaylistItemSelected.serializer(), payload)?.let {
                playerCallbackHandler?.handlePlaylistItemSelected(it.item, it.index, it.autoplay, it.isMoreOf)
            }
            // The page's mini player pressed opens the player, as the bridge's task does.
            "Player.MINI_PLAYER_PRESSED" -> uiHandler.post { layoutController?.setLayoutState(ArdPlayerLayoutState.EXPANDED) }
            "Playlist.updated" -> decoded(PlaylistUpdate.serializer(), payload)?.let {
                val full = it.toPlaylist(playlist?.moreOfTitle)
                playlist = full
                playerCallbackHandler?.handlePlaylistChanged(full)
            }
            else -> {
                if (extensions.any { it?.handleCommand(name, payload.orEmpty()) == true }) return
                val event = PlayerEvent(name, if (payload.isNullOrBlank() || payload == "{}") null else payload)
                onPlayerEvent(event)
                playerCallbackHandler?.onPlayerEvent(event)
            }
        }
    }

    private fun <T> decoded(serializer: KSerializer<T>, payload: String?): T? =
        try {
            LazyHolderProvider.value.decodeFromString(serializer, payload.orEmpty())
        } catch (e: IllegalArgumentException) {
            Log.e("[ARDP][JSON]", "decoding failed, returning null", e)
            null
        }

    /**
     * Sends a command to the page on the UI thread; before the page is initialised it is buffered.
     */
    @JvmOverloads
    fun runPlayerCommand(command: String, params: String? = null) {
        uiHandler.post {
            val buffer = bufferedCommands
            if (buffer != null) {
                buffer.add(command to params)
            } else {
                page.runCommand(command, params)
            }
        }
    }

    /**
     * The media collection last handed to the page; null before any.
     */
    var mc: MediaCollection? = null
        private set

    /**
     * Loads mc into the page, which prepares its main stream; playback starts with play.
     */
    fun setMediaCollection(mc: MediaCollection) {
        this.mc = mc
        runPlayerCommand("setMediaCollection", mc.toJson())
    }

    /** Switches the page to config (its configuration for a kind of content) and loads mc into it. */
    fun setShardConfig(config: String, mc: MediaCollection) {
        runPlayerCommand("setConfig", config)
        setMediaCollection(mc)
    }

    fun play() = runPlayerCommand("play")

    fun pause() = runPlayerCommand("pause")

    fun stop() = runPlayerCommand("stop")

    fun seekTo(seconds: Double) = runPlayerCommand("seekTo", seconds.toString())

    /**
     * Plays on from where playback stands; with fromStart from the beginning.
     */
    fun resume(fromStart: Boolean) =
        if (fromStart) runPlayerCommand("seekToAndPlay", 0.0.toString()) else runPlayerCommand("play")

    /**
     * Goes to the live edge of a live stream, or with a jump mark in options to that clip (which
     * the page plays; if it finds no such clip it plays on live).
     */
    fun playLive(options: LiveStreamOptions?) {
        val clip = options?.jumpMark
        if (clip == null) {
            runPlayerCommand("seekToLive")
        } else {
            runPlayerCommand(
                "withExecutionContext",
                """{type: 'api', initiator: 'seekToAndPlayClip(${clip.serialName})'},
         () => {
            jsPlayer._findAddon('AddonSprungmarken').then(addon => {
                addon.seekToAndPlayClip('${clip.serialName}')
            }).catch(() => {
                jsPlayer.play()
            })
        }""".trimIndent()
            )
        }
    }

    /**
     * The app's callbacks for the player sheet's buttons; they act on this player.
     */
    fun addListener(listener: PlayerUiCallbacks) {
        listener.player = this
    }

    fun setPlaybackRate(rate: PlaybackRate) = runPlayerCommand("setPlaybackRate", rate.rate.toString())

    fun setPlaybackRate(speed: Float) = runPlayerCommand("setPlaybackRate", speed.toString())

    /**
     * Sends an event (a JSON command) to the page.
     */
    fun sendEvent(event: String) = runPlayerCommand("sendEvent", event)

    /** Extensions (the cast router) that take the page's commands. */
    val extensions = ArrayList<CCPlayer?>()

    /** The cast router while one runs for this player. */
    var routerManager: CastRouterManager? = null
        private set

    fun setMediaRouterManager(manager: CastRouterManager?) {
        routerManager = manager
    }

    /** Tells the page whether playback now runs on a cast device. */
    fun setCasting(casting: Boolean) = runPlayerCommand("setCasting", casting.toString())

    fun setSeekIntervals(forward: SeekInterval, backward: SeekInterval) =
        runPlayerCommand("setSeekIntervals", "${forward.interval},${backward.interval}")

    /** Tells the page whether it may go fullscreen, is fullscreen, is in picture-in-picture. */
    fun setAllowFullscreen(allow: Boolean) = runPlayerCommand("setAllowFullscreen", allow.toString())

    fun setFullscreen(fullscreen: Boolean) = runPlayerCommand("setFullscreen", fullscreen.toString())

    fun setIsPip(pip: Boolean) = runPlayerCommand("setIsPip", pip.toString())

    class Config {
        val recreatePlayerView = MutableStateFlow(false)
    }
}
