package unnamed

import android.os.Handler
import android.util.Log
import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import de.briritra.ardplayer.lib.jsinterface.MediaElementEvents
import java.lang.ref.WeakReference
import java.util.concurrent.Semaphore
import kotlin.jvm.internal.Ref

/*
 * The cast element's hand-offs (split out of the merged task classes, whose other kinds are the
 * ExoPlayer wrapper's): a call made off the element's thread waits on the shared executor for the
 * permit, then runs on the element's thread, where the element's own member answers directly.
 */

/** Where the cast element sends its media element events (name, payload). */
typealias TaskHost = (String, String?) -> Unit

/** What the cast element hands to the page; it holds the element weakly. */
class WeakPlayerRef(val player: WeakReference<CastPlayer>) : CallbackHolder

/** A cast request's answer. Kind 0: the load (a loaded item is reported as the page's media element reports one); 1: the rate. */
class CastResultCallback(val player: CastPlayer, val kind: Int) : ResultCallback<RemoteMediaClient.MediaChannelResult> {
    override fun onResult(result: RemoteMediaClient.MediaChannelResult) {
        if (!result.status.isSuccess) {
            Log.e("[ARDP][CCPlayer]", "cast request $kind failed: ${result.status}")
            if (kind == 0) player.emitDefault(MediaElementEvents.ERROR)
            return
        }
        if (kind == 0) {
            val client = player.remoteMediaClient
            player.emitDefault(MediaElementEvents.LOADEDMETADATA)
            player.emitDefault(MediaElementEvents.CANPLAY)
            player.mediaPending = false
            player.statusListener.onStatusUpdated()
            player.statusListener.onProgressUpdated(client.approximateStreamPosition, client.streamDuration)
        }
    }
}

/** Reads the remote client for a blocked caller. Kinds: 0 playback rate, 1 playing. */
class ClientQueryTask(
    val permit: Semaphore,
    val handler: Handler,
    val ref: Ref.ObjectRef<*>,
    val client: RemoteMediaClient,
    val done: Semaphore,
    val kind: Int,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() = handOff(permit, handler) {
        try {
            (ref as Ref.ObjectRef<Any?>).element = if (kind == 0) client.mediaStatus?.playbackRate?.toFloat() else client.isPlaying
        } finally {
            done.release()
        }
    }
}

/** Reads a cast element value for a blocked caller. Kinds: 0 session volume, 1 position, 2 duration, 3 muted. */
class CastQueryTask(
    val permit: Semaphore,
    val handler: Handler,
    val ref: Ref.ObjectRef<*>,
    val target: Any?,
    val done: Semaphore,
    val player: CastPlayer,
    val kind: Int,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() = handOff(permit, handler) {
        try {
            (ref as Ref.ObjectRef<Any?>).element = when (kind) {
                0 -> player.getVolume() / 100.0
                1 -> player.getCurrentPosition()
                2 -> player.getDuration()
                else -> player.isMuted()
            }
        } finally {
            done.release()
        }
    }
}

/** The current cast session's remote client, for the element being created off its thread. */
class CastClientTask(
    val permit: Semaphore,
    val handler: Handler,
    val ref: Ref.ObjectRef<RemoteMediaClient>,
    val castContext: CastContext,
    val done: Semaphore,
) : Runnable {
    override fun run() = handOff(permit, handler) {
        try {
            ref.element = castContext.sessionManager.currentCastSession?.remoteMediaClient
        } finally {
            done.release()
        }
    }
}

/** Registers the element's listeners. Kinds: 3 the volume observer on the session, 4 the status listener on the client. */
class PlayerSetupTask(
    val permit: Semaphore,
    val handler: Handler,
    val player: CastPlayer,
    val listener: Any,
    val kind: Int,
    val flag: Boolean,
) : Runnable {
    override fun run() = handOff(permit, handler) {
        if (kind == 3) {
            player.castContext.sessionManager.currentCastSession?.addCastListener(listener as Cast.Listener)
        } else {
            player.remoteMediaClient.registerCallback(listener as CastPlayerStatusListener)
            player.remoteMediaClient.addProgressListener(listener, 500L)
        }
    }
}

class SetSpeedTask(val permit: Semaphore, val handler: Handler, val player: CastPlayer, val speed: Float, val kind: Int) :
    Runnable {
    override fun run() = handOff(permit, handler) { player.setPlaybackSpeed(speed) }
}

class SelectAudioTask(val permit: Semaphore, val handler: Handler, val player: CastPlayer, val language: String, val id: Long) :
    Runnable {
    override fun run() = handOff(permit, handler) { player.selectAudio(language, id.toString()) }
}

class CastSubtitleTask(val permit: Semaphore, val handler: Handler, val kind: String, val player: CastPlayer, val language: String) :
    Runnable {
    override fun run() = handOff(permit, handler) { player.selectSubtitle(language, kind) }
}

class CastMediaItemTask(
    val permit: Semaphore,
    val handler: Handler,
    val player: CastPlayer,
    val mimeType: String,
    val mediaUri: String,
    val isLive: Boolean,
    val title: String,
    val startTime: Double,
) : Runnable {
    override fun run() = handOff(permit, handler) { player.setMediaItem(mediaUri, mimeType, title, startTime, isLive) }
}
