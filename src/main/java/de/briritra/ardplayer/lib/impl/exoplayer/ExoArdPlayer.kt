package de.briritra.ardplayer.lib.impl.exoplayer

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.Surface
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import de.briritra.ardplayer.lib.AbstractArdPlayer
import java.util.concurrent.Semaphore
import java.util.concurrent.ThreadPoolExecutor
import unnamed.AppHelpers
import unnamed.JsMediaElement
import unnamed.PlayerDefaults
import unnamed.PlayerEvent
import unnamed.RunArgs
import unnamed.ji3
import unnamed.lp0

open class ExoArdPlayer
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : AbstractArdPlayer<PlayerView>(context, attrs, defStyleAttr, defStyleRes) {

    private var playerView2: PlayerView? = null
    private var wrapper: JSExoplayerWrapper? = null
    init {
        // The lambda reads wrapper on each call, so the factory always yields the current wrapper
        // or null.
        mediaElementFactories["ExoPlayer"] = { wrapper }
    }
    internal var currentVideoSurface: Surface? by AppHelpers.createWithDefaults()
        private set

    final override fun createPlayerView(context: Context) : PlayerView {
        // Forces a new view, and with it a new wrapper, even when a cached view exists.
        if (playerConfig.recreatePlayerView.value) {
            playerView2 = null
        }
        // A cached view is reused together with its existing wrapper.
        val pv = playerView2 ?: run {
            val playerView = PlayerView(context)
            playerView.apply {
                playerView2 = this
                useController = false
                setArtworkDisplayMode(PlayerView.ARTWORK_DISPLAY_MODE_OFF)
                setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER)
                // next: destroy + recreate wrapper
                wrapper?.release(true)
                // The new wrapper is bound to this view and captures the calling thread.
                wrapper = JSExoplayerWrapper(
                    this@ExoArdPlayer,
                    this,
                    Thread.currentThread()
                ) { onPlayerEvent(it) }
            }
        }
        return pv
    }

    final override fun initialize() {
        wrapper?.release(false)
        wrapper = null
    }

    final override fun onPlayerEvent(event: PlayerEvent) {
        // handle none
    }

    final override fun onPlayerHook() {
        wrapper?.run {
            val attr = currentAudioAttributes()
            // Unchanged audio attributes are not applied again.
            if (attr == loadControlConfig) return
            val p = player
            if (isDestroyed) {
                Log.v("[ARDP][Threading]", "run: destroyed ${RunArgs.joinToString(", ")}")
                return
            }
            if (p == null) {
                Log.v("[ARDP][Threading]", "no context for run - ${RunArgs.joinToString(", ")}")
                return
            }
            if (Thread.currentThread() == playerThread) {
                Log.v("[ARDP][JSExoWrapper]", "apply audio attributes - content type ${attr.a}")
                loadControlConfig = attr
                (p as ji3).B0(attr, PlayerDefaults.playWhenReady)
            } else {
                // apply on the player thread instead
                val lock: Semaphore = commandLock
                val postHandler: Handler = handler
                (JsMediaElement.executor.value as ThreadPoolExecutor).execute {
                    lock.acquire()
                    postHandler.post {
                        try {
                            loadControlConfig = attr
                            (p as ji3).B0(attr, PlayerDefaults.playWhenReady)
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
    open fun setVideoSurface(surface: Surface?) {
        if(surface== null) {
            currentVideoSurface = null
            wrapper?.updateVideoSurface()
        } else {
            // The surface is stored before updateVideoSurface so the wrapper can read the new
            // value.
            currentVideoSurface = surface
            wrapper?.updateVideoSurface()
        }
    }

    final override fun onStart() {
        // Starts only when this wrapper is the active media element.
        if (currentMediaElement == wrapper) {
            wrapper?.start()
        }
    }

    final override fun onStop() {
        wrapper?.run {
            recovery.stop()
            player?.run {
                // Sentinel kept when no valid playhead was read, including a negative position.
                var actualPlayhead = -9223372036854775807L
                val state = (this as ji3).d()
                var stoppedAt = -1L
                if ((state != Player.STATE_ENDED) && (state != Player.STATE_IDLE)) {
                    progressTracker?.setEnabled(false)
                    actualPlayhead = currentPosition
                    if (actualPlayhead < 0) actualPlayhead = -9223372036854775807L
                    else if ((this as lp0).i0()) {
                        stoppedAt = System.currentTimeMillis()
                        Log.i(
                            "[ARDP][JSExoWrapper]",
                            "playback stopped with playhead ${actualPlayhead} at $stoppedAt"
                        )
                    }
                }
                // Stored before destroyPlayer so the stop time and playhead survive it. An ended
                // or idle player stores (-1, sentinel).
                pendingAction = { stoppedAt to actualPlayhead }
            }
            destroyPlayer()
        }
    }
}
