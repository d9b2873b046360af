package unnamed

import de.briritra.ardplayer.lib.AbstractArdPlayer
import java.lang.ref.WeakReference
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Reads the page's display list ("BSNative.setList"): its nodes bound to it, its events going to player. */
object DisplayListFactory {
    @JvmStatic
    fun create(player: AbstractArdPlayer, payload: String): DisplayList {
        val list = Json.Default.decodeFromString(DisplayListSerializer.INSTANCE, payload) as DisplayList
        list.player = WeakReference(player)
        list.children.forEach { (it as SerializableBase).bind(list, list) }
        return list
    }
}

/** Reads the page's node sent anew ("BSNative.deltaUpdateNode"): the display list's id and the container. */
object NodeUpdateParser {
    @JvmStatic
    fun parse(payload: String): ChildrenUpdate? {
        val update = Json.Default.parseToJsonElement(payload).jsonObject
        val container = Json.Default.decodeFromJsonElement(SerializableBase.Companion.serializer(), update.getValue("container"))
        return (container as? ContainerNode)?.let { ChildrenUpdate(update.getValue("id").jsonPrimitive.content, it) }
    }
}
