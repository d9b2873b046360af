/*
 * Packs many small, unrelated tasks into one Runnable: the kind byte picks a branch in run, and
 * the four untyped slots are cast to whatever that branch needs. Some branches forward
 * stream-close events, open a hovered submenu, remove a media-browser subscription, run a pending
 * result handler, start an insets animation or prepare a cast route transfer. Others run player or
 * cast work on another thread while a caller waits on a Semaphore, and these release it in a
 * finally block so the waiter wakes even on failure. Kinds 3 and 4 acquire the semaphore
 * themselves and pass it to a posted TaskRunnable.
 */
package unnamed

import android.animation.ValueAnimator
import android.os.Handler
import android.os.IBinder
import android.os.Messenger
import android.util.Log
import android.view.View

import androidx.concurrent.futures.b
import androidx.media.MediaBrowserServiceCompat
import androidx.media3.exoplayer.ExoPlayer

import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.SessionState
import com.google.android.gms.cast.internal.zzap
import com.google.android.gms.internal.cast.zzpm
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

import de.briritra.ardplayer.lib.impl.cast.CastRouterManager
import de.briritra.ardplayer.lib.impl.exoplayer.JSExoplayerWrapper
import de.briritra.ardplayer.lib.impl.exoplayer.RecoveryClass
import de.briritra.ardplayer.lib.model.SubtitleKind

import io.grpc.internal.ClientStreamListener.RpcProgress

import java.util.concurrent.Semaphore

import kotlin.jvm.internal.Ref
import androidx.media3.common.util.Assertions as Checks
import androidx.media3.common.AudioAttributes as PlayerAudioAttributes
import androidx.media3.common.Player as PlayerBase

class OpRunnable : Runnable {
    /**
     * Each branch casts first to fourth to its own types, so a kind that does not match the
     * constructor arguments fails with ClassCastException.
     */
    @JvmField val kind: Byte
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(fourth: Any?, first: Any?, second: Any?, third: Any?, kind: Byte) {
        // The parameter order differs from the slot names; run reads the slots, not the parameter
        // positions.
        this.kind = kind
        this.fourth = fourth
        this.first = first
        this.second = second
        this.third = third
    }

    // the boolean only selects this argument order
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Byte, marker: Boolean) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    override fun run() {
        when (kind) {
            // Kinds 0, 2 and 11 all forward status, progress and metadata to a closed callback.
            // Kind 11 sets closedCalled first, so the flag is set even if the delegate throws.
            0b00000000.toByte() -> {
                (fourth as StreamCloser).closed(first as RpcStatus?, second as RpcProgress?, third as RpcMetadata?)
            }
            // If a submenu popup is open, it is closed with shouldCloseImmediately raised only
            // around close(false). The hovered item's action then runs with the value 4, but only
            // if the item is enabled and has a submenu.
            0b00000001.toByte() -> {
                val popup = (fourth as MenuHoverHandler).popup as CascadingPopup
                val item = second as MenuItemModel
                val menuInfo = first as PopupMenuInfo?
                if (menuInfo != null) {
                    popup.shouldCloseImmediately = true
                    menuInfo.menu.close(false)
                    popup.shouldCloseImmediately = false
                }
                if (item.isEnabled() && item.hasSubMenu()) {
                    (third as MenuModel).performItemAction(item, null, 4)
                }
            }
            0b00000010.toByte() -> {
                (fourth as DelegatingStreamListener).delegate.closed(
                    first as RpcStatus?, second as RpcProgress?, third as RpcMetadata?)
            }
            // The permit taken here is not released in this branch; the semaphore travels with the
            // posted TaskRunnable, as in kind 4.
            0b00000011.toByte() -> {
                val semaphore = first as Semaphore
                semaphore.acquire()
                val handler = second as Handler
                handler.post(TaskRunnable(2.toByte(), semaphore, third as CastPlayer?, fourth as CastCallback?, false))
            }
            0b00000100.toByte() -> {
                val semaphore = first as Semaphore
                semaphore.acquire()
                val handler = second as Handler
                handler.post(TaskRunnable(3.toByte(), semaphore, third as CastPlayer?, fourth as CastResultCallback?, false))
            }
            // Picks a remote text track by language. It first looks for a track whose b is 1,
            // whose f equals the language and whose g equals the subtype. The semaphore is
            // released in finally, even when the media status is null.
            0b00000101.toByte() -> {
                val semaphore = first as Semaphore
                val language = fourth as String?
                val player = third as CastPlayer
                val client = player.remoteClient
                try {
                    // text track subtype: 2 for closed captions, 1 otherwise
                    var subtype = 2
                    if ((second as String?) != SubtitleKind.CLOSED_CAPTIONS.stringVal) {
                        subtype = 1
                    }
                    var track: MediaTrack? = client.getMediaStatus()?.a?.f?.firstOrNull {
                        it.b == 1 && it.f == language && it.g == subtype
                    }
                    // This retry runs only for subtype 1. A closed-captions request with no exact
                    // match selects nothing, while any other kind also accepts g of 0 or -1.
                    if (track == null && subtype == 1) {
                        // fall back to a text track in that language without a specific subtype
                        track = client.getMediaStatus()?.a?.f?.firstOrNull {
                            it.b == 1 && it.f == language && (it.g == 0 || it.g == -1)
                        }
                    }
                    if (track != null) {
                        player.selectTrack(1, track.a)
                    }
                } finally {
                    semaphore.release()
                }
            }
            // Stores the current session's remote media client in the shared ObjectRef, or null
            // when there is no session. checkMainThread runs only when a session exists.
            0b00000110.toByte() -> {
                val outerLock = fourth as Semaphore
                val innerLock = third as Semaphore
                try {
                    @Suppress("UNCHECKED_CAST")
                    val result = first as Ref.ObjectRef<Any?>
                    val session = (second as com.google.android.gms.cast.framework.a).c()
                    var client: Any? = null
                    if (session != null) {
                        ThreadChecks.checkMainThread()
                        client = session.remoteMediaClient
                    }
                    result.element = client
                } finally {
                    // The inner semaphore is released before the outer one, and both are released
                    // even on exception, so a waiter can then read result.element.
                    innerLock.release()
                    outerLock.release()
                }
            }
            // Resets the wrapper's loaded item, recovery data, track and rendition lists, URL,
            // stats and prepared flag. The analytics listener is replaced by a new
            // PlayerEventListener on the same player, but only when both the listener and the
            // player exist.
            0b00000111.toByte() -> {
                val outerLock = third as Semaphore
                val permits = second as Ref.IntRef
                val drained = first as Semaphore
                val wrapper = fourth as JSExoplayerWrapper
                try {
                    wrapper.loadedItem = null
                    wrapper.pendingRecovery = null
                    wrapper.recoveryState = null
                    wrapper.knownTracks.clear()
                    wrapper.knownRenditions.clear()
                    wrapper.sourceUrl = ""
                    wrapper.stats = PlaybackStats()
                    wrapper.isPrepared = false
                    val listener = wrapper.analyticsListener
                    if (listener != null) {
                        val player = wrapper.player
                        if (player != null) {
                            val impl = player as PlayerImplementation
                            impl.removeListener(listener)
                            impl.verifyApplicationThread()
                            (player as PlayerBase).syncState()
                            val newListener = PlayerEventListener(player, wrapper)
                            (player as PlayerImplementation).listeners.add(newListener)
                            wrapper.analyticsListener = newListener
                        }
                    }
                } finally {
                    // The drained semaphore gets back exactly the counted permits, and outerLock
                    // gets 20, whether or not the reset throws.
                    drained.release(permits.element)
                    outerLock.release(20)
                }
                return
            }
            // Works out the resume point from the wrapper's captured state and the current
            // wall-clock time, and clears pendingRecovery before applying the point.
            0b00001000.toByte() -> {
                val lock = second as Semaphore
                val wrapper = third as JSExoplayerWrapper
                try {
                    val player = first as ExoPlayer
                    val point = ResumePlanner.resolve(wrapper.captureState(player), System.currentTimeMillis())
                    Log.i("[ARDP][JSExoWrapper]",
                        "resuming playback after ${fourth as RecoveryClass?} at $point")
                    wrapper.pendingRecovery = null
                    // ResumePointAt restores its position and Default restores with null. Start
                    // seeks to 0 in the current item with the value 5, and None skips seeking. Any
                    // other value throws before prepare, yet the lock is still released.
                    if (point is ResumePointAt) {
                        wrapper.restorePosition(player, point.position)
                    } else if (point == ResumePointDefault) {
                        wrapper.restorePosition(player, null)
                    } else if (point == ResumePointStart) {
                        (player as PlayerBase).seekInCurrentItem(5, 0L)
                    } else if (point != ResumePointNone) {
                        throw NoWhenBranchMatchedException()
                    }
                    (player as PlayerImplementation).prepare()
                } finally {
                    lock.release()
                }
            }
            // The attributes are saved on the wrapper before they reach the player, together with
            // the global handleAudioFocus setting.
            0b00001001.toByte() -> {
                val lock = second as Semaphore
                val attributes = third as PlayerAudioAttributes
                try {
                    val player = first as ExoPlayer
                    Log.v("[ARDP][JSExoWrapper]", "apply audio attributes - content type ${attributes.contentType}")
                    (fourth as JSExoplayerWrapper).audioAttributes = attributes
                    val handleAudioFocus = AudioFocusConfig.handleAudioFocus
                    (player as PlayerImplementation).setAudioAttributes(attributes, handleAudioFocus)
                } finally {
                    lock.release()
                }
            }
            // Looks up the connection record by the binder of the callback messenger. Without a
            // record it only logs.
            0b00001010.toByte() -> {
                val id = second as String?
                val binder = ((first as ServiceCallbacksHandle).messenger as Messenger).binder
                val serviceBinder = fourth as BrowserServiceBinder
                val record = (serviceBinder.service as MediaBrowserServiceCompat).e_2.get(binder) as ConnectionRecord?
                if (record == null) {
                    Log.w("MBServiceCompat", "removeSubscription for callback that isn't registered id=$id")
                } else {
                    val subscriptions = record.subscriptions
                    val service = serviceBinder.service as MediaBrowserServiceCompat
                    val token = third as IBinder?
                    var removed = false
                    try {
                        // A null token drops every subscription under the id. With a token, only
                        // entries holding that same object (===) are removed, and the id goes once
                        // its list is empty. For example, [A, B] with token A leaves [B], and a
                        // later call with B removes the id.
                        if (token == null) {
                            if (subscriptions.remove(id) != null) {
                                removed = true
                            }
                        } else {
                            val list = subscriptions.get(id) as MutableList<*>?
                            if (list != null) {
                                val iterator = list.iterator()
                                while (iterator.hasNext()) {
                                    if (token === (iterator.next() as SubscriptionEntry).token) {
                                        iterator.remove()
                                        removed = true
                                    }
                                }
                                if (list.size == 0) {
                                    subscriptions.remove(id)
                                }
                            }
                        }
                    } finally {
                        // service.f is cleared on both token paths, even if the removal throws.
                        service.f = null
                    }
                    // removed stays false when the id is absent or no entry had the token, and
                    // that case only logs a warning.
                    if (!removed) {
                        Log.w("MBServiceCompat", "removeSubscription called for $id which is not subscribed")
                    }
                }
            }
            0b00001011.toByte() -> {
                val listener = fourth as ClosingStreamListener
                listener.closedCalled = true
                listener.delegate.closed(first as RpcStatus?, second as RpcProgress?, third as RpcMetadata?)
            }
            // Runs under the registry's monitor, and the handler is called only while the token's
            // state is 0.
            0b00001100.toByte() -> {
                val registry = fourth as ExecutorRegistry
                synchronized(registry) {
                    if ((first as TaskToken).state == 0) {
                        try {
                            (second as ResultHandler).handle(third)
                        } finally {
                            // The handler is removed even if it throws. The executor is shut down
                            // and set to null once no pending handlers remain.
                            registry.pendingHandlers.remove(second as ResultHandler)
                            if (registry.pendingHandlers.isEmpty()) {
                                registry.executor.shutdown()
                                registry.executor = null
                            }
                        }
                    }
                }
            }
            // The insets start callback is dispatched before the value animator is started.
            0b00001101.toByte() -> {
                InsetsAnimationImpl.dispatchOnStart(first as View?, second as InsetsAnimation?, third as InsetsBounds?)
                (fourth as ValueAnimator).start()
            }
            else -> {
                // Prepares a cast route transfer. The completer is settled with null right away
                // when there are no callbacks, when the source route's playbackType is not 1, or
                // when there is no remote client with a media session.
                val task = first as TransferTask
                val from = second as MediaRoute
                val to = third as MediaRoute
                @Suppress("UNCHECKED_CAST")
                val completer = fourth as b<Void>
                val coordinator = task.coordinator
                val log = TransferCoordinator.LOG
                val callbacks = coordinator.callbacks
                // Callbacks are copied into a HashSet before the check and before the loop, so
                // changes to the original collection during notification do not affect the
                // iteration.
                if (HashSet(callbacks).isEmpty()) {
                    log.debug("No need to prepare transfer without any callback")
                    completer.a(null)
                } else if (from.playbackType != 1) {
                    log.debug("No need to prepare transfer when transferring from local")
                    completer.a(null)
                } else {
                    val client = coordinator.getRemoteMediaClient()
                    if (client != null && client.hasMediaSession()) {
                        log.debug("Prepare route transfer for changing endpoint")
                        val transferType: Int
                        // A target playbackType of 0 gives transfer type 1 and is also reported as
                        // usage. If CastDevice.k returns null for the target's extras the type is
                        // 3, otherwise 2. For example, a remote target with a device in its extras
                        // gives 2.
                        if (to.playbackType == 0) {
                            CastUsageReporter.report(zzpm.CAST_TRANSFER_TO_LOCAL_USED)
                            transferType = 1
                        } else if (CastDevice.k(to.extras) == null) {
                            transferType = 3
                        } else {
                            transferType = 2
                        }
                        coordinator.transferType = transferType
                        // On this path the completer is kept on the coordinator instead of being
                        // settled.
                        coordinator.pendingCompleter = completer
                        log.debug("notify transferring with type = %d", transferType)
                        for (callback in HashSet(callbacks)) {
                            val type = coordinator.transferType
                            // callback.kind picks the notification. Kind 0 tells the router
                            // listener. Kind 1 marks the analytics session as transferring and
                            // logs an event carrying the type with code 230. Any other kind sets
                            // the host's remote flag when its state is 2, then queues an action
                            // stamped with the queue's current generation.
                            when (callback.kind) {
                                0 -> {
                                    Log.v("[ARDP][CCRouterImpl]", "onTransferring $type")
                                    (callback.target as CastRouterManager).getRouterListener().onTransferring()
                                }
                                1 -> {
                                    SessionAnalytics.LOG.debug("onTransferring with type = %d", type)
                                    val analytics = callback.target as SessionAnalytics
                                    analytics.transferring = true
                                    analytics.updateSessionState()
                                    val factory = analytics.eventFactory
                                    val state = analytics.sessionState
                                    val logger = analytics.logger
                                    val eventBuilder = factory.createEvent(state)
                                    val infoBuilder = TransferInfo.newBuilder(eventBuilder.getTransferInfo())
                                    infoBuilder.copyOnWrite()
                                    (infoBuilder.instance as TransferInfo).setTransferType(type)
                                    eventBuilder.setTransferInfo(infoBuilder.build() as TransferInfo)
                                    logger.log(eventBuilder.build() as AnalyticsEvent, 230)
                                }
                                else -> {
                                    val stateBuilder = RouteStateBuilder(10)
                                    val host = callback.target as RouteSessionHost
                                    stateBuilder.isRemote = (host.routeState as RouteState).state == 2
                                    host.updateState(RouteStateSnapshot(stateBuilder))
                                    val queue = host.getEventQueue()
                                    val action = IndexedAction(type, 11.toByte())
                                    val event = QueuedEvent(action)
                                    event.sequence = queue.generation
                                    queue.pending.add(event)
                                }
                            }
                        }
                        // The stored session state is cleared before a new one is requested.
                        coordinator.sessionState = null
                        ThreadChecks.checkMainThread()
                        val stateTask: Task<SessionState>
                        // If a session state cannot be requested, the task fails at once with
                        // zzap. Otherwise a fresh TaskCompletionSource is filled from the cached
                        // media info and status.
                        if (!client.canRequestSessionState()) {
                            stateTask = Tasks.forException(zzap())
                        } else {
                            client.sessionStateTask = TaskCompletionSource()
                            MediaClient.LOG.debug("create SessionState with cached mediaInfo and mediaStatus")
                            val info = client.getMediaInfo()
                            val status = client.getMediaStatus()
                            var sessionState: SessionState? = null
                            if (info != null && status != null) {
                                val position = client.getApproximateStreamPosition()
                                val queueData = status.O
                                val rate = status.d
                                // Rates outside 0.5 to 2.0 reach failArgument; for example, 2.5 or
                                // 0.25. The bounds 0.5 and 2.0 themselves pass because compare
                                // returns 0.
                                if (java.lang.Double.compare(rate, 2.0) > 0 || java.lang.Double.compare(rate, 0.5) < 0) {
                                    Checks.failArgument("playbackRate must be between PLAYBACK_RATE_MIN and PLAYBACK_RATE_MAX")
                                    return
                                }
                                val activeTrackIds = status.D
                                val customData = status.H
                                val loadRequest = MediaLoadRequestData(info, queueData, true,
                                    position, rate, activeTrackIds, customData, null, null, null, null, 0L)
                                sessionState = SessionState(loadRequest, null)
                            }
                            val source = client.sessionStateTask
                            // Missing media info or status leaves sessionState null, so the task
                            // fails with zzap.
                            if (sessionState != null) {
                                source.setResult(sessionState)
                            } else {
                                source.setException(zzap())
                            }
                            stateTask = client.sessionStateTask.task
                        }
                        // Success and failure go to the coordinator through handlers built with
                        // codes 14 and 7. The 20-second timeout runnable is posted on every path
                        // that reaches this point.
                        stateTask.addOnSuccessListener(TaskSuccessHandler(coordinator, 14.toByte()))
                            .addOnFailureListener(TaskFailureHandler(coordinator, 7.toByte()))
                        coordinator.handler.postDelayed(coordinator.timeoutRunnable, 20000L)
                    } else {
                        log.debug("No need to prepare transfer when there is no media session")
                        completer.a(null)
                    }
                }
                return
            }
        }
    }
}
