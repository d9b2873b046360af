package de.briritra.ardplayer.lib

import android.app.Activity
import android.app.Notification
import android.app.Service
import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.content.Intent
import java.util.concurrent.Semaphore
import android.graphics.Color
import de.briritra.ardplayer.lib.compose.ArdPlayerColors
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.ArdWebViewClient
import unnamed.JsTimerBridge
import unnamed.PlayerScaleListener
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import unnamed.ArdPlayerColorScheme
import unnamed.PlayerAudioDeviceCallback
import unnamed.VolumeObserver
import android.provider.Settings
import unnamed.AudioContextMenu
import unnamed.BottomSheetListener
import unnamed.PlayerJsBridge
import unnamed.VolumeDelegate
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import kotlinx.coroutines.flow.MutableStateFlow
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
import unnamed.PlayerStateCollector
import unnamed.PlayerSignalEmitter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel

/**
 * The player view. It hosts the web view with the player page and the view of the media element
 * (createPlayerView). Playback is driven by commands to the page, which calls the media element
 * that it gets through the script bridge (getVideoView); the page reports the element's state and its events back
 * through the bridge.
 */
abstract class AbstractArdPlayer
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    val webView = WebView(context).also { it.webViewClient = ArdWebViewClient(context, this) }

    /**
     * The player page. The web view's engine runs no page here, so the stand-in plays its part.
     */
    private val page = PlayerPage(this)

    /** The page's script bridge: what the page sends reaches the player and the app through it (its "controller", as the page's scripts call it). */
    val bridge = PlayerJsBridge(this, webView, context).also { webView.addJavascriptInterface(it, "controller") }

    /** Where the bridge handles the page's events, so that the page's call returns at once. */
    val backgroundHandler = Handler(HandlerThread("[ARDP] page events").apply { start() }.looper)

    /** Released when the page unlocks its reconfigure and recreate locks. */
    val pendingSemaphore = Semaphore(0)
    val viewSemaphore = Semaphore(0)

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

    /** The native bottom sheet the page's display lists go to: the one set, else the context handler's. */
    var bottomSheetListener: BottomSheetListener? = null
        get() = field ?: playerContextHandler?.createBottomSheet()?.also { field = it }

    /** The app's menu for the page's dynamic menu; null without one. */
    var audioContextMenu: AudioContextMenu? = null

    /** The cast element while it plays: the page's volume is the cast session's; null: the device's. */
    var volumeDelegate: VolumeDelegate? = null

    /** A volume (percent) changed outside the page, on the cast device (source: the cast element): the page is set to it. */
    fun onExternalVolume(volume: Float, source: VolumeDelegate?) = runPlayerCommand("setVolume", volume.toString())

    /** The device's media volume, in percent of its maximum, as the page reads and sets it. */
    var deviceVolume: Float
        get() = audioManager?.let { it.getStreamVolume(AudioManager.STREAM_MUSIC) * 100f / it.getStreamMaxVolume(AudioManager.STREAM_MUSIC) } ?: 0f
        set(value) {
            audioManager?.let { it.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(value * it.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 100f), 0) }
        }

    /** Whether the player played when it was stopped to be destroyed; the page's disposal then finishes it. */
    var wasPlayingBeforeStop = false

    /** Disposes the media element once the page's instance is disposed. */
    fun finishDestroy() {
        currentMediaElement?.dispose()
        currentMediaElement = null
        volumeObserver?.let { context.contentResolver.unregisterContentObserver(it) }
        audioDeviceCallback?.let { audioManager?.unregisterAudioDeviceCallback(it) }
        context.unregisterReceiver(mediaSession.mediaControlReceiver)
        mediaSession.mediaSession?.release()
        collectScope.cancel()
        backgroundHandler.looper.quitSafely()
    }

    /** Offers the text the page shares to the apps that send text. */
    fun shareText(link: String, title: String, subject: String, body: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, listOf(body, link).filter { it.isNotBlank() }.joinToString("\n"))
        (activityContext ?: context).startActivity(Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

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

    /** How the page's toasts look: light mode (the tracker's), emphasized (nothing asks for it), the theme's colours. */
    val lightMode: Boolean get() = playbackStateTracker.lightModeFlow.value as Boolean
    val appearance = false
    val theme: ArdPlayerColorScheme? get() = playbackStateTracker.themeFlow.value as ArdPlayerColorScheme?

    /** The theme's colours, set by the app (ArdPlayerTheming): the tracker's theme, which the page and the native sheets follow. */
    fun setTheme(theme: ArdPlayerColorScheme) {
        playbackStateTracker.themeFlow.value = theme
    }

    /**
     * The page's playlist; null without one. It is the playback state tracker's playlist, which the page's
     * PlayerStateCollector hands on (to the page, the tracker's current item index and the media session's queue).
     */
    var playlist: Playlist?
        get() = playbackStateTracker.playlistFlow.value as Playlist?
        set(value) {
            if (value == playlist) return
            playbackStateTracker.playlistFlow.value = value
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

    private var volumeObserver: VolumeObserver? = null
    private var audioDeviceCallback: PlayerAudioDeviceCallback? = null
    private val collectScope = CoroutineScope(Dispatchers.Main.immediate)

    init {
        addView(webView)
        // The page's timers (setTimeout/clearTimeout) run on the UI handler; the device's volume and audio outputs reach the page.
        webView.addJavascriptInterface(JsTimerBridge(this), "NativeTimeoutsBridge")
        // Focus the web view loses while the activity has window focus and no view holds it goes back to the web view.
        webView.setOnFocusChangeListener { _, hasFocus ->
            val activity = activityContext as? Activity
            if (!hasFocus && activity != null && activity.hasWindowFocus() && activity.currentFocus == null) webView.requestFocus()
        }
        audioManager?.let {
            volumeObserver = VolumeObserver(it, this, uiHandler).also { o -> context.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, o) }
            audioDeviceCallback = PlayerAudioDeviceCallback(this).also { c -> it.registerAudioDeviceCallback(c, uiHandler) }
        }
        // The subclass creates its media element view once it is constructed; then the page loads.
        uiHandler.post {
            addView(createPlayerView(context), 0)
            collectScope.launch {
                playbackStateTracker.playlistFlow.collect(PlayerStateCollector(playbackStateTracker, Ref.ObjectRef<Playlist?>(), this@AbstractArdPlayer, 0))
            }
            // The light mode and the theme (the tracker's) go to the page as they are set.
            collectScope.launch { playbackStateTracker.lightModeFlow.collect(PlayerSignalEmitter(this@AbstractArdPlayer, 0)) }
            collectScope.launch { playbackStateTracker.themeFlow.collect(PlayerSignalEmitter(this@AbstractArdPlayer, 1)) }
            page.load()
        }
    }

    /** A pinch on the player scales the video (spread: cover, pinch: contain); the touches go on to the views. */
    private val scaleDetector = ScaleGestureDetector(context, PlayerScaleListener(this))

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    abstract fun createPlayerView(context: Context): View

    abstract fun initialize()

    abstract fun onPlayerEvent(event: PlayerEvent)

    abstract fun onPlayerHook()

    abstract fun setMuted(muted: Boolean)

    abstract fun onStart()

    abstract fun onStop()

    /** Runs commands buffered before the page was initialised, in order (as the bridge hands them on). */
    fun runBufferedCommands(commands: List<Pair<String, String?>>) =
        commands.forEach { (command, params) -> page.runCommand(command, params) }

    /** Hands the page the theme's colours (setTheme): each of the player's colours by name, the theme's entry over the
     * context's theme attribute, as "r, g, b". */
    fun A() = runPlayerCommand("setTheme", JsonObject(ArdPlayerColors.entries.associate { colour ->
        colour.name to JsonPrimitive(colour.getFrom(context, theme).let { "${Color.red(it)}, ${Color.green(it)}, ${Color.blue(it)}" })
    }).toString())

    /** The page has loaded (the bridge's pageLoaded): the web view is ready. */
    fun onPageLoaded() {
        Log.v("[ARDP][APlayer]", "page loaded")
        webViewReady = true
    }

    /** Whether the page has loaded; before, the web view client passes key events on unchanged. */
    var webViewReady = false

    /** The sheet state the page asks for ("collapsed", "hidden", "expanded" in its payload's state); others are logged. */
    fun requestStickySheetState(payload: String) {
        val state = LazyHolderProvider.value.parseToJsonElement(payload).jsonObject["state"]?.jsonPrimitive?.contentOrNull
        when (state) {
            "collapsed" -> layoutController?.setLayoutState(ArdPlayerLayoutState.COLLAPSED)
            "hidden" -> layoutController?.setLayoutState(ArdPlayerLayoutState.HIDDEN)
            "expanded" -> layoutController?.setLayoutState(ArdPlayerLayoutState.EXPANDED)
            else -> Log.i("[ARDP][APlayer]", "requested unknown sticky sheet state '$state'")
        }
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
     * The media collection last handed to the page (or joined with its shard); null before any.
     */
    var mc: MediaCollection? = null

    /** The page configuration its shard joined with; null before any. */
    var pc: String? = null

    /** The configuration and media collection handed to the page's shard, until it joins or discards it. */
    var pendingConfig: String? = null
    var pendingMediaCollection: MediaCollection? = null

    fun isConfigComplete() = pc != null && mc != null

    /** Runs the page's configuration again: the configuration its shard joined with. */
    fun applyConfig() {
        pc?.let { runPlayerCommand("setConfig", it) }
        mc?.let { setMediaCollection(it) }
    }

    /**
     * Loads mc into the page, which prepares its main stream; playback starts with play.
     */
    fun setMediaCollection(mc: MediaCollection) {
        this.mc = mc
        runPlayerCommand("setMediaCollection", mc.toJson())
    }

    /** Switches the page to config (its configuration for a kind of content) and loads mc into it. */
    fun setShardConfig(config: String, mc: MediaCollection) {
        pendingConfig = config
        pendingMediaCollection = mc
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

    /** How far the audio sheet is open (0 collapsed to 1 expanded; -1 hidden), as the sheet moves: the page broadcasts it. */
    fun setStickySheetExpansion(progress: Float) = runPlayerCommand("setStickySheetExpansion", progress.toString())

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
