package unnamed

import android.os.Handler
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import de.briritra.ardplayer.lib.impl.exoplayer.GiveUpReason
import de.briritra.ardplayer.lib.impl.exoplayer.RecoveryClass

/*
 * The ExoPlayer wrapper's recovery from playback errors: ExoPlayerEventListener classes each error
 * and asks RecoveryController to resume, to wait for the network, or to give up (escalate).
 */

/** Topic of connectivity changes in ObserverRegistry: the payload is whether a network is usable. */
object ConnectivityTopic {
    /** The last published state; a network is assumed until a change is published. */
    @Volatile
    @JvmField
    var available = true

    fun publish(available: Boolean) {
        this.available = available
        for (observer in ObserverRegistry.observers(this)) {
            (observer as NetworkListener).onNetworkChanged(available)
        }
    }
}

fun interface NetworkListener {
    fun onNetworkChanged(available: Boolean)
}

/** Observers by topic. */
object ObserverRegistry {
    private val observers = HashMap<Any, LinkedHashSet<Any>>()

    @Synchronized
    fun register(topic: Any, observer: Any) {
        observers.getOrPut(topic) { LinkedHashSet() }.add(observer)
    }

    @Synchronized
    fun unregister(topic: Any, observer: Any) {
        observers[topic]?.remove(observer)
    }

    @Synchronized
    fun observers(topic: Any): List<Any> = observers[topic]?.toList() ?: emptyList()
}

/**
 * Holds a retry that waits for the network (callback): when a usable network comes back, it runs
 * on handler's thread. retryFailed marks that a retry after a reconnect is under way, so a further
 * failure counts as one after a reconnect.
 */
class NetworkMonitor(val handler: Handler) {
    @JvmField
    var callback: (() -> Unit)? = null

    @JvmField
    var retryFailed = false

    val networkListener: NetworkListener = NetworkListener { available ->
        val retry = callback
        if (available && retry != null) {
            callback = null
            handler.post { retry() }
        }
    }

    init {
        ObserverRegistry.register(ConnectivityTopic, networkListener)
    }

    companion object {
        @JvmStatic
        fun isNetworkAvailable(): Boolean = ConnectivityTopic.available
    }
}

class RecoveryController(
    @JvmField val netState: NetworkMonitor,
    val currentItem: () -> MediaItem?,
    val httpCode: (PlaybackException) -> Int?,
    val networkAvailable: () -> Boolean,
    val resumeAction: () -> Unit,
    val escalate: (RecoveryClass, GiveUpReason) -> Unit,
) {
    @JvmField var waitingForNetwork = false

    /** Set when a resume after a reconnect failed again: the next failure needing a network change gives up. */
    @JvmField var fellBack = false

    /** Clock time of the last resume without a network change; negative: none yet. */
    @JvmField var lastResumeAt = -1L

    /** Removes a posted network-wait timeout. */
    @JvmField var pendingCancel: (() -> Unit)? = null

    @JvmField val clock: () -> Long = { System.currentTimeMillis() }

    /** How long a retry waits for the network before giving up, in ms. */
    @JvmField val networkWaitTimeout: () -> Long = { RECONNECT_TIMEOUT_MS }

    /** Drops a pending network-wait timeout. */
    fun reset() {
        pendingCancel?.invoke()
        pendingCancel = null
    }

    /** Drops every retry state: nothing pending is run any more. */
    fun cancel() {
        reset()
        waitingForNetwork = false
        fellBack = false
        lastResumeAt = -1L
        netState.callback = null
        netState.retryFailed = false
    }

    fun resume(rc: RecoveryClass) {
        Log.i("[ARDP][ExoRecovery]", "resuming ${currentItem()?.mediaId} after $rc")
        resumeAction()
    }

    fun giveUp(rc: RecoveryClass, reason: GiveUpReason) {
        Log.i("[ARDP][ExoRecovery]", "giving up on $rc: $reason")
        cancel()
        escalate(rc, reason)
    }

    companion object {
        const val RECONNECT_TIMEOUT_MS = 30000L
    }
}

/** Kind 0: the network wait timed out (give up); kind 1: the network came back (resume once more). */
class RecoveryStep(val controller: RecoveryController, val rc: RecoveryClass, val kind: Byte) : () -> Unit {
    override fun invoke() {
        controller.waitingForNetwork = false
        if (kind.toInt() == 0) {
            controller.netState.callback = null
            controller.giveUp(rc, GiveUpReason.RECONNECT_TIMEOUT)
        } else {
            controller.reset()
            controller.netState.retryFailed = true
            controller.resume(rc)
        }
    }
}
