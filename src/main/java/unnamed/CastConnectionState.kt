/*
 * Builds the page's connection event as a JSON string. It holds a fixed type tag and the
 * connection encoded by LazyHolderProvider's JSON instance. It also holds the target, encoded the
 * same way.
 */
package unnamed

import de.briritra.ardplayer.lib.impl.cast.ActiveConnection
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The page's event telling which connection plays (none or a connected cast device). */
internal class CastConnectionState(val connection: ActiveConnection, val target: ConnectedCastTarget?) {
    /**
     * With no target, the key stays present and holds JSON null.
     */
    fun toJson(): String = JsonObject(
        mapOf(
            "type" to JsonPrimitive("CastConnectionState"),
            "connection" to LazyHolderProvider.value.encodeToJsonElement(ActiveConnection.serializer(), connection),
            "target" to (target?.let { LazyHolderProvider.value.encodeToJsonElement(ConnectedCastTarget.serializer(), it) } ?: JsonNull),
        ),
    ).toString()
}
