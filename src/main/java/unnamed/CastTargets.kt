package unnamed

import androidx.mediarouter.media.MediaRouter
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonArray

/** An extension the player hands its page's cast commands to (the cast router). */
interface CCPlayer {
    /** Returns whether it took the page's command name (with its JSON data). */
    fun handleCommand(name: String, data: String): Boolean
}

/** A cast device the media router found, by its route. */
class CastRouter(val route: MediaRouter.RouteInfo) {
    fun toJsonObject() = JsonObject(mapOf("id" to JsonPrimitive(route.id), "name" to JsonPrimitive(route.name)))
}

/** The page's event listing the cast devices found. */
class CastTargetList(val targets: List<CastRouter>) {
    fun toJson(): String = JsonObject(
        mapOf("type" to JsonPrimitive("CastTargetList"), "targets" to JsonArray(targets.map { it.toJsonObject() })),
    ).toString()
}

/** The page's choice of a cast device (CastMenu.selectCastTarget). */
@Serializable
data class CastTarget(val target: Device? = null) {
    @Serializable
    data class Device(val id: String)
}

/**
 * A connected cast device as the page learns it (CastConnectionState): the route's id, the device's name (its model),
 * its friendly name, whether it shows video, and the route's status text.
 */
@Serializable
internal data class ConnectedCastTarget(
    val id: String,
    val name: String?,
    val friendlyName: String?,
    val type: de.briritra.ardplayer.lib.impl.cast.CastTargetType,
    val status: String,
)

/** Whether the app may look for devices on the local network, as the page's cast menu learns it. */
@Serializable
data class LocalNetworkPermissionState(val hasLocalNetworkPermission: Boolean)

/** Whether the cast menu hands over to the system's output switcher. */
@Serializable
data class SystemOutputSwitcherState(val useSystemOutputSwitcher: Boolean)

/** What the cast router knows of its route list (dirty: not yet sent to the page). */
class RouteList {
    var dirty = true
}
