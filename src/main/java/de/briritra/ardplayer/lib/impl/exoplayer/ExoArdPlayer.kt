/*
 * Android view that plays media through a Media3 PlayerView and a JSExoplayerWrapper, registered
 * as the "ExoPlayer" media element factory. createPlayerView builds the PlayerView and a fresh
 * wrapper once, then reuses them unless the config asks for recreation; initialize destroys the
 * wrapper. onPlayerHook applies changed audio attributes on the wrapper's thread. onStop saves
 * where playback stopped into the wrapper's pendingAction and releases the player, and onStart
 * restores the player when the wrapper is the current media element.
 */
package de.briritra.ardplayer.lib.impl.exoplayer

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.Surface
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import de.briritra.ardplayer.lib.AbstractArdPlayer
import java.util.concurrent.Semaphore
import java.util.concurrent.ThreadPoolExecutor
import unnamed.PlaybackAnalyticsManager
import unnamed.nullable
import unnamed.PlayerEventDispatcher
import unnamed.PlayerDefaults
import unnamed.PlayerEvent
import unnamed.stackTraceString

open class ExoArdPlayer
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : AbstractArdPlayer(context, attrs, defStyleAttr, defStyleRes) {

    private var playerView2: PlayerView? = null
    private var wrapper: JSExoplayerWrapper? = null
    val playbackAnalyticsManager = PlaybackAnalyticsManager()
    init {
        // The factory returns whatever wrapper is current when it is called, so it yields null
        // after initialize until createPlayerView runs again.
        mediaElementFactories["ExoPlayer"] = { wrapper }
    }
    var currentVideoSurface: Surface? by nullable()
        private set

    final override fun createPlayerView(context: Context) : PlayerView {
        // Dropping the cached view forces both a new PlayerView and a new wrapper below.
        if (playerConfig.recreatePlayerView.value) {
            playerView2 = null
        }
        val pv = playerView2 ?: run {
            val playerView = PlayerView(context)
            playerView.apply {
                playerView2 = this
                useController = false
                setArtworkDisplayMode(PlayerView.ARTWORK_DISPLAY_MODE_OFF)
                setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER)
                // next: destroy + recreate wrapper
                wrapper?.destroy(true)
                // The new wrapper takes the calling thread as its own and routes each event name
                // and payload into onPlayerEvent, which does nothing with them.
                wrapper = JSExoplayerWrapper(
                    this@ExoArdPlayer,
                    this,
                    Thread.currentThread()
                ) { name: String, payload: String? -> onPlayerEvent(PlayerEvent(name, payload)) }
            }
        }
        return pv
    }

    final override fun initialize() {
        wrapper?.destroy(false)
        wrapper = null
    }

    final override fun onPlayerEvent(event: PlayerEvent) {
        // handle none
    }

    // Returns early when the freshly built attributes equal the applied ones, when the wrapper is
    // destroyed, or when it has no player yet.
    final override fun onPlayerHook() {
        wrapper?.run {
            val attr = createLoadControl()
            if (attr == loadControlConfig) return
            val p = player
            if (destroyed) {
                Log.v("[ARDP][Threading]", "run: destroyed ${stackTraceString(", ")}")
                return
            }
            if (p == null) {
                Log.v("[ARDP][Threading]", "no context for run - ${stackTraceString(", ")}")
                return
            }
            if (Thread.currentThread() == thread) {
                Log.v("[ARDP][JSExoWrapper]", "apply audio attributes - content type ${attr.contentType}")
                loadControlConfig = attr
                p.setAudioAttributes(attr, PlayerDefaults.playWhenReady)
            } else {
                // apply on the player thread instead
                val lock: Semaphore = exclusivePermit
                val postHandler: Handler = mainHandler
                (PlayerEventDispatcher.executor.value as ThreadPoolExecutor).execute {
                    // The permit is taken on an executor thread before posting and is released
                    // only after the posted block has run, even if setAudioAttributes throws.
                    lock.acquire()
                    postHandler.post {
                        try {
                            loadControlConfig = attr
                            p.setAudioAttributes(attr, PlayerDefaults.playWhenReady)
                        } finally {
                            lock.release()
                        }
                    }
                }
            }
        }
    }
    override fun setMuted(muted: Boolean) {
        wrapper?.setMuted(muted)
    }
    // Stores the surface, or null to detach it, and asks the wrapper to attach whatever is now
    // current.
    open fun setVideoSurface(surface: Surface?) {
        if(surface== null) {
            currentVideoSurface = null
            wrapper?.attachSurface()
        } else {
            currentVideoSurface = surface
            wrapper?.attachSurface()
        }
    }

    final override fun onStart() {
        if (currentMediaElement == wrapper) {
            wrapper?.ensurePlayer()
        }
    }

    // Recovery is cancelled first, so it does not act on the player being released below.
    final override fun onStop() {
        wrapper?.run {
            recoveryController.cancel()
            player?.run {
                var actualPlayhead = C.TIME_UNSET
                val state = playbackState
                var stoppedAt = -1L
                // A playhead is captured only outside the ended and idle states, and a negative
                // position becomes C.TIME_UNSET. stoppedAt gets the wall-clock time only while
                // playing; for example, paused at 42000 ms gives (-1, 42000).
                if ((state != Player.STATE_ENDED) && (state != Player.STATE_IDLE)) {
                    actualPlayhead = currentPosition
                    if (actualPlayhead < 0) actualPlayhead = C.TIME_UNSET
                    else if (isPlaying) {
                        stoppedAt = System.currentTimeMillis()
                        Log.i(
                            "[ARDP][JSExoWrapper]",
                            "playback stopped with playhead ${actualPlayhead} at $stoppedAt"
                        )
                    }
                }
                // pendingAction is set only when a player existed, but releasePlayer runs in every
                // case.
                pendingAction = { stoppedAt to actualPlayhead }
            }
            releasePlayer()
        }
    }
}
