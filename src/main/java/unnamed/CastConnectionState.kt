package unnamed

import de.briritra.ardplayer.lib.impl.cast.ActiveConnection
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The page's event telling which connection plays (none or a cast device, by name). */
internal class CastConnectionState(val connection: ActiveConnection, val deviceName: String?) {
    fun toJson(): String = JsonObject(
        mapOf(
            "type" to JsonPrimitive("CastConnectionState"),
            "connection" to LazyHolderProvider.value.encodeToJsonElement(ActiveConnection.serializer(), connection),
            "deviceName" to (deviceName?.let { JsonPrimitive(it) } ?: JsonNull),
        ),
    ).toString()
}
