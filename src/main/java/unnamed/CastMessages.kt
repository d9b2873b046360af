package unnamed

import de.briritra.ardplayer.lib.jsinterface.MediaElementEvents
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/*
 * The messages on the cast receiver's two custom namespaces (CastMessageChannels), and where its errors go.
 */

/** A message on the receiver's player-event namespace: its type ("CONNECT_HANDSHAKE", "ERROR", a status event). */
@Serializable
class PlayerEventMessage(val type: String)

/**
 * A message on the receiver's media-collection namespace: its type ("setMediaCollection", "currentMediaCollection",
 * "CONNECT_HANDSHAKE") and the collection it carries; sent, it sets the receiver's collection.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
class MediaCollectionMessage(val mediaCollection: MediaCollection? = null, @EncodeDefault val type: String = "setMediaCollection")

/** Takes the events the cast receiver reports on its event namespace (its errors) for the cast media element. */
internal fun interface CCEventChannelDelegate {
    fun emitEvent(event: MediaElementEvents)
}
