/*
 * Wraps a JSExoplayerWrapper as a one-argument callable through which the playback recovery
 * resumes playback for a recovery class. On the player's own thread it resolves a resume position
 * from a player snapshot and the current time, clears pendingResume, adjusts the start according
 * to the resolved state and resumes. From any other thread it hands the same call to the wrapper's
 * handler. A destroyed wrapper or a missing player ends the call with only a log line.
 */
package de.briritra.ardplayer.lib.impl.exoplayer

import android.os.Handler
import android.util.Log
import androidx.media3.exoplayer.ExoPlayer
import java.util.concurrent.Semaphore
import java.util.concurrent.ThreadPoolExecutor
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.CacheState
import unnamed.EmptyState
import unnamed.FreshState
import unnamed.JsMediaElement
import unnamed.MissingState
import unnamed.ResumePositions
import unnamed.RunArgs
import unnamed.StaleState
import unnamed.ji3
import unnamed.lp0

// Reference to JSExoplayerWrapper.resumePlayback, handed to the playback recovery
internal class ResumePlaybackAction(o: Any) : FunctionReferenceImpl(1, o, JSExoplayerWrapper::class.java, "resumePlayback", "resumePlayback(Lde/briritra/ardplayer/lib/impl/exoplayer/RecoveryClass;)V", 0), (RecoveryClass) -> Unit {

    override fun invoke(rc: RecoveryClass) {
        val receiver = this.receiver as JSExoplayerWrapper
        val i = JSExoplayerWrapper.INITIAL_FLAG
        val player: ExoPlayer? = receiver.player
        if (receiver.isDestroyed) {
            Log.v("[ARDP][Threading]", "run: destroyed ${RunArgs.joinToString(", ")}")
            return
        }
        val ep = player;
        if (ep == null) {
            Log.v("[ARDP][Threading]", "no context for run - ${RunArgs.joinToString(", ")}")
        } else {
            if (Thread.currentThread() == receiver.playerThread) {
                // The resolved state decides the start: FreshState supplies a start time,
                // MissingState sets it to null, and EmptyState leaves it untouched.
                val ry: CacheState = ResumePositions.resolve(
                    receiver.buildPlaybackSnapshot(ep),
                    System.currentTimeMillis()
                )
                Log.i("[ARDP][JSExoWrapper]", "resuming playback after " + rc + " at " + ry)
                receiver.pendingResume = null
                when (ry) {
                    is FreshState -> {
                        receiver.updateStartTime(ep, ry.startTime)
                    }
                    MissingState -> {
                        receiver.updateStartTime(ep, null)
                    }
                    StaleState -> {
                        (ep as lp0).l0(5, 0L)
                    }
                    EmptyState -> {}
                }
                (ep as ji3).b()
                return
            }
            // not on the player thread: hand over to it
            val g: Semaphore = receiver.commandLock
            val e: Handler = receiver.handler
            (JsMediaElement.executor.value as ThreadPoolExecutor).execute {
                g.acquire()
                e.post {
                    try {
                        invoke(rc)
                    } finally {
                        g.release()
                    }
                }
            }
        }
    }
}
