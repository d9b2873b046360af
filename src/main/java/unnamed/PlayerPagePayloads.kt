package unnamed

import kotlinx.serialization.Serializable

/** The page's toast ("Notify.toast"): its text and its icon's name, either may be missing. */
@Serializable
class ToastMessage(val text: String? = null, val iconName: String? = null)

/** The page's jump mark chosen ("Jumpmarks.ContentEventAction"): its target and action. */
@Serializable
class JumpmarksEvent(val target: String, val action: String)

/** The app's menu that the page's dynamic menu shows; a clicked item runs its action. */
class AudioContextMenu(@JvmField val items: List<AudioContextMenuItem>)

class AudioContextMenuItem(@JvmField val menuId: String, @JvmField val action: (() -> Unit)?)

/** The cast element's volume, which the page reads and sets (in percent) while it plays. */
interface VolumeDelegate {
    fun getVolume(): Float

    fun setVolume(volume: Float)
}
