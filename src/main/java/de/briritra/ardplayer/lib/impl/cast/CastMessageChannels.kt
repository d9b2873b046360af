/*
 * Keeps the app's side of two custom Cast message namespaces, one for player events and one for
 * the media collection, on a single CastSession. connectToSession registers this object as the
 * message callback on both namespaces and sends a connect handshake on each. onMessageReceived
 * decodes the incoming JSON and then does one of three things: it answers handshakes, forwards
 * receiver errors to ccEventChannelDelegate, or reconciles the receiver's media collection with
 * the local player's. remoteMediaCollection and remoteMcReceived record that reconciliation and
 * are reset whenever the held session changes or is dropped. An optional handshake callback learns
 * whether the receiver has reported its collection.
 */
package de.briritra.ardplayer.lib.impl.cast

import unnamed.VolumeDelegate
import android.util.Log
import com.google.android.gms.cast.CastDevice
import de.briritra.ardplayer.lib.jsinterface.MediaElementEvents
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.common.internal.Preconditions
import unnamed.CCEventChannelDelegate
import unnamed.LazyHolderProvider
import unnamed.MediaCollection
import unnamed.MediaCollectionMessage
import unnamed.PlayerEventMessage

/**
 * The player supplies the coroutine scope for the handshake waiter. Through player.player it also
 * supplies the local media collection that incoming messages are compared against and that
 * sendMediaCollection sends.
 */
class CastMessageChannels(val player: CastRouterManager) : Cast.MessageReceivedCallback {
    private var castSession: CastSession? = null
    /**
     * At most one waiter is kept. connectToSession cancels the old job before launching a new one,
     * and both disconnectFromSession and sendDisconnectHandshakes cancel it and clear it.
     */
    internal var waiterJob: Job? = null
    /**
     * Wall-clock time of the last connectToSession call. It is Long.MAX_VALUE before any connect
     * and is set back to that by disconnectFromSession on the current session.
     */
    internal var connectedAtMillis = Long.MAX_VALUE
    /**
     * Last collection the receiver reported in a setMediaCollection or currentMediaCollection
     * message. It is null before any report, after a null currentMediaCollection report, and after
     * the session changes.
     */
    var remoteMediaCollection: MediaCollection? = null
        private set
    /**
     * True once the receiver has answered on the media collection namespace with either collection
     * message; connectToSession resolves its handshake callback at once when this is already true.
     */
    var remoteMcReceived: Boolean = false
        private set
    /** The cast media element, the page's volume while casting (set when the element is created). */
    var volumeDelegate: VolumeDelegate? = null
    /**
     * Gets MediaElementEvents.ERROR when the receiver sends an ERROR event; while it is null such
     * errors are only logged.
     */
    internal var ccEventChannelDelegate: CCEventChannelDelegate? = null

    /**
     * Dispatches by namespace, and messages on any other namespace are only logged. A message that
     * fails to decode is logged and dropped without touching any state.
     */
    override fun onMessageReceived(device: CastDevice, namespace: String, message: String) {
        Log.i(Cons.tag, "received message for $namespace from ${device.friendlyName} - $message")
        when (namespace) {
            Cons.eventChannel -> {
                // Any decoding failure, malformed JSON included, becomes null, so a bad payload
                // does not throw out of the Cast callback.
                val receiverEvent = try {
                    LazyHolderProvider.value.decodeFromString(PlayerEventMessage.serializer(), message)
                } catch (e: Throwable) {
                    Log.e("[ARDP][JSON]", "decoding failed, returning null", e)
                    null
                }
                if (receiverEvent == null) {
                    Log.v(Cons.tag, "failed to decode Event message")
                    return
                }
                // A CONNECT_HANDSHAKE from the receiver is answered with a handshake on the same
                // namespace; types other than ERROR are only logged.
                when (receiverEvent.type) {
                    "CONNECT_HANDSHAKE" -> sendConnectHandshake(Cons.eventChannel)
                    "ERROR" -> {
                        Log.e(Cons.tag, "CC Error $message", null)
                        ccEventChannelDelegate?.emitEvent(MediaElementEvents.ERROR)
                    }
                    else -> {
                        Log.v(Cons.tag, "CC status event $message")
                    }
                }
            }
            Cons.mcChannel -> {
                // Read once, so the comparison and the reconfiguration below use the same player
                // object.
                val localInstance = player.player
                val m = try {
                    LazyHolderProvider.value.decodeFromString(MediaCollectionMessage.serializer(), message)
                } catch (e: Throwable) {
                    Log.e("[ARDP][JSON]", "decoding failed, returning null", e)
                    null
                }
                if (m == null) {
                    Log.v(Cons.tag, "failed to decode MC message")
                    return
                }
                val c = m.mediaCollection
                when (m.type) {
                    "setMediaCollection" -> {
                        Log.v(Cons.tag, "CC got set MediaCollection $message")
                        // The remote value is stored even when it is null. The local player is
                        // reconfigured only when a non-null remote collection differs from the
                        // local one according to isSameMediaCollection.
                        remoteMediaCollection = c
                        if (c == null || isSameMediaCollection(c, localInstance.mc)) {
                             Log.v(Cons.tag, "remote config null or matches the current local MC, skip reconfig")
                        } else {
                            Log.v(Cons.tag, "mismatch - reconfigure local with remote MC")
                            localInstance.setMediaCollection(c)
                        }
                        remoteMcReceived = true
                    }
                    "currentMediaCollection" -> {
                        Log.v(Cons.tag, "CC got current MediaCollection $message")
                        // A null current collection means the receiver has nothing to offer, so
                        // the local collection is pushed to it; the handshake still counts as
                        // received.
                        if (c == null) {
                            Log.v(Cons.tag, "=> null, update receiver with current config")
                            sendMediaCollection()
                             remoteMediaCollection = null
                             remoteMcReceived = true
                            return
                        }
                        remoteMediaCollection = c
                        val localMc = localInstance.mc
                                // A missing local collection or a mismatch makes the local player
                                // adopt the remote collection; a match leaves the local player as
                                // it is.
                                if (localMc == null || !isSameMediaCollection(c, localMc)) {
                                    Log.v(Cons.tag, "mismatch - reconfigure local with remote MC")
                                    localInstance.setMediaCollection(c)
                                }
                        else Log.v(Cons.tag, "existing remote MC matches the current local MC - just attach")
                        remoteMcReceived = true
                    }
                    "CONNECT_HANDSHAKE" -> {
                        sendConnectHandshake(Cons.mcChannel)
                    }
                    else -> {
                        Log.v(Cons.tag, "CC mc event $message")
                    }
                }
            }
        }
    }

    /**
     * Switches to the given session, first tearing down callbacks on a different previous session.
     * onHandshake gets true at once if the collection is already known; otherwise a waiter is
     * launched in player.scope.
     */
    fun connectToSession(
        session: CastSession,
        onHandshake: ((Boolean) -> Unit)? = null
    ) {
        val scope = player.scope
        Log.v(Cons.tag, "connect to session $session")

        val previous = getSession()
        if (previous != null && previous !== session) {
            Log.v(Cons.tag, "disconnect from previous session $previous")
            disconnectFromSession(previous)
        }

        // Remote state is cleared only when the session really changes. After disconnecting a
        // previous session getSession() is null, so a new session clears the state, while
        // reconnecting the same session keeps a collection already received.
        if (session !== getSession()) {
            remoteMediaCollection = null
            remoteMcReceived = false
        }

        connectedAtMillis = System.currentTimeMillis()
        castSession = session
        channelNames.forEach { channelName ->
            try {
                // checkMainThread throws when called off the main thread. The catch turns that, or
                // a registration failure, into a log entry for this namespace, and the loop moves
                // on to the next one.
                Preconditions.checkMainThread()
                // Callbacks are registered only while the session reports connected, but the
                // handshake is sent either way.
                session.takeIf { it.isConnected }?.setMessageReceivedCallbacks(channelName, this)
                sendConnectHandshake(channelName)
            } catch (ex : Exception) {
                Log.e(Cons.tag, "channel creation failed for $channelName", null)
            }
        }
        // Without a callback no waiter is started, and remoteMcReceived is left to be set by later
        // messages.
        if (onHandshake==null){
            Log.w(Cons.tag, "no handshake handler - return")
            return
        }
        if (remoteMcReceived) {
            Log.v(Cons.tag, "MC handshake early resolve success")
            onHandshake.invoke(true)
        } else {
            waiterJob?.cancel()
            Log.v(Cons.tag, "MC handshake start waiter on $scope")
            // Waits until the receiver answered the media collection handshake, at most 3 s (then the handler gets
            // false); cancelled on disconnect.
            waiterJob = scope.launch { waitForConfigHandshake(this, onHandshake) }
        }
    }
    /**
     * State is reset only if the given session is the one currently held. Callbacks are removed
     * from the given session in every case, so this also cleans up a session that is no longer
     * current.
     */
    fun disconnectFromSession(session: CastSession) {
        Log.v(Cons.tag, "disconnect from session $session")
        if (getSession() == session) {
            waiterJob?.cancel()
            waiterJob = null
            castSession = null
            remoteMediaCollection = null
            remoteMcReceived = false
            connectedAtMillis = Long.MAX_VALUE
        }
        channelNames.forEach { channelName ->
            try {
                Preconditions.checkMainThread()
                session.removeMessageReceivedCallbacks(channelName)
            } catch (ex: Exception) {
                Log.e(Cons.tag, "channel teardown failed for $channelName", null)
            }
        }
    }
    fun getSession() = castSession

    /**
     * Sends the local player's current collection, which may be null, on the media collection
     * namespace; with no session held it only logs.
     */
    fun sendMediaCollection() {
        sendMessage(
            getSession(),
            Cons.mcChannel,
            LazyHolderProvider.value.encodeToString(
                MediaCollectionMessage.serializer(),
                MediaCollectionMessage(player.player.mc)
            )
        )
    }

    /**
     * Cancels any pending waiter, tells the receiver to disconnect on both namespaces and marks
     * the collection as not received. The session and remoteMediaCollection are kept.
     */
    fun sendDisconnectHandshakes() {
        waiterJob?.cancel()
        waiterJob = null
        channelNames.forEach { channelName ->
            Log.v(Cons.tag, "sending channel disconnect handshake for $channelName")
            sendMessage(getSession(), channelName, """{ "type": "DISCONNECT_HANDSHAKE" }""")
        }
        remoteMcReceived = false
    }

    fun sendConnectHandshake(channelName: String) {
        Log.v(Cons.tag, "sending channel handshake for $channelName")
        sendMessage(getSession(), channelName, """{ "type": "CONNECT_HANDSHAKE" }""")
    }

    object Cons {
        const val tag = "[ARDP][CCMessage]"
        const val mcChannel = "urn:x-cast:de.briritra.ardplayer.caf.media-collection"
        const val eventChannel = "urn:x-cast:de.briritra.ardplayer.caf.player-events"
    }

    companion object {
        /**
         * The event namespace comes first, then the media collection namespace; registration,
         * handshakes and teardown all walk this list in that order.
         */
        private val channelNames = listOf(
            Cons.eventChannel,
            Cons.mcChannel
        )

        /**
         * Sends only when a session is given, and does not wait for or check the result that
         * session.sendMessage returns.
         */
        fun sendMessage(session: CastSession?, namespace: String, message: String) {
            if (session != null) {
                Preconditions.checkMainThread()
                // With no connected client the session's result is status 17.
                session.sendMessage(namespace, message)
                return
            }
            Log.w(
                Cons.tag,
                "no session to send message for $namespace"
            )
        }
        /**
         * Collections count as the same when other has a non-blank id equal to mc's id, even if
         * other fields differ; otherwise plain equality decides, so a null other never matches.
         * Example: ids "a" and "a" with different content give true, while blank ids fall through
         * to ==.
         */
        fun isSameMediaCollection(mc: MediaCollection, other: MediaCollection?): Boolean {
            if (other != null) {
                val id = other.id
                if (id != null && !id.isBlank() && id == mc.id) {
                    return true
                }
            }
            return other == mc
        }
    }
}
