/*
 * Adapts a Media3 ExoPlayer to the PlayerBackend calls of a JavaScript-driven media element. Each
 * control method acts on the player directly when called on the dispatcher's thread, and otherwise
 * posts a task carrying exclusivePermit and mainHandler to PlayerEventDispatcher.executor. Each
 * query does the same, but blocks on a semaphore until the posted task writes its answer into a
 * Ref. buildPlayer creates the player, setPlayerInternal installs it, and releasePlayer tears it
 * down again from dispose or onReconfiguringChanged. Subtitle configurations and images are
 * collected first and consumed by setMediaItem, while stopped and seekPositionMs let stop, seekTo,
 * play and getCurrentPosition keep a position while the player is idle.
 */
package de.briritra.ardplayer.lib.impl.exoplayer

import android.media.AudioFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView
import androidx.media3.ui.R
import com.google.common.collect.ImmutableList
import de.briritra.ardplayer.lib.AbstractArdPlayer
import de.briritra.ardplayer.lib.ArdPlayerMediaSessionController
import de.briritra.ardplayer.lib.jsinterface.MediaElementEvents
import de.briritra.ardplayer.lib.model.SubtitleKind
import java.lang.ref.WeakReference
import java.util.concurrent.Semaphore
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.roundToInt
import okhttp3.OkHttpClient
import unnamed.AddImageTask
import unnamed.AnalyticsCleanup
import unnamed.CodecInfoReporter
import unnamed.AudioSelection
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.common.util.Assertions
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.common.MediaMetadata
import androidx.media3.common.util.Util
import androidx.media3.common.MimeTypes
import androidx.media3.common.MediaItem
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Player
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import unnamed.CallbackHolder
import unnamed.ClearImagesTask
import unnamed.ConnectivityTopic
import unnamed.CustomCodecSelector
import unnamed.DisplayUtils
import unnamed.PlayerEventDispatcher
import unnamed.FloatPlayerTask
import unnamed.LifecycleTask
import unnamed.LivePlaybackSnapshot
import unnamed.MediaTiming
import unnamed.NetworkConfig
import unnamed.NetworkListener
import unnamed.NetworkMonitor
import unnamed.ObserverRegistry
import androidx.media3.datasource.okhttp.OkHttpDataSource
import unnamed.PendingPlayerAction
import unnamed.PlaybackAnalyticsCollector
import unnamed.PlayerActionTask
import unnamed.PlayerBackend
import unnamed.PlayerCommandTask
import unnamed.PlayerDefaults
import unnamed.ExoPlayerEventListener
import androidx.media3.exoplayer.analytics.PlayerId
import unnamed.PlayerQueryTask
import unnamed.SubtitleAddTask
import unnamed.RecoveryController
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import unnamed.SeekTask
import unnamed.PostWithPermitRunnable
import unnamed.SelectVideoTrackTask
import unnamed.SetMediaItemTask
import unnamed.SpatializerStateListener
import unnamed.ToggleTask
import unnamed.VideoPlayerBridge
import unnamed.WrappedSourceFactory
import unnamed.WrapperQueryTask
import unnamed.WrapperTask
import unnamed.stackTraceString
import unnamed.findHttpResponseCode

/**
 * Every player method compares Thread.currentThread() with the inherited thread to choose between
 * acting directly and posting a task. playerView may be null, and then buildPlayer creates
 * nothing, so later calls only log "no context for run".
 */
class JSExoplayerWrapper(
    val ardPlayer: ExoArdPlayer,
    var playerView: PlayerView?,
    eventLoopThread: Thread,
    dispatcher: (String, String?) -> Unit,
) : PlayerEventDispatcher(eventLoopThread, dispatcher), PlayerBackend {

    /**
     * Live timing read by buildPlaybackSnapshot. setMediaItem sets it to null, so a new item never
     * reuses the previous stream's start position or unix start.
     */
    @JvmField
    var mediaTiming: MediaTiming? = null
    /**
     * Last playback error, used by escalateError to build its message. setMediaItem resets it to
     * null, and the message then shows code -1 and the name unknown.
     */
    @JvmField
    var playbackError: PlaybackException? = null
    var playbackAnalytics: PlaybackAnalyticsCollector? = null
    var player: ExoPlayer? = null
    var pendingAction: PendingPlayerAction? = null
    /**
     * Set by stop and cleared by play. While it is true, pause does nothing, seekTo only records a
     * position, and getCurrentPosition reports seekPositionMs instead of asking the player.
     */
    @JvmField
    var stopped = false
    /**
     * The item last built by setMediaItem. play sets it on the player again after stop,
     * updateStartTime replaces it, and recoveryController reads it through the lambda passed
     * below.
     */
    @JvmField
    var mediaItem: MediaItem? = null
    /**
     * Reset to false by setMediaItem for each new item.
     */
    @JvmField
    var mediaLoaded = false
    var playerListener: ExoPlayerEventListener? = null
    var positionListener: CodecInfoReporter? = null
    var loadControlConfig: AudioAttributes? = null
    /**
     * Position in milliseconds to report and resume from while stopped. -1 means none, and play
     * turns a negative value into 0 with max.
     */
    @JvmField
    var seekPositionMs = -1L
    /**
     * Subtitle tracks added by prepareSubtitle for the next setMediaItem. That method attaches
     * them and then empties the list, so they must be prepared again before each item.
     */
    @JvmField
    val subtitleItems = ArrayList<MediaItem.SubtitleConfiguration>()
    /**
     * Image URLs by id, kept in insertion order; setMediaItem hands the first inserted URL to the
     * media session. Writes happen while holding exclusivePermit, or through a queued task that is
     * given that permit.
     */
    @JvmField
    val images = LinkedHashMap<Int, String>()
    /**
     * Language and kind of the active subtitle choice, which selectSubtitle compares to skip
     * repeated requests. clearSubtitle empties only the language, so selecting the same pair again
     * after a clear still applies it.
     */
    @JvmField
    var subtitleLanguage: String = ""
    @JvmField
    var subtitleKind: String = ""
    /**
     * Last audio choice. selectAudio compares the new request with it, so an identical request
     * leaves the track parameters untouched.
     */
    @JvmField
    var selectedAudio: AudioSelection = AudioSelection()

    /**
     * Network monitor bound to mainHandler. dispose and onReconfiguringChanged set its callback to
     * null and unregister its listener from ConnectivityTopic.
     */
    val errorRecovery = NetworkMonitor(mainHandler)
    /**
     * Receives a supplier for the current item, an HTTP status extractor, a network availability
     * check, load as the retry action and escalateError as the give-up action. setMediaItem,
     * reset, dispose and onReconfiguringChanged all cancel it first.
     */
    @JvmField
    val recoveryController = RecoveryController(
        errorRecovery,
        { mediaItem },
        PlaybackException::findHttpResponseCode,
        { NetworkMonitor.isNetworkAvailable() },
        ::load,
        ::escalateError,
    )

    /**
     * Spatializer availability and enablement are read once in init on API 32 and later.
     * isPlayingSpatializedAudio returns false without querying the player unless both are true.
     */
    @JvmField
    var spatializerAvailable = false
    @JvmField
    var spatializerEnabled = false
    var spatializerListener: SpatializerStateListener? = null

    /**
     * Raises reconfiguring before the player is built. The spatializer listener is registered on
     * the context's main executor and kept in spatializerListener, so dispose can remove that same
     * instance.
     */
    init {
        Log.v("[ARDP][JSExoWrapper]", "init impl")
        reconfiguring = true
        buildPlayer()
        if (Build.VERSION.SDK_INT >= 32) {
            val manager = ardPlayer.audioManager
            if (manager != null) {
                spatializerAvailable = manager.spatializer.isAvailable
                spatializerEnabled = manager.spatializer.isEnabled
                val listener = SpatializerStateListener(this, 0)
                manager.spatializer.addOnSpatializerStateChangedListener(ardPlayer.context.mainExecutor, listener)
                spatializerListener = listener
            }
        }
    }

    /**
     * One Timeline.Window reused by every getWindow lookup, so position and offset queries do not
     * allocate a window each time. It is created on first use.
     */
    val timelineWindow by lazy { Timeline.Window() }

    override val controllerName: String
        get() = "ExoPlayer"

    /**
     * Recovery and network callbacks are stopped before the player is released, so the recovery
     * controller's load action cannot run against a player being freed. Any Throwable from
     * spatializer removal is swallowed. Release runs inline on the dispatcher thread and is posted
     * as a WrapperTask from other threads. Once destroyed is set, it is only logged.
     */
    override fun dispose() {
        recoveryController.cancel()
        val monitor = errorRecovery
        monitor.callback = null
        ObserverRegistry.unregister(ConnectivityTopic, monitor.networkListener as NetworkListener)
        val listener = spatializerListener
        if (listener != null) {
            if (Build.VERSION.SDK_INT >= 32) {
                try {
                    val manager = ardPlayer.audioManager
                    if (manager != null) {
                        val spatializer = manager.spatializer
                        if (spatializer != null) {
                            spatializer.removeOnSpatializerStateChangedListener(listener)
                        }
                    }
                } catch (e: Throwable) {
                }
            }
            spatializerListener = null
        }
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ${stackTraceString(", ")}")
        } else if (Thread.currentThread() == thread) {
            releasePlayer()
        } else {
            PlayerEventDispatcher.executor.value.execute(WrapperTask(4, exclusivePermit, mainHandler, this, false))
        }
    }

    /**
     * tryAcquire lets a caller that finds exclusivePermit free update the map at once and release
     * the permit in finally. When another holder has it, the write is queued as AddImageTask on
     * the executor, with the same permit passed along.
     */
    override fun addImage(id: Int, url: String) {
        Log.v("[ARDP][JSExoWrapper]", "impl add image")
        val permit = exclusivePermit
        if (permit.tryAcquire()) {
            try {
                images[id] = url
            } finally {
                permit.release()
            }
            return
        }
        PlayerEventDispatcher.executor.value.execute(AddImageTask(permit, this, id, url))
    }

    /**
     * The bridge holds only a WeakReference to this wrapper, so the bridge alone does not keep the
     * wrapper reachable.
     */
    override fun createBridge(): CallbackHolder = VideoPlayerBridge(WeakReference(this))

    /**
     * Uses the same permit handshake as addImage: clear the map directly when the permit is free,
     * otherwise queue ClearImagesTask.
     */
    override fun clearImages() {
        Log.v("[ARDP][JSExoWrapper]", "impl clear images")
        val permit = exclusivePermit
        if (permit.tryAcquire()) {
            try {
                images.clear()
            } finally {
                permit.release()
            }
            return
        }
        PlayerEventDispatcher.executor.value.execute(ClearImagesTask(permit, this, 0))
    }

    /**
     * Clears the preferred text language, drops overrides of track type 3 and disables that type.
     * subtitleLanguage is emptied before the check below, so it is reset even when the parameters
     * are left unchanged. Off-thread calls post PlayerCommandTask. When the wrapper is destroyed
     * or has no player, the call only logs.
     */
    override fun clearSubtitle() {
        val player = this.player
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ${stackTraceString(", ")}")
            return
        }
        if (player != null) {
            if (Thread.currentThread() == thread) {
                Log.v("[ARDP][JSExoWrapper][SUB]", "clear subtitle")
                subtitleLanguage = ""
                val impl = player as ExoPlayer
                val params = impl.trackSelectionParameters
                // With no overrides of any type and type 3 already disabled, the selection is
                // already in the cleared state, so the method returns without writing parameters.
                if (params.overrides.isEmpty() && params.disabledTrackTypes.contains(3)) {
                    Log.v("[ARDP][JSExoWrapper][SUB]", "-> selection already clear, skipping param update")
                    return
                }
                val builder = params.buildUpon()
                builder.setPreferredTextLanguage(null)
                builder.clearOverridesOfType(3)
                builder.setTrackTypeDisabled(3, true)
                impl.trackSelectionParameters = builder.build()
                return
            }
            PlayerEventDispatcher.executor.value.execute(PlayerCommandTask(exclusivePermit, mainHandler, player, this, 0))
            return
        }
        Log.v("[ARDP][Threading]", "no context for run - ${stackTraceString(", ")}")
    }

    /**
     * Undoes selectVideoTrack: the minimum size goes back to 0x0 and clearVideoSizeConstraints
     * lifts the maximum, leaving resolution choice to the track selector again.
     */
    override fun clearVideoTrackSelection() {
        Log.v("[ARDP][JSExoWrapper][VIDEO]", "clear resolution preference")
        val player = this.player
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ${stackTraceString(", ")}")
            return
        }
        if (player != null) {
            if (Thread.currentThread() == thread) {
                val impl = player as ExoPlayer
                val builder = impl.trackSelectionParameters.buildUpon()
                builder.setMinVideoSize(0, 0)
                builder.clearVideoSizeConstraints()
                impl.trackSelectionParameters = builder.build()
                return
            }
            PlayerEventDispatcher.executor.value.execute(PlayerActionTask(exclusivePermit, mainHandler, player, 0))
            return
        }
        Log.v("[ARDP][Threading]", "no context for run - ${stackTraceString(", ")}")
    }

    /**
     * Tears down the player and forgets all per-item state: media item, pending subtitles, images,
     * subtitle language, audio choice and the stopped flag. playerView also becomes null, so
     * buildPlayer returns early until a view is assigned again.
     */
    override fun onReconfiguringChanged(permanent: Boolean) {
        Log.v("[ARDP][JSExoWrapper]", "destroy impl")
        recoveryController.cancel()
        val monitor = errorRecovery
        monitor.callback = null
        ObserverRegistry.unregister(ConnectivityTopic, monitor.networkListener as NetworkListener)
        releasePlayer()
        playerView = null
        mediaItem = null
        subtitleItems.clear()
        images.clear()
        subtitleLanguage = ""
        selectedAudio = AudioSelection()
        stopped = false
    }

    /**
     * Returns without a player while playerView is null. Each component comes from PlayerDefaults
     * when one is configured and from a default otherwise. The media source factory is always
     * wrapped in WrappedSourceFactory. The new player is shown in the view, gets its event and
     * analytics listeners, and is installed through setPlayerInternal, which also attaches any
     * current surface.
     */
    fun buildPlayer() {
        val view = playerView ?: return
        // The attributes are kept in loadControlConfig and passed to setAudioAttributes further
        // down.
        val audioAttributes = createLoadControl()
        loadControlConfig = audioAttributes
        val builder = ExoPlayer.Builder(view.context)

        val rendererFactory = PlayerDefaults.renderersFactory
        val renderers: RenderersFactory
        if (rendererFactory != null) {
            renderers = rendererFactory.create()
        } else {
            val provider = DefaultRenderersFactory(view.context)
            // A CustomCodecSelector is installed only when overrides exist, so the renderers
            // factory's default codec selection is kept otherwise.
            if (CustomCodecSelector.overrides.isNotEmpty()) {
                provider.setMediaCodecSelector(CustomCodecSelector())
            }
            renderers = provider
        }
        builder.setRenderersFactory(renderers)

        val sourceFactoryProvider = PlayerDefaults.mediaSourceFactory
        val sourceFactory: MediaSource.Factory
        if (sourceFactoryProvider != null) {
            sourceFactory = sourceFactoryProvider.create()
        } else {
            val context = view.context
            // A configured OkHttp client takes precedence. Both stacks send
            // NetworkConfig.userAgent. Only the default stack sets cross-protocol redirects
            // explicitly, and DefaultDataSource wraps it so URIs with schemes other than HTTP can
            // also be read.
            val client: OkHttpClient? = NetworkConfig.httpClient()
            val dataSourceFactory: DataSource.Factory
            if (client != null) {
                Log.w("[ARDP][ExoPlayerDefaultFactory]", "Creating source with external networking stack")
                val okHttpFactory = OkHttpDataSource.Factory(client)
                dataSourceFactory = okHttpFactory
                okHttpFactory.setUserAgent(NetworkConfig.userAgent)
            } else {
                Log.w("[ARDP][ExoPlayerDefaultFactory]", "Creating source with default networking stack")
                val httpFactory = DefaultHttpDataSource.Factory()
                httpFactory.setUserAgent(NetworkConfig.userAgent)
                httpFactory.setAllowCrossProtocolRedirects(true)
                dataSourceFactory = DefaultDataSource.Factory(context, httpFactory)
            }
            sourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
            // PlayerDefaults.maxRetries becomes the minimum loadable retry count of the default
            // error handling policy.
            sourceFactory.setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy(PlayerDefaults.maxRetries.toInt()))
        }
        val mediaSourceFactory = WrappedSourceFactory(sourceFactory)
        builder.setMediaSourceFactory(mediaSourceFactory)

        var loadControl = PlayerDefaults.loadControl
        if (loadControl == null) {
            // Fallback load control. The minimum and maximum buffer are both 50000 ms, so
            // buffering targets a fixed 50 s window, and playback starts, or resumes after a
            // rebuffer, once 2000 ms are buffered. The byte target is keyed by PlayerId.UNSET's
            // name, and the allocator trims on reset.
            loadControl = DefaultLoadControl.Builder()
                .setPlayerTargetBufferBytes(PlayerId.UNSET.name, 144179200)
                .setBufferDurationsMs(50000, 50000, 2000, 2000)
                .setAllocator(DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
                .build()
        }
        builder.setLoadControl(loadControl)

        val trackSelector = DefaultTrackSelector(view.context)
        // Lets the selector pick a track beyond the reported renderer capabilities when no track
        // within them exists, instead of leaving that type unplayed.
        trackSelector.setParameters(trackSelector.buildUponParameters().setExceedRendererCapabilitiesIfNecessary(true))
        builder.setTrackSelector(trackSelector)

        val handleAudioFocus = PlayerDefaults.handleAudioFocus
        builder.setAudioAttributes(audioAttributes, handleAudioFocus)
        // Playback pauses when the output becomes noisy, for example when headphones are
        // unplugged. Audio focus handling follows PlayerDefaults.handleAudioFocus.
        builder.setHandleAudioBecomingNoisy(true)

        val player = builder.build()
        view.player = player
        view.visibility = View.VISIBLE

        // Both listener instances are stored so releasePlayer can remove exactly these from the
        // player.
        val listener = ExoPlayerEventListener(player, this)
        player.addListener(listener)
        playerListener = listener
        val analyticsListener = CodecInfoReporter(this)
        player.addAnalyticsListener(analyticsListener)
        positionListener = analyticsListener
        setPlayerInternal(player)
    }

    /**
     * Returns seconds, or 0.0 with no player or after destroy. Off-thread, the semaphore is taken
     * once, so the second acquire waits for a release by the posted PlayerQueryTask, which is
     * handed both the semaphore and ref. If ref is still null, the 0.0 default is kept.
     */
    override fun getBufferedPosition(): Double {
        val player = this.player
        var result: Any = 0.0
        if (player != null && !destroyed) {
            if (Thread.currentThread() == thread) {
                result = (player as ExoPlayer).bufferedPosition / 1000.0
            } else {
                val ref = Ref.ObjectRef<Any?>()
                val semaphore = Semaphore(1)
                semaphore.acquire()
                PlayerEventDispatcher.executor.value.execute(PlayerQueryTask(exclusivePermit, mainHandler, ref, player, semaphore, 2))
                semaphore.acquire()
                val element = ref.element
                if (element != null) {
                    result = element
                }
            }
        }
        return (result as Number).toDouble()
    }

    /**
     * While stopped with a remembered position, that position is returned in seconds without
     * touching the player. Otherwise -1.0 means unknown: no player, destroyed, or ardPlayer.isLive
     * while the current item is not live. Live values are placed within the window using
     * windowStartOffset, and non-live positions are clamped to 0.
     */
    override fun getCurrentPosition(): Double {
        if (stopped) {
            val position = seekPositionMs
            if (position >= 0L) {
                return position / 1000.0
            }
        }
        val player = this.player
        var value = -1.0
        var result: Any = -1.0
        if (player != null && !destroyed) {
            if (Thread.currentThread() == thread) {
                if (ardPlayer.isLive) {
                    val base = player as Player
                    if (base.isCurrentMediaItemLive) {
                        if (base.currentLiveOffset != TIME_UNSET) {
                            // With a known live offset, the position is counted back from the
                            // duration. Duration 3600000, live offset 20000 and windowStartOffset
                            // 15000 give 3600000 - 5000 = 3595000 ms, reported as 3595.0 and never
                            // below 0.
                            value = max(
                                0.0,
                                ((player as ExoPlayer).duration - (base.currentLiveOffset - windowStartOffset)) / 1000.0,
                            )
                        } else {
                            // Without a live offset, windowStartOffset is added to the player
                            // position instead; 15000 plus 60000 ms gives 75.0.
                            val currentPosition = (player as ExoPlayer).currentPosition
                            value = (windowStartOffset + currentPosition) / 1000.0
                        }
                    }
                } else {
                    value = max(0.0, (player as ExoPlayer).currentPosition.toDouble()) / 1000.0
                }
                result = value
            } else {
                val ref = Ref.ObjectRef<Any?>()
                val semaphore = Semaphore(1)
                semaphore.acquire()
                // Uses the same blocking handshake as getBufferedPosition, but through
                // WrapperQueryTask with this wrapper. A null result keeps -1.0.
                PlayerEventDispatcher.executor.value.execute(WrapperQueryTask(exclusivePermit, mainHandler, ref, player, semaphore, this, 0))
                semaphore.acquire()
                val element = ref.element
                if (element != null) {
                    result = element
                }
            }
        }
        return (result as Number).toDouble()
    }

    /**
     * Only live items yield a value: the current unix time, corrected through
     * Util.getNowUnixTimeMs with the window's elapsedRealtimeEpochOffsetMs, minus the live offset,
     * in seconds. For example, a now of 5000000 ms and a live offset of 20000 give 4980.0. An
     * unset live offset, an empty timeline or a non-live item returns -1.0, which seekToUnixTime
     * rejects.
     */
    override fun getCurrentUnixTime(): Double {
        val player = this.player
        var value = -1.0
        var result: Any = -1.0
        if (player != null && !destroyed) {
            if (Thread.currentThread() == thread) {
                val base = player as Player
                if (base.isCurrentMediaItemLive) {
                    val impl = player as ExoPlayer
                    val index = impl.currentMediaItemIndex
                    if (index >= 0 && impl.currentTimeline.windowCount > 0) {
                        val window = impl.currentTimeline.getWindow(index, timelineWindow, 0L)
                        if (base.currentLiveOffset != TIME_UNSET) {
                            value = (Util.getNowUnixTimeMs(window.elapsedRealtimeEpochOffsetMs) - base.currentLiveOffset) / 1000.0
                        }
                    }
                }
                result = value
            } else {
                val ref = Ref.ObjectRef<Any?>()
                val semaphore = Semaphore(1)
                semaphore.acquire()
                PlayerEventDispatcher.executor.value.execute(WrapperQueryTask(exclusivePermit, mainHandler, ref, player, semaphore, this, 1))
                semaphore.acquire()
                val element = ref.element
                if (element != null) {
                    result = element
                }
            }
        }
        return (result as Number).toDouble()
    }

    /**
     * Returns seconds, or -1.0 while the duration is unset. For live items mediaStartOffset is
     * subtracted, so 7200000 ms with a 30000 ms target offset gives 7170.0. mediaStartOffset is
     * read on this same thread, so it takes its direct branch.
     */
    override fun getDuration(): Double {
        val player = this.player
        val value = -1.0
        var result: Any = -1.0
        if (player != null && !destroyed) {
            if (Thread.currentThread() == thread) {
                val impl = player as ExoPlayer
                result = if (impl.duration != TIME_UNSET) {
                    (if ((player as Player).isCurrentMediaItemLive) impl.duration - mediaStartOffset else impl.duration) / 1000.0
                } else {
                    value
                }
            } else {
                val ref = Ref.ObjectRef<Any?>()
                val semaphore = Semaphore(1)
                semaphore.acquire()
                PlayerEventDispatcher.executor.value.execute(WrapperQueryTask(exclusivePermit, mainHandler, ref, player, semaphore, this, 2))
                semaphore.acquire()
                val element = ref.element
                if (element != null) {
                    result = element
                }
            }
        }
        return (result as Number).toDouble()
    }

    /**
     * Returns 1.0 with no player or after destroy; off-thread reads block on PlayerQueryTask.
     */
    override fun getPlaybackSpeed(): Float {
        val player = this.player
        var result: Any = 1.0f
        if (player != null && !destroyed) {
            if (Thread.currentThread() == thread) {
                result = (player as ExoPlayer).playbackParameters.speed
            } else {
                val ref = Ref.ObjectRef<Any?>()
                val semaphore = Semaphore(1)
                semaphore.acquire()
                PlayerEventDispatcher.executor.value.execute(PlayerQueryTask(exclusivePermit, mainHandler, ref, player, semaphore, 3))
                semaphore.acquire()
                val element = ref.element
                if (element != null) {
                    result = element
                }
            }
        }
        return (result as Number).toFloat()
    }

    /**
     * Builds the error event for the page. For example, error code 2004 with an HTTP 404 gives
     * "exoplayer 2004 (<code name>), http 404, <rc>, <reason>", and the http part is left out when
     * no status is found. The kind is "media" only when the network is available and the monitor
     * reports no failed retry; otherwise it is "network".
     */
    fun escalateError(rc: RecoveryClass, reason: GiveUpReason) {
        val error = playbackError
        val httpCode = error?.findHttpResponseCode()
        val httpSuffix = if (httpCode != null) ", http $httpCode" else ""
        val errorCodeName = error?.errorCodeName ?: "unknown"
        val message = "exoplayer ${error?.errorCode ?: -1} ($errorCodeName)$httpSuffix, $rc, $reason"
        val monitor = errorRecovery
        // with a working connection and no failed retry the error is attributed to the media
        val isMediaError = NetworkMonitor.isNetworkAvailable() && !monitor.retryFailed
        Log.e("[ARDP][JSExoWrapper]", "escalating to core: $message", null)
        emitDefault(
            MediaElementEvents.ERROR,
            "{message: \"$message\", kind: \"${if (isMediaError) "media" else "network"}\"}",
        )
    }

    /**
     * Target live offset in ms from the current item's live configuration. It is 0 when the item
     * is not live, there is no item, or no target is set. getDuration subtracts it, and off-thread
     * reads block on PlayerQueryTask.
     */
    val mediaStartOffset: Long
        get() {
            val player = this.player
            var offset = 0L
            var result: Any = 0L
            if (player != null && !destroyed) {
                if (Thread.currentThread() == thread) {
                    val base = player as Player
                    if (base.isCurrentMediaItemLive) {
                        val item = base.currentMediaItem
                        val targetOffset = if (item != null) item.liveConfiguration.targetOffsetMs else TIME_UNSET
                        if (targetOffset != TIME_UNSET) {
                            offset = targetOffset
                        }
                    }
                    result = offset
                } else {
                    val ref = Ref.ObjectRef<Any?>()
                    val semaphore = Semaphore(1)
                    semaphore.acquire()
                    PlayerEventDispatcher.executor.value.execute(PlayerQueryTask(exclusivePermit, mainHandler, ref, player, semaphore, 6))
                    semaphore.acquire()
                    val element = ref.element
                    if (element != null) {
                        result = element
                    }
                }
            }
            return (result as Number).toLong()
        }

    /**
     * Muted means a volume of exactly 0.0, which is what setMuted(true) sets. Any other volume,
     * however low, reads as not muted.
     */
    override fun isMuted(): Boolean {
        val player = this.player
        var result: Any = false
        if (player != null && !destroyed) {
            if (Thread.currentThread() == thread) {
                val impl = player as ExoPlayer
                result = impl.volume == 0.0f
            } else {
                val ref = Ref.ObjectRef<Any?>()
                val semaphore = Semaphore(1)
                semaphore.acquire()
                PlayerEventDispatcher.executor.value.execute(PlayerQueryTask(exclusivePermit, mainHandler, ref, player, semaphore, 4))
                semaphore.acquire()
                val element = ref.element
                if (element != null) {
                    result = element
                }
            }
        }
        return result as Boolean
    }

    /**
     * Mirrors Player.isPlaying. Returns false with no player or after destroy.
     */
    override fun isPlaying(): Boolean {
        val player = this.player
        var result: Any = false
        if (player != null && !destroyed) {
            if (Thread.currentThread() == thread) {
                result = (player as Player).isPlaying
            } else {
                val ref = Ref.ObjectRef<Any?>()
                val semaphore = Semaphore(1)
                semaphore.acquire()
                PlayerEventDispatcher.executor.value.execute(PlayerQueryTask(exclusivePermit, mainHandler, ref, player, semaphore, 5))
                semaphore.acquire()
                val element = ref.element
                if (element != null) {
                    result = element
                }
            }
        }
        return result as Boolean
    }

    /**
     * Asks the platform spatializer whether the current audio output could be spatialized. The
     * channel count becomes a channel mask, and a missing format passes -1; when the mapping
     * yields 0, the answer is false. The AudioFormat carries that mask and, for the listed PCM
     * encodings, an encoding. Any Throwable during the check is logged and counts as false.
     */
    override fun isPlayingSpatializedAudio(): Boolean {
        var spatialized = false
        if (Build.VERSION.SDK_INT >= 32 && spatializerAvailable && spatializerEnabled) {
            val player = this.player
            var result: Any = false
            if (player != null && !destroyed) {
                if (Thread.currentThread() == thread) {
                    val canSpatialize: Boolean = try {
                        val impl = player as ExoPlayer
                        val channelMask = Util.getAudioTrackChannelConfig(impl.audioFormat?.channelCount ?: -1)
                        if (channelMask != 0) {
                            val manager = ardPlayer.audioManager
                            if (manager != null) {
                                val spatializer = manager.spatializer
                                if (spatializer != null) {
                                    val attributes = impl.audioAttributes.audioAttributesV21.audioAttributes
                                    val builder = AudioFormat.Builder().setChannelMask(channelMask)
                                    // big-endian PCM variants map to their plain encodings
                                    when (impl.audioFormat?.pcmEncoding) {
                                        3 -> builder.setEncoding(3)
                                        2, 268435456 -> builder.setEncoding(2)
                                        21, 1342177280 -> builder.setEncoding(21)
                                        22, 1610612736 -> builder.setEncoding(22)
                                        4 -> builder.setEncoding(4)
                                        else -> {}
                                    }
                                    spatializer.canBeSpatialized(attributes, builder.build())
                                } else {
                                    false
                                }
                            } else {
                                false
                            }
                        } else {
                            false
                        }
                    } catch (e: Throwable) {
                        Log.e("[ARDP][JSExoWrapper]", "spatialization check failed", e)
                        false
                    }
                    result = canSpatialize
                } else {
                    val ref = Ref.ObjectRef<Any?>()
                    val semaphore = Semaphore(1)
                    semaphore.acquire()
                    PlayerEventDispatcher.executor.value.execute(WrapperQueryTask(exclusivePermit, mainHandler, ref, player, semaphore, this, 3))
                    semaphore.acquire()
                    val element = ref.element
                    if (element != null) {
                        result = element
                    }
                }
            }
            // A true answer from either branch is reported; the API and spatializer-state guard
            // above already returned false otherwise.
            if (result as Boolean) {
                spatialized = true
            }
        }
        return spatialized
    }

    /**
     * Works like mediaStartOffset, but when the current item has no target offset it falls back to
     * the target offset in the timeline window's live configuration. It is still 0 when neither is
     * set. getCurrentPosition and seekTo use it to turn live offsets into positions within the
     * window.
     */
    val windowStartOffset: Long
        get() {
            val player = this.player
            var offset = 0L
            var result: Any = 0L
            if (player != null && !destroyed) {
                if (Thread.currentThread() == thread) {
                    val base = player as Player
                    if (base.isCurrentMediaItemLive) {
                        val item = base.currentMediaItem
                        val targetOffset = if (item != null) item.liveConfiguration.targetOffsetMs else TIME_UNSET
                        if (targetOffset == TIME_UNSET) {
                            // fall back to the live configuration of the current timeline window
                            val impl = player as ExoPlayer
                            val index = impl.currentMediaItemIndex
                            if (index >= 0 && impl.currentTimeline.windowCount > 0) {
                                val liveConfig = impl.currentTimeline.getWindow(index, timelineWindow, 0L).liveConfiguration
                                val windowOffset: Long? = liveConfig?.targetOffsetMs
                                if (windowOffset != null && windowOffset != TIME_UNSET) {
                                    offset = windowOffset
                                }
                            }
                        } else {
                            offset = targetOffset
                        }
                    }
                    result = offset
                } else {
                    val ref = Ref.ObjectRef<Any?>()
                    val semaphore = Semaphore(1)
                    semaphore.acquire()
                    PlayerEventDispatcher.executor.value.execute(WrapperQueryTask(exclusivePermit, mainHandler, ref, player, semaphore, this, 4))
                    semaphore.acquire()
                    val element = ref.element
                    if (element != null) {
                        result = element
                    }
                }
            }
            return (result as Number).toLong()
        }

    /**
     * Returns null for non-live playback and an all-null snapshot while mediaTiming is unknown.
     * The unix time maps the player position onto the stream clock: position 120000 with
     * startPositionMs 100000 and startUnixTimeMs 5000000 gives 5020000. It is only filled in when
     * PlayerDefaults.exposeUnixTime is set and the result is positive.
     */
    fun buildPlaybackSnapshot(player: ExoPlayer): LivePlaybackSnapshot? {
        var unixTime: Long? = null
        if (!ardPlayer.isLive) {
            return null
        }
        val timing = mediaTiming ?: return LivePlaybackSnapshot(null, null, null)
        if (PlayerDefaults.exposeUnixTime) {
            val startUnixTime = timing.startUnixTimeMs
            val time = (player as ExoPlayer).currentPosition - timing.startPositionMs + startUnixTime
            if (time > 0L) {
                unixTime = time
            }
        }
        return LivePlaybackSnapshot(timing.streamType, unixTime, timing.seekableDuration)
    }

    /**
     * Builds a player only when none exists. On the dispatcher thread it builds directly, runs
     * pendingAction once with the new player, then clears it. From another thread the caller
     * blocks until the LifecycleTask releases the semaphore.
     */
    fun ensurePlayer() {
        if (player == null) {
            if (destroyed) {
                Log.v("[ARDP][Threading]", "run: destroyed ${stackTraceString(", ")}")
            } else if (Thread.currentThread() == thread) {
                buildPlayer()
                pendingAction?.invoke(player)
                pendingAction = null
            } else {
                val semaphore = Semaphore(1)
                semaphore.acquire()
                PlayerEventDispatcher.executor.value.execute(LifecycleTask(exclusivePermit, mainHandler, semaphore, this))
                semaphore.acquire()
            }
        }
        Log.v("[ARDP][JSExoWrapper]", "returning form onStart with $player")
    }

    /**
     * Prepares the current player. recoveryController also uses this method as its retry action.
     */
    override fun load() {
        val player = this.player
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ${stackTraceString(", ")}")
            return
        }
        if (player != null) {
            if (Thread.currentThread() == thread) {
                (player as ExoPlayer).prepare()
                return
            }
            PlayerEventDispatcher.executor.value.execute(PlayerActionTask(exclusivePermit, mainHandler, player, 1))
            return
        }
        Log.v("[ARDP][Threading]", "no context for run - ${stackTraceString(", ")}")
    }

    /**
     * Detaches the view first, then removes the stored listeners from the player and releases it.
     * Passing null to setPlayerInternal drops analytics and leaves player null. The listener
     * fields are cleared even when no player exists.
     */
    fun releasePlayer() {
        Log.v("[ARDP][JSExoWrapper]", "freeing player resources for $player")
        val view = playerView
        if (view != null) {
            view.player = null
        }
        val listener = playerListener
        if (listener != null) {
            val current = player
            if (current != null) {
                (current as ExoPlayer).removeListener(listener)
            }
        }
        playerListener = null
        val analyticsListener = positionListener
        if (analyticsListener != null) {
            val current = player
            if (current != null) {
                val impl = current as ExoPlayer
                impl.removeAnalyticsListener(analyticsListener)
            }
        }
        positionListener = null
        val current = player
        if (current != null) {
            (current as ExoPlayer).release()
        }
        setPlayerInternal(null)
    }

    /**
     * Returns PlayerDefaults.audioAttributes when it is set. Otherwise it builds attributes whose
     * content type depends on ardPlayer.isBuffering, and while buffering also on isLive.
     */
    fun createLoadControl(): AudioAttributes {
        val configured = PlayerDefaults.audioAttributes
        if (configured == null) {
            val player: AbstractArdPlayer = ardPlayer
            val contentType = if (player.isBuffering) {
                if (player.isLive) 2 else 1
            } else {
                3
            }
            return AudioAttributes.Builder().setContentType(contentType).build()
        }
        return configured
    }

    /**
     * Keeps playbackAnalytics in step with the player. When the player is being cleared or swapped
     * and a collector exists, that collector's pending events are cleared and the field is set to
     * null. When a player is installed and no collector is being discarded, a collector is created
     * only if the analytics manager has listeners. The new player then becomes current.
     */
    fun setPlayerInternal(newPlayer: ExoPlayer?) {
        val current = playbackAnalytics
        if ((newPlayer == null || newPlayer !== player) && current != null) {
            current.pendingEvents.clear()
            val trackedPlayer = current.player
            for (listener in current.listeners) {
                if (listener != null) {
                    AnalyticsCleanup.fail()
                    return
                }
            }
            playbackAnalytics = null
        } else if (newPlayer != null) {
            val playbackAnalyticsManager = ardPlayer.playbackAnalyticsManager
            val listeners = playbackAnalyticsManager.listeners.toMutableList()
            playbackAnalyticsManager.listeners = listeners
            playbackAnalytics = if (listeners.isNotEmpty()) {
                PlaybackAnalyticsCollector(newPlayer, playbackAnalyticsManager.listeners)
            } else {
                null
            }
        }
        player = newPlayer
        // attachSurface runs after the assignment because it reads this.player, and it is skipped
        // when ardPlayer has no surface yet.
        if (newPlayer != null && ardPlayer.currentVideoSurface != null) {
            attachSurface()
        }
    }

    /**
     * Rewrites the startTimeSinceUnixEpochMs extra of the stored item, where null removes it, and
     * hands the new item to the player. This keeps mediaItem and the player's item the same. Does
     * nothing when no item has been set.
     */
    fun updateStartTime(player: ExoPlayer, startTimeMs: Long?) {
        val item = mediaItem
        if (item != null) {
            val updated = withStartTime(item, startTimeMs)
            mediaItem = updated
            (player as Player).setMediaItem(updated)
        }
    }

    /**
     * While stopped, the player is already idle after stop(), so the call is ignored and no PAUSE
     * event is sent.
     */
    override fun pause() {
        val player = this.player
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ${stackTraceString(", ")}")
            return
        }
        if (player != null) {
            if (Thread.currentThread() == thread) {
                if (!stopped) {
                    (player as Player).setPlayWhenReady(false)
                    emitDefault(MediaElementEvents.PAUSE)
                }
                return
            }
            PlayerEventDispatcher.executor.value.execute(PlayerCommandTask(exclusivePermit, mainHandler, player, this, 1))
            return
        }
        Log.v("[ARDP][Threading]", "no context for run - ${stackTraceString(", ")}")
    }

    /**
     * After stop, the stored item is set again and prepared before playWhenReady is raised.
     * Non-live items start at the remembered position, with -1 becoming 0; live ones start at 0.
     * For example, stopping at 42000 ms and then calling play resumes from 42000.
     */
    override fun play() {
        val player = this.player
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ${stackTraceString(", ")}")
            return
        }
        if (player != null) {
            if (Thread.currentThread() == thread) {
                if (stopped) {
                    stopped = false
                    val item = mediaItem
                    if (item != null) {
                        val base = player as Player
                        base.setMediaItem(item, if (!base.isCurrentMediaItemLive) max(0L, seekPositionMs) else 0L)
                        (player as ExoPlayer).prepare()
                    }
                }
                (player as Player).setPlayWhenReady(true)
                return
            }
            PlayerEventDispatcher.executor.value.execute(PlayerCommandTask(exclusivePermit, mainHandler, player, this, 2))
            return
        }
        Log.v("[ARDP][Threading]", "no context for run - ${stackTraceString(", ")}")
    }

    /**
     * A null title or artist becomes empty text before the notification is refreshed.
     */
    override fun prepareMetadata(title: String?, artist: String?, mediaId: String?, mpdResource: String?) {
        val mediaSession: ArdPlayerMediaSessionController = ardPlayer.mediaSession
        val subtitle = artist ?: ""
        mediaSession.title = title ?: ""
        mediaSession.artist = subtitle
        mediaSession.updateNotification()
    }

    /**
     * lang carries the subtitle format and dialect the language tag. "ebutt", "vtt" and "mp4vtt"
     * map to fixed MIME types, and any other value becomes "text/<lang>", so "srt" gives
     * "text/srt". Closed captions get role flag 1024 (0x400) and forced subtitles get selection
     * flag 2, the same bits selectSubtitle matches on. When the permit is busy, the entry goes to
     * SubtitleAddTask instead.
     */
    override fun prepareSubtitle(url: String, lang: String, description: String, dialect: String, subtitleKind: String) {
        Log.v("[ARDP][JSExoWrapper]", "impl prepare subtitle")
        val permit = exclusivePermit
        if (permit.tryAcquire()) {
            try {
                val mimeType = when (lang) {
                    "ebutt" -> "application/ttml+xml"
                    "vtt" -> "text/vtt"
                    "mp4vtt" -> "application/x-mp4-vtt"
                    else -> "text/$lang"
                }
                Log.v(
                    "[ARDP][JSExoWrapper][SUB]",
                    "add subtitle $description ($lang) - $dialect - $subtitleKind => $url",
                )
                val builder = MediaItem.SubtitleConfiguration.Builder(Uri.parse(url))
                builder.setMimeType(MimeTypes.normalizeMimeType(mimeType))
                builder.setLabel(description)
                builder.setLanguage(dialect)
                builder.setRoleFlags(if (subtitleKind == SubtitleKind.CLOSED_CAPTIONS.stringVal) 1024 else 0)
                builder.setSelectionFlags(if (subtitleKind == SubtitleKind.FORCED.stringVal) 2 else 0)
                subtitleItems.add(builder.build())
            } finally {
                permit.release()
            }
            return
        }
        PlayerEventDispatcher.executor.value.execute(SubtitleAddTask(permit, lang, description, dialect, subtitleKind, url, this))
    }

    /**
     * Binds ardPlayer's current surface to the player, or clears the player's surface when there
     * is none. Does nothing when the player does not offer the set-surface command.
     */
    fun attachSurface() {
        val player = this.player
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ${stackTraceString(", ")}")
            return
        }
        if (player != null) {
            if (Thread.currentThread() == thread) {
                if ((player as Player).isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE)) {
                    val surface: Surface? = ardPlayer.currentVideoSurface
                    if (surface == null) {
                        (player as ExoPlayer).clearVideoSurface()
                        return
                    }
                    val impl = player as ExoPlayer
                    impl.setVideoSurface(surface)
                }
                return
            }
            PlayerEventDispatcher.executor.value.execute(PlayerCommandTask(exclusivePermit, mainHandler, player, this, 4))
            return
        }
        Log.v("[ARDP][Threading]", "no context for run - ${stackTraceString(", ")}")
    }

    /**
     * Runs only while neither destroyed nor started. Recovery is cancelled right away on the
     * calling thread. The LifecycleTask is always posted, even from the dispatcher thread, and
     * carries both resetPermit and exclusivePermit.
     */
    override fun reset() {
        if (!destroyed && !started) {
            Log.v("[ARDP][JSExoWrapper]", "reset")
            recoveryController.cancel()
            if (destroyed) {
                Log.v("[ARDP][Threading]", "run: destroyed ${stackTraceString(", ")}")
                return
            }
            PlayerEventDispatcher.executor.value.execute(LifecycleTask(resetPermit, exclusivePermit, mainHandler, this))
        }
    }

    /**
     * time is in seconds on the scale getCurrentPosition reports. Non-live items seek to time*1000
     * ms, and live items without a live offset subtract windowStartOffset. With a live offset,
     * duration 3600000, offset 20000 and windowStartOffset 15000 report 3595000. From position
     * 3580000, seeking to 3500 s goes to 3580000 - 3595000 + 3500000 = 3485000, clamped at 0. A
     * missing seek command is only logged, and the seek still goes ahead.
     */
    override fun seekTo(time: Double) {
        val player = this.player
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ${stackTraceString(", ")}")
            return
        }
        if (player != null) {
            if (Thread.currentThread() == thread) {
                if (!stopped) {
                    val base = player as Player
                    if (!base.isCommandAvailable(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM)) {
                        Log.e("[ARDP][JSExoWrapper]", "seek command unavailable!", null)
                    }
                    if (base.isCurrentMediaItemLive) {
                        if (base.currentLiveOffset == TIME_UNSET) {
                            base.seekTo((time * 1000.0).toLong() - windowStartOffset)
                            return
                        }
                        val impl = player as ExoPlayer
                        val offsetFromEnd = impl.duration - (base.currentLiveOffset - windowStartOffset)
                        base.seekTo(max(0L, impl.currentPosition - offsetFromEnd + (time * 1000.0).toLong()))
                        return
                    }
                    base.seekTo((time * 1000.0).toLong())
                    return
                }
                // while stopped only remember the position, it is applied on the next play
                if (!(player as Player).isCurrentMediaItemLive) {
                    seekPositionMs = (time * 1000.0).toLong()
                    // No player seek happens here, so SEEKING and SEEKED are emitted back to back.
                    // While stopped, seeks in live items are dropped without events.
                    emitDefault(MediaElementEvents.SEEKING)
                    emitDefault(MediaElementEvents.SEEKED)
                }
                return
            }
            PlayerEventDispatcher.executor.value.execute(SeekTask(exclusivePermit, mainHandler, player, this, time, 0))
            return
        }
        Log.v("[ARDP][Threading]", "no context for run - ${stackTraceString(", ")}")
    }

    /**
     * Moves by the difference between the requested and the current unix time in seconds. With a
     * current time of 5000.0 and a target of 4990.0, it seeks 10000 ms back from the player
     * position. Non-live items and a current time of 0 or less, such as -1.0, cause no seek.
     */
    override fun seekToUnixTime(time: Double) {
        val player = this.player
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ${stackTraceString(", ")}")
            return
        }
        if (player != null) {
            if (Thread.currentThread() == thread) {
                val base = player as Player
                if (base.isCurrentMediaItemLive) {
                    // Runs on the dispatcher thread, so getCurrentUnixTime takes its direct branch
                    // instead of posting a task.
                    val currentUnixTime = getCurrentUnixTime()
                    if (currentUnixTime > 0.0) {
                        base.seekTo((player as ExoPlayer).currentPosition + ((time - currentUnixTime) * 1000.0).toLong())
                    }
                }
                return
            }
            PlayerEventDispatcher.executor.value.execute(SeekTask(exclusivePermit, mainHandler, player, this, time, 1))
            return
        }
        Log.v("[ARDP][Threading]", "no context for run - ${stackTraceString(", ")}")
    }

    /**
     * An unchanged language and track pair is ignored. An empty language clears the preferred
     * audio language. With a track id, the first supported group of track type 1 whose id, with
     * ':' turned into '_', equals it is forced to its first format. Otherwise overrides of that
     * type are cleared, and selection follows the preferred language.
     */
    override fun selectAudio(language: String, track: String?) {
        val player = this.player
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ${stackTraceString(", ")}")
            return
        }
        if (player != null) {
            if (Thread.currentThread() == thread) {
                Log.v("[ARDP][JSExoWrapper][AUD]", "set audio $language - $track")
                val normalizedLanguage = if (language.isEmpty()) "" else language
                val newAudio = AudioSelection(normalizedLanguage, track)
                if (selectedAudio != newAudio) {
                    selectedAudio = newAudio
                    val impl = player as ExoPlayer
                    val builder = impl.trackSelectionParameters.buildUpon()
                    builder.setPreferredAudioLanguage(if (language.isEmpty()) null else language)
                    if (track != null && !track.isBlank()) {
                        // track ids arrive with ':' replaced by '_'
                        val match = impl.currentTracks.groups.firstOrNull {
                            it.mediaTrackGroup.type == 1 && it.isSupported() && it.mediaTrackGroup.id.replace(':', '_') == track
                        }
                        if (match != null) {
                            builder.clearOverridesOfType(1)
                            builder.addOverride(TrackSelectionOverride(match.mediaTrackGroup, 0))
                        } else {
                            builder.clearOverridesOfType(1)
                        }
                    } else {
                        builder.clearOverridesOfType(1)
                    }
                    impl.trackSelectionParameters = builder.build()
                }
                return
            }
            PlayerEventDispatcher.executor.value.execute(PostWithPermitRunnable(exclusivePermit, mainHandler, player, language, track, this, 0))
            return
        }
        Log.v("[ARDP][Threading]", "no context for run - ${stackTraceString(", ")}")
    }

    /**
     * A blank language goes to clearSubtitle. Otherwise the text preference is set, closed
     * captions prefer role flag 1024, type 3 is enabled, and old overrides are dropped. When a
     * format matches the language and both the caption role and the forced flag exactly, its group
     * and index are forced. For example, a forced "de" request matches only a "de" format with
     * selection flag 2. With no match, the preferences alone decide.
     */
    override fun selectSubtitle(language: String, kind: String) {
        if (language.isBlank()) {
            clearSubtitle()
            return
        }
        val player = this.player
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ${stackTraceString(", ")}")
            return
        }
        if (player != null) {
            if (Thread.currentThread() == thread) {
                Log.v("[ARDP][JSExoWrapper][SUB]", "set subtitle $language $kind")
                if (subtitleLanguage == language && subtitleKind == kind) {
                    return
                }
                subtitleLanguage = language
                subtitleKind = kind
                val impl = player as ExoPlayer
                val builder = impl.trackSelectionParameters.buildUpon()
                builder.setPreferredTextLanguage(language)
                builder.setPreferredTextRoleFlags(if (kind == SubtitleKind.CLOSED_CAPTIONS.stringVal) 1024 else 0)
                builder.setTrackTypeDisabled(3, false)
                builder.clearOverridesOfType(3)
                // look for a text format matching language, caption role and forced flag
                val selection = impl.currentTracks.groups.firstNotNullOfOrNull { group ->
                    val mediaGroup = group.mediaTrackGroup
                    if (mediaGroup.type == 3 && group.isSupported()) {
                        // Within a group, the first matching format index wins, and groups are
                        // searched in currentTracks order.
                        val index = (0 until mediaGroup.length).firstOrNull { i ->
                            val format = mediaGroup.getFormat(i)
                            format.language == language &&
                                (kind == SubtitleKind.CLOSED_CAPTIONS.stringVal) == (format.roleFlags and 0x400 > 0) &&
                                (kind == SubtitleKind.FORCED.stringVal) == (format.selectionFlags and 2 > 0)
                        }
                        if (index != null) Pair(group, index) else null
                    } else {
                        null
                    }
                }
                if (selection != null) {
                    val (group, index) = selection
                    Log.v("[ARDP][JSExoWrapper][SUB]", "found format, override selection for subtitle $language $kind")
                    builder.addOverride(TrackSelectionOverride(group.mediaTrackGroup, index))
                }
                impl.trackSelectionParameters = builder.build()
                return
            }
            PlayerEventDispatcher.executor.value.execute(PostWithPermitRunnable(exclusivePermit, mainHandler, player, language, kind, this, 1))
            return
        }
        Log.v("[ARDP][Threading]", "no context for run - ${stackTraceString(", ")}")
    }

    /**
     * Pins the resolution with a one-pixel margin on each side, so 1280x720 allows widths 1279 to
     * 1281 and heights 719 to 721. A width or height of 0 or less falls back to
     * clearVideoTrackSelection.
     */
    override fun selectVideoTrack(id: String, quality: String, width: Int, height: Int) {
        Log.v("[ARDP][JSExoWrapper][VIDEO]", "select resolution: width: $width, height: $height")
        if (width > 0 && height > 0) {
            val player = this.player
            if (destroyed) {
                Log.v("[ARDP][Threading]", "run: destroyed ${stackTraceString(", ")}")
                return
            }
            if (player != null) {
                if (Thread.currentThread() == thread) {
                    val impl = player as ExoPlayer
                    val builder = impl.trackSelectionParameters.buildUpon()
                    builder.setMinVideoSize(width - 1, height - 1)
                    builder.setMaxVideoSize(width + 1, height + 1)
                    impl.trackSelectionParameters = builder.build()
                    return
                }
                PlayerEventDispatcher.executor.value.execute(SelectVideoTrackTask(exclusivePermit, mainHandler, player, width, height))
                return
            }
            Log.v("[ARDP][Threading]", "no context for run - ${stackTraceString(", ")}")
            return
        }
        clearVideoTrackSelection()
    }

    /**
     * Switches the view's resize mode and moves the subtitle view. When filling, it sits directly
     * in the PlayerView with a 32 dp bottom margin; otherwise it goes back inside the content
     * frame with no margin. It is removed from its old parent first, because a view may have only
     * one parent. Failures are logged, and the resize mode stays changed.
     */
    override fun setFillMode(fill: Boolean) {
        Log.v("[ARDP][JSExoWrapper]", "impl set fill mode")
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ${stackTraceString(", ")}")
            return
        }
        if (Thread.currentThread() == thread) {
            val view = playerView
            if (view != null) {
                view.resizeMode = if (fill) 4 else 0
                try {
                    val subtitleView: View? = view.subtitleView
                    if (subtitleView != null) {
                        val parent = subtitleView.parent as? ViewGroup
                        parent?.removeView(subtitleView)
                        if (fill) {
                            view.addView(subtitleView)
                            val params = subtitleView.layoutParams as? FrameLayout.LayoutParams
                            if (params != null) {
                                params.bottomMargin = DisplayUtils.dpToPx(32).roundToInt()
                            }
                        } else {
                            val contentFrame = view.findViewById<ViewGroup>(R.id.exo_content_frame)
                            contentFrame?.addView(subtitleView)
                            val params = subtitleView.layoutParams as? FrameLayout.LayoutParams
                            if (params != null) {
                                params.bottomMargin = 0
                            }
                        }
                    }
                } catch (e: Throwable) {
                    Log.e("[ARDP][JSExoWrapper]", "could not set fill mode", e)
                }
            }
            return
        }
        PlayerEventDispatcher.executor.value.execute(ToggleTask(exclusivePermit, mainHandler, this, fill))
    }

    /**
     * Seek position, recovery, timing and error are reset on the calling thread before any thread
     * check, so even a queued call drops the old item's state at once. On the dispatcher thread
     * the item is built and handed to the player without preparing it. The sizes are then
     * reported, and the item is stored.
     */
    override fun setMediaItem(url: String, mimeType: String, title: String, startTime: Double, live: Boolean) {
        var resolvedMimeType = mimeType
        seekPositionMs = -1L
        recoveryController.cancel()
        mediaTiming = null
        playbackError = null
        val player = this.player
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ${stackTraceString(", ")}")
            return
        }
        if (player != null) {
            if (Thread.currentThread() == thread) {
                val subtitles = subtitleItems
                val size = subtitles.size
                Log.v(
                    "[ARDP][JSExoWrapper][MEDIA]",
                    "impl set media uri $url - $mimeType ($size subtitles, start at $startTime, live: $live)",
                )
                ardPlayer.isLive = live
                var absoluteStart = false
                mediaLoaded = false
                reconfiguring = false
                // HLS is detected by MIME type or by ".m3u8" anywhere in the URL, and gets the
                // MIME type set on this line.
                if (mimeType == "application/vnd.apple.mpegurl" || url.contains(".m3u8")) {
                    resolvedMimeType = "application/x-mpegURL"
                }
                val mediaSession: ArdPlayerMediaSessionController = ardPlayer.mediaSession
                val firstImage = images.keys.firstOrNull()
                // images keeps insertion order, so the first image added becomes the session
                // artwork. With no images, the session gets null.
                mediaSession.setImageUrl(if (firstImage != null) images[firstImage] else null, false)
                // A mapper from PlayerDefaults may supply a base item. Its MIME type and its
                // non-empty subtitle list take precedence over the values computed here.
                val mapper = PlayerDefaults.mediaItemMapper
                val mapped: MediaItem?
                if (mapper != null) {
                    Log.v("[ARDP][JSExoWrapper][MEDIA]", "using item mapper!")
                    mapped = mapper.invoke(url)
                } else {
                    mapped = null
                }
                val builder: MediaItem.Builder
                if (mapped != null) {
                    builder = mapped.buildUpon()
                } else {
                    builder = MediaItem.Builder()
                    builder.setUri(Uri.parse(url))
                }
                val mappedMimeType = mapped?.localConfiguration?.mimeType
                if (mappedMimeType != null) {
                    resolvedMimeType = mappedMimeType
                }
                builder.setMimeType(resolvedMimeType)
                val mappedSubtitles = mapped?.localConfiguration?.subtitleConfigurations
                val subtitleConfigs = if (mappedSubtitles != null && mappedSubtitles.isNotEmpty()) mappedSubtitles else subtitles
                builder.setSubtitleConfigurations(ImmutableList.copyOf(subtitleConfigs))
                // values this large are unix timestamps, not positions
                if (startTime > 1E9) {
                    absoluteStart = true
                }
                val metadata = MediaMetadata.Builder()
                metadata.setTitle(title)
                // Only live items with an absolute start get the startTimeSinceUnixEpochMs extra,
                // with the seconds converted to milliseconds.
                if (live && startTime > 0.0 && absoluteStart) {
                    val bundle = Bundle()
                    bundle.putLong("startTimeSinceUnixEpochMs", (startTime * 1000.0).toLong())
                    metadata.setExtras(bundle)
                }
                builder.setMediaMetadata(metadata.build())
                val item = builder.build()
                // Live absolute starts and start times of zero, below zero or NaN set the item
                // without a position. Every other positive start, including relative live ones,
                // becomes the start position in ms, so 90.5 gives 90500. While stopped, that
                // position is also remembered so play resumes there.
                if (live && absoluteStart || !(startTime > 0.0)) {
                    (player as Player).setMediaItem(item)
                } else {
                    (player as Player).setMediaItem(item, (startTime * 1000.0).toLong())
                    if (stopped) {
                        seekPositionMs = (startTime * 1000.0).toLong()
                    }
                }
                val impl = player as ExoPlayer
                val videoSize = impl.videoSize
                // Video and surface sizes are reported with the values the player holds at this
                // moment.
                emitDefault(ExoPlayerEvents.VIDEO_SIZE_CHANGE, "{width: ${videoSize.width}, height: ${videoSize.height}}")
                val surfaceSize = impl.surfaceSize
                emitDefault(ExoPlayerEvents.SURFACE_SIZE_CHANGE, "{width: ${surfaceSize.width}, height: ${surfaceSize.height}}")
                mediaItem = item
                // The pending subtitles are cleared even when mapped ones were used, so each item
                // needs its own prepareSubtitle calls.
                subtitles.clear()
                return
            }
            PlayerEventDispatcher.executor.value.execute(
                SetMediaItemTask(exclusivePermit, mainHandler, player, url, mimeType, this, startTime, live, title),
            )
            return
        }
        Log.v("[ARDP][Threading]", "no context for run - ${stackTraceString(", ")}")
    }

    /**
     * Unmuting sets full volume 1.0, not the volume that was active before muting.
     */
    override fun setMuted(muted: Boolean) {
        val player = this.player
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ${stackTraceString(", ")}")
            return
        }
        if (player != null) {
            if (Thread.currentThread() == thread) {
                val volume = if (muted) 0.0f else 1.0f
                (player as ExoPlayer).volume = volume
                return
            }
            PlayerEventDispatcher.executor.value.execute(ToggleTask(exclusivePermit, mainHandler, player, muted))
            return
        }
        Log.v("[ARDP][Threading]", "no context for run - ${stackTraceString(", ")}")
    }

    /**
     * The single-argument PlaybackParameters keeps pitch at 1.0, so only the speed changes.
     */
    override fun setPlaybackSpeed(speed: Float) {
        val player = this.player
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ${stackTraceString(", ")}")
            return
        }
        if (player != null) {
            if (Thread.currentThread() == thread) {
                val params = PlaybackParameters(speed)
                (player as ExoPlayer).playbackParameters = params
                return
            }
            PlayerEventDispatcher.executor.value.execute(FloatPlayerTask(exclusivePermit, mainHandler, player, speed, 2))
            return
        }
        Log.v("[ARDP][Threading]", "no context for run - ${stackTraceString(", ")}")
    }

    /**
     * The position is read before impl.stop(), so getCurrentPosition keeps reporting it and play
     * can set the item again at that point.
     */
    override fun stop() {
        val player = this.player
        if (destroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ${stackTraceString(", ")}")
            return
        }
        if (player != null) {
            if (Thread.currentThread() == thread) {
                stopped = true
                val impl = player as ExoPlayer
                seekPositionMs = impl.currentPosition
                impl.stop()
                return
            }
            PlayerEventDispatcher.executor.value.execute(PlayerCommandTask(exclusivePermit, mainHandler, player, this, 3))
            return
        }
        Log.v("[ARDP][Threading]", "no context for run - ${stackTraceString(", ")}")
    }

    /**
     * Only raises reconfiguring. setMediaItem on the dispatcher thread lowers it again, and init
     * raises it before the first player exists.
     */
    override fun suppressEvents() {
        Log.v("[ARDP][JSExoWrapper]", "suppress events")
        reconfiguring = true
    }

    companion object {
        const val INITIAL_FLAG = 0

        /**
         * Sentinel for an unset time, equal to Long.MIN_VALUE + 1. Durations, target offsets and
         * live offsets are compared against it.
         */
        private const val TIME_UNSET = -9223372036854775807L

        /**
         * Returns item unchanged when there is nothing to set or remove. Otherwise the extras are
         * copied into a new Bundle, so item's own metadata stays as it is. The key is then put or
         * removed, and an empty result is stored as null extras.
         */
        @JvmStatic
        fun withStartTime(item: MediaItem, startTimeMs: Long?): MediaItem {
            val extras = item.mediaMetadata.extras
            if (startTimeMs == null && (extras == null || !extras.containsKey("startTimeSinceUnixEpochMs"))) {
                return item
            }
            val updated = Bundle(extras ?: Bundle())
            if (startTimeMs == null) {
                updated.remove("startTimeSinceUnixEpochMs")
            } else {
                updated.putLong("startTimeSinceUnixEpochMs", startTimeMs)
            }
            val builder = item.buildUpon()
            val metadata = item.mediaMetadata.buildUpon()
            metadata.setExtras(if (updated.isEmpty) null else updated)
            builder.setMediaMetadata(metadata.build())
            return builder.build()
        }
    }
}
