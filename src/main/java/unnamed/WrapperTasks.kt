package unnamed

import android.os.Handler
import androidx.media3.exoplayer.ExoPlayer
import de.briritra.ardplayer.lib.impl.exoplayer.JSExoplayerWrapper
import java.util.concurrent.Semaphore
import kotlin.jvm.internal.Ref

/*
 * The ExoPlayer wrapper's hand-offs: a call made off the wrapper's thread goes to the shared
 * executor, which waits there for the permit, then posts the work to the wrapper's thread and gives
 * the permit back when it is done. The work is the wrapper's own member, which runs directly on
 * that thread.
 */

internal fun handOff(permit: Semaphore, handler: Handler, work: () -> Unit) {
    permit.acquire()
    handler.post {
        try {
            work()
        } finally {
            permit.release()
        }
    }
}

/**
 * Reads a player value for a blocked caller: the answer goes to ref, then done is released.
 * Kinds: 2 buffered position, 3 speed, 4 muted, 5 playing, 6 live start offset.
 */
class PlayerQueryTask(
    val permit: Semaphore,
    val handler: Handler,
    val ref: Ref.ObjectRef<Any?>,
    val player: ExoPlayer,
    val done: Semaphore,
    val kind: Int,
) : Runnable {
    override fun run() = handOff(permit, handler) {
        try {
            ref.element = when (kind) {
                2 -> player.bufferedPosition / 1000.0
                3 -> player.playbackParameters.speed
                4 -> player.volume == 0.0f
                5 -> player.isPlaying
                else -> {
                    val offset = if (player.isCurrentMediaItemLive) {
                        player.currentMediaItem?.liveConfiguration?.targetOffsetMs ?: TIME_UNSET
                    } else {
                        TIME_UNSET
                    }
                    if (offset != TIME_UNSET) offset else 0L
                }
            }
        } finally {
            done.release()
        }
    }
}

/**
 * Reads a wrapper value for a blocked caller. Kinds: 0 position, 1 unix time, 2 duration,
 * 3 spatialized audio, 4 window start offset.
 */
class WrapperQueryTask(
    val permit: Semaphore,
    val handler: Handler,
    val ref: Ref.ObjectRef<Any?>,
    val player: ExoPlayer,
    val done: Semaphore,
    val wrapper: JSExoplayerWrapper,
    val kind: Int,
) : Runnable {
    override fun run() = handOff(permit, handler) {
        try {
            ref.element = when (kind) {
                0 -> wrapper.getCurrentPosition()
                1 -> wrapper.getCurrentUnixTime()
                2 -> wrapper.getDuration()
                3 -> wrapper.isPlayingSpatializedAudio()
                else -> wrapper.windowStartOffset
            }
        } finally {
            done.release()
        }
    }
}

/** Kind 0 clears the video size constraints, 1 prepares the player. */
class PlayerActionTask(val permit: Semaphore, val handler: Handler, val player: ExoPlayer, val kind: Int) : Runnable {
    override fun run() = handOff(permit, handler) {
        if (kind == 0) {
            player.trackSelectionParameters =
                player.trackSelectionParameters.buildUpon().setMinVideoSize(0, 0).clearVideoSizeConstraints().build()
        } else {
            player.prepare()
        }
    }
}

/** Kind 2 sets the playback speed. */
class FloatPlayerTask(val permit: Semaphore, val handler: Handler, val player: ExoPlayer, val value: Float, val kind: Int) :
    Runnable {
    override fun run() = handOff(permit, handler) { player.setPlaybackSpeed(value) }
}

/** Limits the video size to one pixel either side of width x height. */
class SelectVideoTrackTask(
    val permit: Semaphore,
    val handler: Handler,
    val player: ExoPlayer,
    val width: Int,
    val height: Int,
) : Runnable {
    override fun run() = handOff(permit, handler) {
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .setMinVideoSize(width - 1, height - 1)
            .setMaxVideoSize(width + 1, height + 1)
            .build()
    }
}

/**
 * With done: builds the player (ensurePlayer) and releases done. With resetPermit: the reset of a
 * wrapper not yet started, under both permits: the player is released and built anew.
 */
class LifecycleTask private constructor(
    val resetPermit: Semaphore?,
    val permit: Semaphore,
    val handler: Handler,
    val done: Semaphore?,
    val wrapper: JSExoplayerWrapper,
) : Runnable {
    constructor(permit: Semaphore, handler: Handler, done: Semaphore, wrapper: JSExoplayerWrapper) :
        this(null, permit, handler, done, wrapper)

    constructor(resetPermit: Semaphore, permit: Semaphore, handler: Handler, wrapper: JSExoplayerWrapper) :
        this(resetPermit, permit, handler, null, wrapper)

    override fun run() {
        val reset = resetPermit
        if (reset == null) {
            handOff(permit, handler) {
                try {
                    wrapper.ensurePlayer()
                } finally {
                    done?.release()
                }
            }
            return
        }
        reset.acquire()
        try {
            handOff(permit, handler) {
                try {
                    wrapper.releasePlayer()
                    wrapper.buildPlayer()
                } finally {
                    reset.release()
                }
            }
        } catch (e: Throwable) {
            reset.release()
            throw e
        }
    }
}

/** Kind 4 releases the player (dispose off the wrapper's thread). */
class WrapperTask(val kind: Int, val permit: Semaphore, val handler: Handler, val wrapper: JSExoplayerWrapper, val flag: Boolean) :
    Runnable {
    override fun run() = handOff(permit, handler) { wrapper.releasePlayer() }
}

/** Stores an image URL once the permit is free. */
class AddImageTask(val permit: Semaphore, val wrapper: JSExoplayerWrapper, val id: Int, val url: String) : Runnable {
    override fun run() {
        permit.acquire()
        try {
            wrapper.images[id] = url
        } finally {
            permit.release()
        }
    }
}

/** Clears the image URLs once the permit is free. */
class ClearImagesTask(val permit: Semaphore, val wrapper: JSExoplayerWrapper, val kind: Int) : Runnable {
    override fun run() {
        permit.acquire()
        try {
            wrapper.images.clear()
        } finally {
            permit.release()
        }
    }
}

/** Sets the media item on the wrapper's thread. */
class SetMediaItemTask(
    val permit: Semaphore,
    val handler: Handler,
    val player: ExoPlayer,
    val url: String,
    val mimeType: String,
    val wrapper: JSExoplayerWrapper,
    val startTime: Double,
    val live: Boolean,
    val title: String,
) : Runnable {
    override fun run() = handOff(permit, handler) { wrapper.setMediaItem(url, mimeType, title, startTime, live) }
}

/** Posted by CastMuteRunnable: kind 1 sets the fill mode of the wrapper, 2 the player's mute. */
class HandlerMuteTask(val kind: Byte, val target: Any?, val permit: Semaphore, val value: Boolean) : Runnable {
    constructor(kind: Byte, permit: Semaphore, wrapper: JSExoplayerWrapper, value: Boolean) : this(kind, wrapper as Any?, permit, value)

    override fun run() {
        try {
            if (kind.toInt() == 1) {
                (target as JSExoplayerWrapper).setFillMode(value)
            } else {
                (target as ExoPlayer).volume = if (value) 0.0f else 1.0f
            }
        } finally {
            permit.release()
        }
    }
}

private const val TIME_UNSET = -9223372036854775807L
