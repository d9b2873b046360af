package unnamed

import de.briritra.ardplayer.lib.ArdPlayerMediaSessionImpl
import java.lang.ref.WeakReference
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.Serializable

/*
 * Parts of the player's media session (ArdPlayerMediaSessionController).
 */

/**
 * Holds value weakly, so the property reads null once it is collected; while it is null, a read
 * gives what provider gives.
 */
class ReferenceDelegate<T : Any>(value: T?, private val provider: (() -> T?)?) : ReadOnlyProperty<Any?, T?> {
    private val reference = WeakReference(value)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = reference.get() ?: provider?.invoke()
}

fun <T : Any> referenceDelegate(value: T?, provider: (() -> T?)? = null): ReferenceDelegate<T> = ReferenceDelegate(value, provider)

/** The programme guide data of the current live stream: the running clip and broadcast. */
/** The EPG data the page sends ("Player.EPG_DATA_CHANGED"); outdated data is ignored. */
@Serializable
class EpgInfo(val clip: EpgEntry? = null, val broadcast: EpgEntry? = null, val outdated: Boolean = false)

@Serializable
class EpgEntry(val title: String? = null, val subtitle: String? = null, val image: String? = null)

/**
 * The state the session last reported: a state, positions in ms (-1: unknown), the actions, the queue index of the
 * current item (-1: none) and the speed.
 */
internal class PlaybackStateHolder {
    @JvmField var state: ArdPlayerMediaSessionImpl.State = ArdPlayerMediaSessionImpl.State.NONE
    @JvmField var position: Long = -1
    @JvmField var bufferedPosition: Long = -1
    @JvmField var actions: Long = 0
    @JvmField var queueIndex: Long = -1
    @JvmField var playbackSpeed: Float = 1f
}
